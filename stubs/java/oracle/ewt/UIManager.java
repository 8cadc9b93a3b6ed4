// Stand-in for Oracle EWT's oracle.ewt.UIManager, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt;

import java.awt.Color;

import javax.swing.BorderFactory;

import oracle.ewt.painter.BorderPainter;

public class UIManager {
    public static BorderPainter createGroupBoxPainter(String title) {
        return new BorderPainter(title == null || title.isEmpty() ? BorderFactory.createEtchedBorder()
                                 : BorderFactory.createTitledBorder(title));
    }

    public static Color getColor(Object key) {
        return LookAndFeel.DARK_LOOK.equals(key) ? Color.darkGray : Color.white;
    }
}
