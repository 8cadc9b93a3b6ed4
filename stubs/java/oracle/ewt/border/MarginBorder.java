// Stand-in for Oracle EWT's oracle.ewt.border.MarginBorder, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.border;

import javax.swing.border.EmptyBorder;

public class MarginBorder extends EmptyBorder {
    public MarginBorder(int top, int left, int bottom, int right) {
        super(top, left, bottom, right);
    }
}
