// Stand-in for Oracle EWT's oracle.ewt.dataSource.TwoDDataSourceListener, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.dataSource;

import java.util.EventListener;

public interface TwoDDataSourceListener extends EventListener {
    void rowsAdded(TwoDDataSourceEvent e);

    void rowsRemoved(TwoDDataSourceEvent e);

    void invalidateRows(TwoDDataSourceEvent e);

    void invalidateCells(TwoDDataSourceEvent e);
}
