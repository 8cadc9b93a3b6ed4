// Stand-in for Oracle EWT's oracle.ewt.table.SpreadTable, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.table;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;

/** A grid with column titles; row titles are not shown. */
public class SpreadTable {
    private final Grid grid;

    public SpreadTable(TwoDDataSource data, OneDDataSource columnTitles, OneDDataSource rowTitles) {
        grid = new Grid(data, columnTitles);
    }

    public Grid getGrid() {
        return grid;
    }

    public void setColumnWidth(int column, int width) {
        grid.setColumnWidth(column, width);
    }
}
