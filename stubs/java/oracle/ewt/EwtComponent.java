// Stand-in for Oracle EWT's oracle.ewt.EwtComponent, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt;

import javax.swing.JPanel;

import oracle.ewt.painter.BorderPainter;

public class EwtComponent extends JPanel {
    public void setBorderPainter(BorderPainter painter) {
        setBorder(painter == null ? null : painter.getBorder());
    }
}
