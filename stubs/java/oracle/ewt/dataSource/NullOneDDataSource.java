// Stand-in for Oracle EWT's oracle.ewt.dataSource.NullOneDDataSource, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.dataSource;

/** A list of empty items that only counts them. */
public class NullOneDDataSource implements OneDDataSource {
    private int count;

    public void addItems(int start, int length) {
        count += length;
    }

    public void removeItems(int start, int length) {
        count -= length;
    }

    public int getItemCount() {
        return count;
    }

    public Object getData(int index) {
        return null;
    }

    public void setData(int index, Object value) {
    }

    public void addDataSourceListener(OneDDataSourceListener l) {
    }

    public void removeDataSourceListener(OneDDataSourceListener l) {
    }
}
