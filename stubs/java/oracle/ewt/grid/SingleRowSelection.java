// Stand-in for Oracle EWT's oracle.ewt.grid.SingleRowSelection, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.grid;

/** One whole row at a time is selected. */
public class SingleRowSelection extends GridSelection {
}
