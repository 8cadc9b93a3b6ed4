/*
 * Stand-in for Oracle EWT's BufferedWindow, which cannot be had. Not Oracle's code:
 * an undecorated Swing window owned by a frame.
 */
package oracle.ewt.lwAWT;

import java.awt.Frame;

import javax.swing.JWindow;

public class BufferedWindow extends JWindow
{
    public BufferedWindow(Frame owner)
    {
        super(owner);
    }

    /**
     * Paints the given area at once instead of waiting for the paint queue.
     */
    public void paintImmediate(int x, int y, int width, int height)
    {
        getRootPane().paintImmediately(x, y, width, height);
    }
}
