// Stand-in for Oracle EWT's oracle.ewt.dataSource.TwoDDataSource, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.dataSource;

/** Rows and columns of cells; cells are addressed (column, row). */
public interface TwoDDataSource {
    int getColumnCount();

    int getRowCount();

    Object getData(int column, int row);

    void setData(int column, int row, Object value);

    void addDataSourceListener(TwoDDataSourceListener l);

    void removeDataSourceListener(TwoDDataSourceListener l);
}
