// Stand-in for Oracle EWT's oracle.ewt.painter.SeparatorBorderPainter, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.painter;

import java.awt.Color;

import javax.swing.BorderFactory;

/** A separator line above the (optional) inner border. */
public class SeparatorBorderPainter extends BorderPainter {
    public SeparatorBorderPainter(int thickness, boolean etched, int side) {
        this(null, thickness, etched, side);
    }

    public SeparatorBorderPainter(BorderPainter inner, int thickness, boolean etched, int side) {
        super(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.gray),
                                                 inner == null ? null : inner.getBorder()));
    }
}
