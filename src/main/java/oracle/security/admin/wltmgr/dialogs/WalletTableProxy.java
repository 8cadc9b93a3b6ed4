/*
 * Shows a wallet's secret store aliases in a table when a tree node is selected.
 * treeSelectionChanged runs only when the tree's app component is a TreeDetailAppComponent holding
 * a WalletClient. It builds a DetailTableModel from the aliases, wraps it in a SpreadTable inside
 * a scroll box, and shows that in the detail area. The proxy also listens to the grid's resize and
 * show events, and refits the columns of the table stored in the shared field. The wait cursor is
 * shown while the table is built.
 */
package oracle.security.admin.wltmgr.dialogs;

import java.awt.Cursor;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.security.admin.util.AdminTRACE;
import oracle.security.admin.util.AdminWindowsUtil;
import oracle.security.admin.util.ImageBundleLoader;
import oracle.security.admin.wltmgr.owmb.WalletDetailComponent;
import oracle.security.admin.wltmgr.owmo.WalletClient;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class WalletTableProxy extends TreeProxy
  implements TreeNodeSelectionListener, ComponentListener
{
  /**
   * Header text for column 1, loaded in the main constructor; it stays empty for the no-argument
   * constructor.
   */
  private String listingTitle = "";
  private int pageIndex;
  private static MessageBundle messages = new MessageBundle("Owm");
  private static ImageBundleLoader images = new ImageBundleLoader("Owm");
  /**
   * Null until a selection builds the first table; each later selection replaces it.
   */
  private SpreadTable table;

  public void componentResized(ComponentEvent e)
  {
    resizeColumns();
  }

  public void componentShown(ComponentEvent e)
  {
    resizeColumns();
  }

  private SpreadTable createTable(DetailTableModel dtm)
  {
    SpreadTable t = new SpreadTable(dtm, dtm, null);

    Grid grid = t.getGrid();
    grid.setDefaultRowHeight(20);
    // Resize and show events from the grid come back to this proxy, which refits the columns.
    grid.addComponentListener(this);

    grid.setGridSelection(new SingleRowSelection());
    grid.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
    grid.setDrawFocusCellHighlite(false);

    grid.setHorizontalSeparatorsVisible(false);
    grid.setVerticalSeparatorsVisible(false);

    // Column 0 is drawn as an image.
    grid.setColumnPainter(0, new FixedAlignmentPainter(
      new ImagePainter(null, 0)));

    ComplexAppearanceManager am = new ComplexAppearanceManager();
    grid.setAppearanceManager(am);

    am.getColumnAppearance(0).setHorizontalJustify(3);

    return t;
  }

  public void treeSelectionChanging(DTreeSelectionEvent e, TreeItem item) {}

  DetailTableModel buildTableModel(ClientObject clientObject)
  {
    DetailTableModel dtm = 
      new DetailTableModel(images.getImage("1035"));
    
    // Each element is a String[] that becomes one table row, in Vector order.
    Vector v = ((WalletClient)clientObject).getSecretStoreAliases();

    dtm.setColumnHeader(0,new String());
    dtm.setColumnHeader(1,listingTitle);
    dtm.setColumnHeader(2,new String());
    dtm.setColumnHeader(3,new String());

    for (int i = 0; i < v.size(); i++)
    {
      // The array is changed in place: elements 1 and 2 are blanked before the row is stored, so
      // each array needs at least three elements.
      String values[] = (String[])v.elementAt(i);
      values[1] = "";
      values[2] = "";
      dtm.setRow(i,values);
    }
    return dtm;
  }

  private void resizeColumns()
  {
    if (table == null)
      return;

    // Example: an inner width of 300 gives 280 for column 1 after reserving 20 for column 0; an
    // inner width of 60 gives 40, which is raised to the 50 minimum.
    int width = table.getGrid().getInnerSize().width - 20;
    if (width < 50)
      width = 50;

    // Columns 2 and 3 are hidden; column 1 takes the remaining width.
    table.setColumnWidth(0, 20);
    table.setColumnWidth(1, width);
    table.setColumnWidth(2, 0);
    table.setColumnWidth(3, 0);
  }

  public WalletTableProxy( DataDrivenTree tree, int pageIndex )
  {
     super( tree );
     this.pageIndex = pageIndex;
     // Sets the package on the shared static bundle before the header text is read.
     messages.setPackage( "oracle.security.resources" );
     listingTitle = messages.getMessage("1815", false);
  }

  private void trace(String msg)
  {
    AdminTRACE.trace("SS Proxy: "+ msg);
  }

  public void treeSelectionChanged( DTreeSelectionEvent tse, TreeItem item)
  {
    Object appComponent = getTree().getAppComponent();
    // The cursor is reset at the end of the method whichever branch runs.
    AdminWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());

    if ( appComponent instanceof TreeDetailAppComponent )
    {
      WalletDetailComponent treeDetailComp = (WalletDetailComponent)appComponent;
      if (treeDetailComp.getClientObject() instanceof WalletClient)
      {
        // The new table replaces the old one in the field, so later resize events fit the table
        // now shown.
        table = createTable(buildTableModel(treeDetailComp.getClientObject()));
        TableScrollBox tsp = new TableScrollBox(table, 0, 0);
        treeDetailComp.getTreeDetail().showComponent(tsp);
      }
    }

    AdminWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());
  }

  /**
   * Notification that a component has been moved.
   * Does nothing.
   *
   * @param event The component event.
   */
  public void componentMoved(ComponentEvent event)
  {
  }


  /**
   * Notification that a component was hidden.
   * Does nothing.
   *
   * @param event The component event.
   */

  public void componentHidden(ComponentEvent event)
  {
  }

  /**
   * Leaves listingTitle empty and pageIndex 0, and binds no tree.
   */
  public WalletTableProxy() {
  }
}
