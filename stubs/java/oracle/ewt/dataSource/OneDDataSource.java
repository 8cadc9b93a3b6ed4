// Stand-in for Oracle EWT's oracle.ewt.dataSource.OneDDataSource, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.dataSource;

/** A list of items, e.g. the column titles of a table. */
public interface OneDDataSource {
    int getItemCount();

    Object getData(int index);

    void setData(int index, Object value);

    void addDataSourceListener(OneDDataSourceListener l);

    void removeDataSourceListener(OneDDataSourceListener l);
}
