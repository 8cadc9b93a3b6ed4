// Stand-in for Oracle EWT's oracle.ewt.lwAWT.lwText.LWTextField, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.lwAWT.lwText;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import javax.swing.JPasswordField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.ewt.painter.BorderPainter;

/**
 * A one-line text field. It is built on JPasswordField showing its text
 * (no echo character), so that LWPasswordField can be one of these.
 */
public class LWTextField extends JPasswordField {
    public LWTextField() {
        this("");
    }

    public LWTextField(String text) {
        super(text);
        setEchoChar((char) 0);
        putClientProperty("JPasswordField.cutCopyAllowed", Boolean.TRUE);
        enableInputMethods(true);
    }

    public String getText() {
        return new String(getPassword());
    }

    /** alignment 1 left, 2 right, 3 centre. */
    public void setAlignment(int alignment) {
        setHorizontalAlignment(alignment == 3 ? CENTER : alignment == 2 ? RIGHT : LEADING);
    }

    public void setBorderPainter(BorderPainter painter) {
        setBorder(painter == null ? null : painter.getBorder());
    }

    public void addTextListener(TextListener l) {
        getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                changedUpdate(e);
            }

            public void removeUpdate(DocumentEvent e) {
                changedUpdate(e);
            }

            public void changedUpdate(DocumentEvent e) {
                l.textValueChanged(new TextEvent(LWTextField.this, TextEvent.TEXT_VALUE_CHANGED));
            }
        });
    }
}
