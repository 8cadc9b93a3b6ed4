// Stand-in for Oracle EWT's oracle.ewt.border.GroupBoxBorder, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.border;

import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;

import oracle.ewt.graphics.frame.FramePainter;

/** A titled frame around the inner border. */
public class GroupBoxBorder extends CompoundBorder {
    public GroupBoxBorder(String title, FramePainter painter, int thickness, Border inner) {
        super(new TitledBorder(title), inner);
    }
}
