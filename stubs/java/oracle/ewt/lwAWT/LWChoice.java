// Stand-in for Oracle EWT's oracle.ewt.lwAWT.LWChoice, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.lwAWT;

import javax.swing.JComboBox;

public class LWChoice extends JComboBox<String> {
    public void select(int index) {
        setSelectedIndex(index);
    }

    public String getSelectedItem() {
        return (String) super.getSelectedItem();
    }
}
