// Stand-in for Oracle EWT's oracle.ewt.graphics.frame.FramePainter, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.graphics.frame;

/** The look of a frame border; the Swing borders standing in draw their own. */
public class FramePainter {
}
