// Stand-in for Oracle EWT's oracle.ewt.grid.CellInputHandler, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.grid;

/** How the cells of a column take input. */
public class CellInputHandler {
}
