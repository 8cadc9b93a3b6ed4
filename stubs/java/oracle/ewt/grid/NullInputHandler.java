// Stand-in for Oracle EWT's oracle.ewt.grid.NullInputHandler, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.grid;

/** The cells take no input. */
public class NullInputHandler extends CellInputHandler {
    public static CellInputHandler getCellInputHandler() {
        return new NullInputHandler();
    }
}
