// Stand-in for Oracle EWT's oracle.ewt.lwAWT.LWLabel, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.lwAWT;

import javax.swing.JLabel;

public class LWLabel extends JLabel {
    public LWLabel(String text) {
        super(text);
    }

    /** alignment 1 left, 2 right, 3 centre. */
    public LWLabel(String text, int alignment) {
        super(text, alignment == 3 ? CENTER : alignment == 2 ? RIGHT : LEADING);
    }
}
