// Stand-in for Oracle EWT's oracle.ewt.dataSource.OneDDataSourceListener, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.dataSource;

import java.util.EventListener;

/** Listens to a OneDDataSource; nothing in this project is told of item changes. */
public interface OneDDataSourceListener extends EventListener {
}
