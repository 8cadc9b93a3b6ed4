// Stand-in for Oracle EWT's oracle.ewt.lwAWT.lwText.LWPasswordField, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.lwAWT.lwText;

/** A text field that shows its text masked. */
public class LWPasswordField extends LWTextField {
    public LWPasswordField() {
        this("");
    }

    public LWPasswordField(String text) {
        super(text);
        setEchoChar('*');
        putClientProperty("JPasswordField.cutCopyAllowed", null);
        enableInputMethods(false);
    }
}
