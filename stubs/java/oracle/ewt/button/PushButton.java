// Stand-in for Oracle EWT's oracle.ewt.button.PushButton, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.button;

import javax.swing.JButton;
import javax.swing.JRootPane;

public class PushButton extends JButton {
    private boolean isDefault;

    public PushButton() {
    }

    public PushButton(String label) {
        super(label);
    }

    /** Ends of a row of joined buttons; a Swing button stands alone, so nothing changes. */
    public void setLeftmost(boolean leftmost) {
    }

    public void setRightmost(boolean rightmost) {
    }

    /** The default button is pressed by Enter in its window. */
    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
        JRootPane root = getRootPane();
        if (isDefault && root != null)
            root.setDefaultButton(this);
    }

    public void addNotify() {
        super.addNotify();
        setDefault(isDefault);
    }
}
