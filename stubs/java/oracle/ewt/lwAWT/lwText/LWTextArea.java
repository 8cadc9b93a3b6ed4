// Stand-in for Oracle EWT's oracle.ewt.lwAWT.lwText.LWTextArea, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.lwAWT.lwText;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

import javax.swing.JTextArea;

/** A text area; the paste key (through the editor kit's paste action) calls paste(). */
public class LWTextArea extends JTextArea {
    public LWTextArea() {
    }

    public LWTextArea(String text) {
        super(text);
    }

    public LWTextArea(String text, int rows, int columns) {
        super(text, rows, columns);
    }

    /** Whether the clipboard contents may be pasted: the area is editable and they hold text. */
    public boolean isOKToPaste(Transferable contents) {
        return isEditable() && contents.isDataFlavorSupported(DataFlavor.stringFlavor);
    }
}
