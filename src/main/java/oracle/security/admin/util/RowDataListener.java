package oracle.security.admin.util;

import oracle.ewt.dataSource.OneDDataSource;

public interface RowDataListener {
   public OneDDataSource createDataSource(String[] data);
  public void rowsChanged(int index, int rows);
  public void rowsReplaced(int index, int rows, String[] data);
  public void rowsRemoved(int index, int rows);
}
