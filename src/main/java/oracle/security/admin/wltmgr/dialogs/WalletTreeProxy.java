/*
 * Connects the wallet's data-driven tree to its detail panel and to its right-click menus. The
 * root is recognised only by comparing labels with catalog text 1572. Selecting the root shows a
 * WalletSummaryPropertyGroup, and selecting any other item shows a WalletPropertyGroup for that
 * label. Both are built from the app component's WalletClient and from walletType. The popup menu
 * is chosen the same way: the export menu for ordinary items, the other menu for the root.
 */
package oracle.security.admin.wltmgr.dialogs;

import java.awt.Cursor;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.security.admin.util.AdminWindowsUtil;
import oracle.security.admin.wltmgr.owmb.PopupMenuBuilder;
import oracle.security.admin.wltmgr.owmb.WalletDetailComponent;
import oracle.security.admin.wltmgr.owmo.WalletClient;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class WalletTreeProxy extends TreeProxy
    implements  PopupMenuSource, TreeNodeSelectionListener
{

    /**
     * One bundle is shared by every proxy; it is created in the static initializer.
     */
    protected static MessageBundle  messages;
    private String rootLabel;
    /**
     * Passed unchanged to each property group that is built, so the panels reflect the wallet type
     * given at construction.
     */
    private int walletType;

    public void treeSelectionChanged (DTreeSelectionEvent tse,
                                      TreeItem selectedItem)
    {

	Object c = getTree ().getAppComponent();

	// The wait cursor stays up while the property panel is built and is reset at the end.
	AdminWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());
	if (c instanceof TreeDetailAppComponent)
	{
	    WalletDetailComponent detailComp = (WalletDetailComponent)c;
	    if (detailComp.getClientObject() instanceof WalletClient)
            {
		// An item whose label equals the root text is treated as the root.
		if (!selectedItem.getLabel().equals (rootLabel))
		{
		    WalletPropertyGroup propertyGroup =
			new WalletPropertyGroup((WalletClient)detailComp.getClientObject(),
			selectedItem.getLabel(), walletType);
		    detailComp.getTreeDetail().showPropertyPanel (propertyGroup);
		}
		else
		{
		    WalletSummaryPropertyGroup propertyGroup =
			new WalletSummaryPropertyGroup((WalletClient)detailComp.getClientObject(),
			rootLabel, walletType);
		    detailComp.getTreeDetail().showPropertyPanel (propertyGroup);
		}
	    }
	}

	AdminWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());
    }


    /**
     * Does nothing, so a selection change is never acted on before it happens.
     */
    public void treeSelectionChanging (DTreeSelectionEvent tse, TreeItem item)
    {


    }
    public Vector getRMenuCommandItems(TreeItem selectedTreeItem) {
	Object c = getTree ().getAppComponent();
	// Starts as an empty Vector, which is what the caller gets when the app component is not a
	// WalletDetailComponent.
	Vector commandItems = new Vector();
	if (c instanceof WalletDetailComponent) {
	   WalletDetailComponent detailComp = (WalletDetailComponent) c;
	   PopupMenuBuilder walletPopup = detailComp.getMenus();
	   if (!(selectedTreeItem.getLabel().equals (rootLabel)))
		commandItems = walletPopup.getExportMenu();
	   else
		commandItems = walletPopup.getEtcFileMenu();
	}
	return commandItems;
    }

    static{messages = new MessageBundle("Owm");}

    /**
     * Leaves the tree, walletType and rootLabel unset.
     */
    public WalletTreeProxy()
    {

    }

    public WalletTreeProxy(DataDrivenTree tree, int walletType)
    {
       super(tree);
       this.walletType = walletType;
       // The package is set before getMessage, so the root label comes from
       // oracle.security.resources.
       messages.setPackage("oracle.security.resources");
       rootLabel = messages.getMessage ("1572", false);

    }
 }
