package oracle.security.admin.util;

import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.ImageObserver;

/**
 * Scale the splash screen according to the image loaded.
 */
class ImageSizeObserver extends WindowAdapter implements Runnable, ImageObserver{

     int             imageWidth = -1;
     int             imageHeight = -1;
    private SplashWindow    splashWindow;

/*
 * This function is needed by the image to notify the parent container
 * of the actual dimensions of the image, which is most useful for
 * loading the image from a URL, where the image won't be fully
 * loaded when it is created.
 */
    public boolean imageUpdate(Image img, int infoflags, int x, int y, int width, int height){
    /* Both sizes are taken when the width flag is set. */
    if( (infoflags & ImageObserver.WIDTH) != 0)
        imageWidth = width;

    if( (infoflags & ImageObserver.WIDTH) != 0)
        imageHeight = height;

    // Returning false tells the image no more updates are needed once the window has been sized.
    return !resizeWindowIfReady();
}
    /**
     * As a Runnable this only disposes the splash window.
     */
    public void run(){
    splashWindow.dispose();
}

    public ImageSizeObserver( SplashWindow window ){
    splashWindow = window;
}



/**
 * cancel splash window on close
 */
    public void windowClosing(WindowEvent e){
    splashWindow.dispose();
}

    /**
    * Set the size of my container once both image dimensions are known;
    * else, do nothing.
    */
    private boolean resizeWindowIfReady(){
        // The window takes exactly the image size, and only once neither dimension is still -1.
        if( (imageWidth != -1) && (imageHeight != -1))
        {
            splashWindow.setSize( imageWidth, imageHeight );
            return true;
        }
    return false;
}

    /**
     * getWidth and getHeight return -1 while the image is still loading and register this
     * observer, so imageUpdate completes the sizing later.
     */
    public void sizeFromImage( Image img )
{
    /*getWidth() and getHeight() for img might = -1 here.
     */
    imageWidth = img.getWidth(this);
    imageHeight = img.getHeight(this);
    resizeWindowIfReady();
}

}
