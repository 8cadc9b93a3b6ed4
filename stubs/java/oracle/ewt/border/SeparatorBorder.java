// Stand-in for Oracle EWT's oracle.ewt.border.SeparatorBorder, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.border;

import java.awt.Color;

import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.MatteBorder;

import oracle.ewt.graphics.separator.SeparatorPainter;

/** A separator line above the inner border. */
public class SeparatorBorder extends CompoundBorder {
    public SeparatorBorder(int thickness, SeparatorPainter painter, int side, Border inner) {
        super(new MatteBorder(1, 0, 0, 0, Color.gray), inner);
    }
}
