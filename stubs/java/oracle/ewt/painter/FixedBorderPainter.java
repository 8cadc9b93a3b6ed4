// Stand-in for Oracle EWT's oracle.ewt.painter.FixedBorderPainter, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.painter;

import javax.swing.BorderFactory;

public class FixedBorderPainter extends BorderPainter {
    public FixedBorderPainter(int top, int left, int bottom, int right) {
        super(BorderFactory.createEmptyBorder(top, left, bottom, right));
    }
}
