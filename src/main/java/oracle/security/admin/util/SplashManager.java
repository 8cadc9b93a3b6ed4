package oracle.security.admin.util;

import java.awt.Frame;
import java.awt.Image;

import oracle.ewt.timer.Timer;

/**
 * Shows, updates and hides the splash window.
 */

public class SplashManager implements Runnable{
    /**
     * Static and shared by all managers, so only one splash exists at a time; lock guards both
     * fields.
     */
    private static SplashThread splashThread=null;
    private Frame frame;
    private Timer timer;
    private static SplashWindow splash = null;
    private static Integer lock = new Integer(1);


/**
* Constructor
* @param frame_ owner frame of the splash window
*/
public SplashManager( Frame frame_ )
{
    frame = frame_;
}

    public static void focusSplash()
{
    // focusSplash takes no lock, so splash is read once into a local.
    SplashWindow window = splash;
    if( window != null )
    {
        window.toFront();
        window.requestFocus();
        window.repaintNow();
    }

}

    /**
     * Invoked after a timeout has elapsed
     */
    public void run()
{
    try {
    hideSplash();
    } catch( Exception e ){

    }
}

    /**
     * Show a splash window with a particular message and image.
     *
     * @param bodyImage image to show on splash window
     * @param logoImage logo shown in the header
     * @param title the title of splash window
     * @param status the status
     * @param subtitle subtitle of splash window
     */
public void showSplash( Image bodyImage, Image logoImage, String title,
                        String status, String subtitle )
{
    startSplash( bodyImage, logoImage, title, status, subtitle, 0 );
}

    public static void setSplashVisible( boolean isVisible )
{
    synchronized( lock )
    {
        if ( splash != null )
            splash.setVisible( isVisible );
    }
}

    /**
     * Starts the splash thread unless a splash is already running.
     * A non-zero maxSeconds hides the splash after that many seconds.
     */
    public void startSplash( Image bodyImage, Image logoImage, String title,
                             String status, String subtitle, int maxSeconds )
{
    synchronized( lock )
    {
        // A call while a splash is shown or starting is dropped with its arguments.
        if( ( splashThread != null ) || ( splash != null )  )
        return;

        // The thread's constructor builds the window and calls setSplash while this lock is held.
        splashThread = new SplashThread( frame, bodyImage, logoImage, title,
                                         status, subtitle );
        // A daemon thread, so the waiting splash thread does not keep the JVM running.
        splashThread.setDaemon(true);
        splashThread.start();
        // 0 means no timeout; otherwise the timer calls run(), and so hideSplash, after maxSeconds
        // * 1000 ms, e.g. 5000 for 5.
        if( maxSeconds != 0 )
            timer = new Timer( this, maxSeconds * 1000);
    }
}

    /**
     * Update the status.
     * In general, this is intended to show the user what the application is processing at the time
     * of a lengthy operation such as logging in.
     */
    public static void setStatus( String str )

{
    synchronized( lock )
    {
        if( splash != null )
        {
            splash.setStatus(str);
        /* Immediately show progress being made by splash screen */
            focusSplash();
        }
    }
}

    protected static void setSplash( SplashWindow splash_ )
{
    splash = splash_;
}

    public static void hideSplash()
{
    synchronized( lock )
    {
        // The interrupt ends the thread's wait(); clearing both fields lets the next startSplash
        // show a new splash.
        if( splashThread != null )
            splashThread.interrupt();
        splashThread = null;
        if( splash != null )
        {
            splash.setVisible(false);
            splash.dispose();
            splash=null;
        }
    }
}
}
