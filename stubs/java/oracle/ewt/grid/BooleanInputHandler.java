// Stand-in for Oracle EWT's oracle.ewt.grid.BooleanInputHandler, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.grid;

/** The cells are check boxes. */
public class BooleanInputHandler extends CellInputHandler {
    public static CellInputHandler getCellInputHandler() {
        return new BooleanInputHandler();
    }
}
