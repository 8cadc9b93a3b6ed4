// Stand-in for Oracle EWT's oracle.ewt.alert.Alert, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.alert;

import java.awt.Frame;

import javax.swing.JOptionPane;

/** A modal message box: buttons 1 is OK, 3 is Yes/No. runAlert() gives 1 for OK or Yes. */
public class Alert {
    private final Frame frame;
    private final String message;
    private final int buttons;
    private String title;

    public Alert(Frame frame, String message, int icon, int buttons) {
        this.frame = frame;
        this.message = message;
        this.buttons = buttons;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int runAlert() {
        if (buttons == 3)
            return JOptionPane.showConfirmDialog(frame, message, title, JOptionPane.YES_NO_OPTION)
                == JOptionPane.YES_OPTION ? 1 : 2;
        JOptionPane.showMessageDialog(frame, message, title, JOptionPane.WARNING_MESSAGE);
        return 1;
    }
}
