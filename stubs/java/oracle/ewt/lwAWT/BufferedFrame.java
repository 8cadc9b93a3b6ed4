/*
 * Stand-in for Oracle EWT's BufferedFrame, which cannot be had. Not Oracle's code:
 * the application frame, a Swing JFrame.
 */
package oracle.ewt.lwAWT;

import javax.swing.JFrame;

public class BufferedFrame extends JFrame
{
}
