// Stand-in for Oracle EWT's oracle.ewt.border.FrameBorder, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.border;

import javax.swing.border.BevelBorder;

import oracle.ewt.graphics.frame.FramePainter;

/** A sunken frame. */
public class FrameBorder extends BevelBorder {
    public FrameBorder(int thickness, FramePainter painter) {
        super(LOWERED);
    }
}
