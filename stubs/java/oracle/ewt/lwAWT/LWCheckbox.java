// Stand-in for Oracle EWT's oracle.ewt.lwAWT.LWCheckbox, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.lwAWT;

import javax.swing.JRadioButton;

/** A check box of a group, so a radio button. */
public class LWCheckbox extends JRadioButton {
    public LWCheckbox(String label, LWCheckboxGroup group, boolean state) {
        super(label, state);
        if (group != null)
            group.add(this);
    }

    public boolean getState() {
        return isSelected();
    }
}
