// Stand-in for Oracle EWT's oracle.ewt.painter.BorderPainter, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.painter;

import javax.swing.border.Border;

/** Paints a component border: here it carries the Swing border drawn. */
public class BorderPainter {
    private final Border border;

    public BorderPainter(Border border) {
        this.border = border;
    }

    public Border getBorder() {
        return border;
    }
}
