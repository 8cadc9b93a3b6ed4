package oracle.security.admin.wltmgr.dialogs;

import java.awt.Image;
import java.util.Vector;

import oracle.security.admin.util.AbstractDataSource;

/**
 * The rows of a list of wallet entries: a column with the row icon, then three
 * columns of text. Serves as the table's data and as its column titles.
 */
public class DetailTableModel extends AbstractDataSource
{
  private static final int COLUMNS = 4;

  // set in initialize(), which runs before the field initializers
  private Vector rows;
  private String[] titles;
  private Image rowIcon;

  public DetailTableModel()
  {
    this(null);
  }

  public DetailTableModel(Image rowIcon)
  {
    super(null);
    this.rowIcon = rowIcon;
  }

  protected void initialize()
  {
    rows = new Vector();
    titles = new String[COLUMNS];
  }

  public void setColumnHeader(int column, String title)
  {
    titles[column] = title;
  }

  /**
   * Set the row's values; they follow the icon column.
   */
  public void setRow(int row, String[] values)
  {
    Object[] cells = new Object[COLUMNS];
    cells[0] = rowIcon;
    // Values after the third are dropped, and missing ones leave null cells. For example,
    // {"a","b","c","d"} gives [icon,"a","b","c"].
    for (int k = 0; k < values.length && k + 1 < COLUMNS; k++)
      cells[k + 1] = values[k];
    // A row index past the end appends at the end instead. For example, setRow(10, v) on two rows
    // makes row 2.
    if (row < rows.size())
      rows.setElementAt(cells, row);
    else
      rows.addElement(cells);
  }

  public int getColumnCount()
  {
    return COLUMNS;
  }

  public int getRowCount()
  {
    return rows.size();
  }

  public Object getData(int column, int row)
  {
    // Column 0 holds the row icon, which is null when the model was made without one.
    return ((Object[])rows.elementAt(row))[column];
  }

  public void setData(int column, int row, Object value)
  {
    ((Object[])rows.elementAt(row))[column] = value;
  }

  public int getItemCount()
  {
    // The items are the column titles, one per column.
    return COLUMNS;
  }

  public Object getData(int column)
  {
    // Titles never set are null.
    return titles[column];
  }

  public void setData(int column, Object value)
  {
    titles[column] = (String)value;
  }
}
