// Stand-in for Oracle EWT's oracle.ewt.grid.GridSelection, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.grid;

/** Which cells of a grid are selected. */
public class GridSelection {
    Grid grid;

    public void setCellSelected(int column, int row, boolean selected) {
        if (selected)
            grid.changeSelection(row, column, false, false);
        else
            grid.getSelectionModel().removeSelectionInterval(row, row);
    }
}
