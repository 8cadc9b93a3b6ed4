// Stand-in for Oracle EWT's oracle.ewt.grid.GridEvent, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.grid;

import java.util.EventObject;

public class GridEvent extends EventObject {
    private final int column;
    private final int row;

    public GridEvent(Grid source, int column, int row) {
        super(source);
        this.column = column;
        this.row = row;
    }

    public int getColumn() {
        return column;
    }

    public int getRow() {
        return row;
    }
}
