package oracle.security.admin.util;

import java.awt.Frame;
import java.awt.Image;

/**
 * The splash thread.  Creates a new splash window and then hangs around as long as its alive.
 */
class SplashThread extends Thread {
    private SplashWindow splash = null;



    /**
     * Runs on the caller's thread, so the window exists and is registered before start().
     */
    SplashThread( Frame frame, Image bodyImage, Image logoImage, String title,
                    String status, String subtitle ) {

    splash = new SplashWindow( frame, bodyImage, logoImage, title, status, subtitle );
    SplashManager.setSplash ( splash );
}

/**
* Shows the splash window and waits until the thread is interrupted or stopped.
*/
    public synchronized void showAndWait(){
    splash.show();
    try
    {
        // Nothing shown calls notify, so only an interrupt from hideSplash ends this wait; the
        // monitor is released meanwhile.
        wait();
    }
    catch(InterruptedException e)
    {
    }
}
/**
* Shows the splash window and waits.
*/
    public void run(){
    showAndWait();
}
}
