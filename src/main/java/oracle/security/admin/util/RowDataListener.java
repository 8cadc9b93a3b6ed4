/*
 * Declares a factory that builds a one-dimensional data source from strings, plus three row-change
 * callbacks taking a column and row.
 */
package oracle.security.admin.util;

import oracle.ewt.dataSource.OneDDataSource;

public interface RowDataListener {
   public OneDDataSource createDataSource(String[] data);
  public void rowsChanged(int column, int row);
  public void rowsReplaced(int column, int row, String[] data);
  public void rowsRemoved(int column, int row);
}
