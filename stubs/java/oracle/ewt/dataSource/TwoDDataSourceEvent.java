// Stand-in for Oracle EWT's oracle.ewt.dataSource.TwoDDataSourceEvent, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.dataSource;

import java.util.EventObject;

/** A change of rows (2004 added, 2005 removed, 2006 changed) or of cells (2007). */
public class TwoDDataSourceEvent extends EventObject {
    public TwoDDataSourceEvent(Object source, int id, int start, int count) {
        super(source);
    }

    public TwoDDataSourceEvent(Object source, int id, int row, int rowCount, int column, int columnCount) {
        super(source);
    }
}
