// Stand-in for Oracle EWT's oracle.ewt.grid.TextFieldInputHandler, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.grid;

import javax.swing.DefaultCellEditor;

import oracle.ewt.lwAWT.lwText.LWTextField;

/** The cells are edited in a text field. */
public class TextFieldInputHandler extends CellInputHandler {
    private final LWTextField field = new LWTextField();
    final DefaultCellEditor editor = new DefaultCellEditor(field);

    public static CellInputHandler getCellInputHandler() {
        return new TextFieldInputHandler();
    }

    public LWTextField getLWTextField() {
        return field;
    }
}
