/*
 * Stand-in for Oracle Enterprise Manager SDK's DataDrivenTree, which cannot be had.
 * Not Oracle's code: a Swing tree of TreeItems. Selecting an item calls its proxy's
 * TreeNodeSelectionListener methods; a right click shows the PopupMenuCommandItems of
 * its PopupMenuSource proxy, whose commands go to the application component when that
 * is an ActionListener. The tree also is the selection manager of its component.
 */
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

public class DataDrivenTree extends JTree implements TreeSelectionListener
{
    private Object appComponent;

    public DataDrivenTree(Object appComponent)
    {
        super(new DefaultTreeModel(null));
        this.appComponent = appComponent;
        getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        addTreeSelectionListener(this);
        addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent e)
            {
                showPopup(e);
            }

            public void mouseReleased(MouseEvent e)
            {
                showPopup(e);
            }
        });
    }

    public Object getAppComponent()
    {
        return appComponent;
    }

    /**
     * Shows the given items, all expanded.
     */
    public void setRoot(TreeItem root)
    {
        setModel(new DefaultTreeModel(root));
        for (int i = 0; i < getRowCount(); i++)
            expandRow(i);
    }

    /**
     * Returns the selected items.
     */
    public Selection[] getAllSelections()
    {
        TreePath[] paths = getSelectionPaths();
        Selection[] items = new Selection[paths == null ? 0 : paths.length];
        for (int i = 0; i < items.length; i++)
            items[i] = (TreeItem)paths[i].getLastPathComponent();
        return items;
    }

    public void valueChanged(TreeSelectionEvent e)
    {
        TreePath path = e.getNewLeadSelectionPath();
        if (path == null || !e.isAddedPath())
            return;
        TreeItem item = (TreeItem)path.getLastPathComponent();
        if (item.proxy instanceof TreeNodeSelectionListener)
        {
            TreeNodeSelectionListener listener = (TreeNodeSelectionListener)item.proxy;
            DTreeSelectionEvent event = new DTreeSelectionEvent(this);
            listener.treeSelectionChanging(event, item);
            listener.treeSelectionChanged(event, item);
        }
    }

    private void showPopup(MouseEvent e)
    {
        TreePath path = getPathForLocation(e.getX(), e.getY());
        if (!e.isPopupTrigger() || path == null)
            return;
        setSelectionPath(path);
        TreeItem item = (TreeItem)path.getLastPathComponent();
        if (!(item.proxy instanceof PopupMenuSource))
            return;
        Vector items = ((PopupMenuSource)item.proxy).getRMenuCommandItems(item);
        if (items.isEmpty())
            return;
        JPopupMenu menu = new JPopupMenu();
        for (int i = 0; i < items.size(); i++)
        {
            JMenuItem menuItem = (JMenuItem)items.elementAt(i);
            if (appComponent instanceof ActionListener)
                menuItem.addActionListener((ActionListener)appComponent);
            menu.add(menuItem);
        }
        menu.show(this, e.getX(), e.getY());
    }
}
