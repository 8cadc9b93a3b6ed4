/*
 * Connects a wallet tree to a detail pane. When a node is selected, it shows either that node's
 * property panel or, for the root node, a table listing certificates. The root node is recognised
 * only by comparing a node's label with rootLabel, which is loaded once in the constructor. The
 * table built for the root is kept in a field, and the proxy registers itself as a component
 * listener on that table's grid, so later show and resize events re-spread the column widths. The
 * right-click menu uses the same root test to choose between two menu sets.
 */
package oracle.security.admin.wltmgr.dialogs;

import java.awt.Cursor;
import java.awt.Dimension;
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
import oracle.security.admin.wltmgr.owmo.WalletClient;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class WalletTreeProxy2 extends TreeProxy implements
  PopupMenuSource, TreeNodeSelectionListener, ComponentListener
{
    /**
     * Holds the most recent certificate table; it stays null until the root node has been selected
     * once.
     */
    private SpreadTable table;
    /**
     * A single static bundle shared by all instances, so setting its package in any constructor
     * affects all of them.
     */
    protected static MessageBundle messages = new MessageBundle("Owm");
    private int viewMode;
    private String rootLabel;

    private void trace(String s)
    {
	    AdminTRACE.trace("TC PROXY:" + s);  
    }

    /**
     * Constructor using a tree
     */
    public WalletTreeProxy2(DataDrivenTree tree, int viewMode)
    {
        super(tree);

      this.viewMode = viewMode;

      // The package is set before rootLabel is read below.
      messages.setPackage("oracle.security.resources");

      // Every later root check compares node labels against this string.
      rootLabel = messages.getMessage("1573", false);
   }

   /**
     * Build data model for certificate list
     */
    private DetailTableModel buildTableModel(ClientObject clientObject)
    {
        // A spread table is used to display the certificate list
        DetailTableModel tableModel = new DetailTableModel();

        WalletClient wC = (WalletClient) clientObject;

        // Each element is expected to be a String array holding one table row.
        Vector itemData = wC.getCertificateRows();

        int numberOfRows = itemData.size();

        // First column has an empty header
        tableModel.setColumnHeader(0, new String());
        // Header for column 0 is empty because that column holds an image.
        tableModel.setColumnHeader(1, messages.getMessage("1571", false));
        tableModel.setColumnHeader(2, messages.getMessage("1667", false));
        tableModel.setColumnHeader(3, messages.getMessage("1668", false));

        // Row i of the model is element i of the vector. An empty vector gives a table with
        // headers and no rows.
        for (int i = 0; i < numberOfRows; i++)
        {
            String[] rd = (String[]) itemData.elementAt(i);
            tableModel.setRow(i, rd);
        }

        return tableModel;
    }

    /**
     * TreeNodeSelectionListener interface
     */
    public void treeSelectionChanging(DTreeSelectionEvent dTreeSelectionEvent,
                                      TreeItem treeItem)
    {
    }

    /**
     * TreeNodeSelectionListener interface
     */
    public void treeSelectionChanged(DTreeSelectionEvent dTreeSelectionEvent,
                                      TreeItem treeItem)
    {
        Object app = getTree().getAppComponent();

	// Shows a wait cursor while the detail pane is rebuilt; it is reset to the default cursor at
	// the end.
	AdminWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());

        if (app instanceof TreeDetailAppComponent)
        {
            oracle.security.admin.wltmgr.owmb.WalletDetailComponent detail =
                (oracle.security.admin.wltmgr.owmb.WalletDetailComponent)app;

	    if (detail.getClientObject() instanceof WalletClient)
	    {
                // A node whose label differs from rootLabel is treated as a single item and shown
                // as a property group for the current viewMode.
                if (treeItem.getLabel().equals(rootLabel) == false)
            	{
	    	    WalletPropertyGroup epp = new WalletPropertyGroup(
			(WalletClient)detail.getClientObject(), 
				   treeItem.getLabel(), viewMode);
		    detail.getTreeDetail().showPropertyPanel(epp);
            	}
     	  	else
            	{
                    // Selecting the root builds a new table from the wallet's current certificate
                    // rows, replacing any earlier one held in table.
                    table = createTable(buildTableModel(detail.getClientObject()));
                    TableScrollBox tsp = new TableScrollBox(table, 0, 0);
                    detail.getTreeDetail().showComponent(tsp);
                } 
            }
        }
	
	AdminWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());
    }

    public WalletTreeProxy2()
    {
    }

    /**
     * Handles resizing of this panel, resize columns
     */
    public void componentResized(ComponentEvent ce)
    {
        resizeColumns();
    }

    /**
     * PopupMenuSource interface: popup menu items for a tree item
     */
    public Vector getRMenuCommandItems(TreeItem treeItem)
    {
      Object app = getTree().getAppComponent();
      if (app instanceof oracle.security.admin.wltmgr.owmb.WalletDetailComponent)
      {
        oracle.security.admin.wltmgr.owmb.PopupMenuBuilder pmb =  ((oracle.security.admin.wltmgr.owmb.WalletDetailComponent)app).getMenus(); 
        // The root node gets the import menu, and every other node gets the certificate menu.
        if (treeItem.getLabel().equals(rootLabel))
          return  pmb.getImportTcMenu();
        else return  pmb.getCertTcMenu();
      }
      else return new Vector();
    }

    /**
     * ComponentListener interface
     */
    public void componentHidden(ComponentEvent ce)
    {
    }

    /**
     * ComponentListener interface
     */
    public void componentShown(ComponentEvent ce)
    {
        resizeColumns();
    }

    /**
     * ComponentListener interface
     */
    public void componentMoved(ComponentEvent ce)
    {
    }

    /**
     * Spreads the grid's inner width over four columns in the ratio 4:1:2, after a fixed 20 pixels
     * for the image column.
     */
    private void resizeColumns()
    {
        int width = 0;

        // Returns without action until a table has been created by selecting the root.
        if (table == null)
            return;

        // Calculate column width according to panel width.
        Grid grid = table.getGrid();
        Dimension tabSize = grid.getInnerSize();

        // For example, an inner width of 720 gives (720 - 20) / 7 = 100, so the columns are 20,
        // 400, 100 and 200, which add up to 720. An inner width of 300 gives 40, which is raised
        // to 50, so the columns total 370 and the table scrolls.
        width = (tabSize.width - 20) / 7;

        if (width < 50)
            width = 50;

        if (width > 0)
        {
            table.setColumnWidth(0, 20);
            table.setColumnWidth(1, width * 4);
            table.setColumnWidth(2, width);
            table.setColumnWidth(3, width * 2);
        }

    }

    private SpreadTable createTable(DetailTableModel tableModel)
    {
        SpreadTable table = new SpreadTable(tableModel, tableModel, null);

        // The same model object is passed for both model arguments of the table.
        Grid grid = table.getGrid();
        grid.setDefaultRowHeight(20);

        // Registering on the grid makes componentShown and componentResized call resizeColumns
        // whenever the grid appears or changes size.
        grid.addComponentListener(this);

        // Only allow single row selection
        grid.setGridSelection(new SingleRowSelection());

        // Column 0 takes no input
        grid.setColumnCellInputHandler(0,
            NullInputHandler.getCellInputHandler());

        // Hides the focus highlight and the grid lines, so the selected row is the only visual
        // emphasis.
        grid.setDrawFocusCellHighlite(false);
        grid.setHorizontalSeparatorsVisible(false);
        grid.setVerticalSeparatorsVisible(false);

        // Fixed alignment image painter for the first column
        grid.setColumnPainter(0, new FixedAlignmentPainter
                                  (new ImagePainter(null,
        0)));

        // Justify the first column
        ComplexAppearanceManager appManager =
            new ComplexAppearanceManager();
        grid.setAppearanceManager(appManager);

    appManager.getColumnAppearance(0).setHorizontalJustify(
        3);

        return table;
    }
}
