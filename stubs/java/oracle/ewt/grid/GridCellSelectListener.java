// Stand-in for Oracle EWT's oracle.ewt.grid.GridCellSelectListener, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.grid;

import java.util.EventListener;

/** Told of cell selection; the grid tells cellSelected. */
public interface GridCellSelectListener extends EventListener {
    void cellSelecting(GridEvent e);

    void cellSelected(GridEvent e);

    void cellDeselecting(GridEvent e);

    void cellDeselected(GridEvent e);
}
