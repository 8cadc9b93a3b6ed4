// Stand-in for Oracle EWT's oracle.ewt.hTree.HTree, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.hTree;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * A tree of HTreeItems under a hidden root. Expanding an item by hand goes
 * through the item's setExpanded; a mouse press goes to the item's mousePressed.
 */
public class HTree extends JTree {
    private final HTreeItem root = new HTreeItem("");
    boolean expanding;

    public HTree() {
        setModel(new DefaultTreeModel(root));
        root.tree = this;
        setRootVisible(false);
        setShowsRootHandles(true);
        setCellRenderer(new DefaultTreeCellRenderer() {
            public Component getTreeCellRendererComponent(JTree t, Object value, boolean sel, boolean exp,
                                                          boolean leaf, int row, boolean focus) {
                super.getTreeCellRendererComponent(t, value, sel, exp, leaf, row, focus);
                if (value instanceof HTreeExtendedItem && ((HTreeExtendedItem) value).image != null)
                    setIcon(new ImageIcon(((HTreeExtendedItem) value).image));
                return this;
            }
        });
        addTreeWillExpandListener(new TreeWillExpandListener() {
            public void treeWillExpand(TreeExpansionEvent e) {
                byHand(e, true);
            }

            public void treeWillCollapse(TreeExpansionEvent e) {
                byHand(e, false);
            }
        });
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                TreePath path = getPathForLocation(e.getX(), e.getY());
                if (path != null)
                    ((HTreeItem) path.getLastPathComponent()).mousePressed(e, e.getClickCount(), e.getModifiers());
            }
        });
    }

    private void byHand(TreeExpansionEvent e, boolean expand) {
        if (expanding)
            return;
        expanding = true;
        try {
            ((HTreeItem) e.getPath().getLastPathComponent()).setExpanded(expand, false, false);
        } finally {
            expanding = false;
        }
    }

    /** Tree lines and expand buttons keep the look and feel's style. */
    public void setLineStyle(int style) {
    }

    public void setButtonStyle(int style) {
    }

    /** Adds the item as the last child of the parent (of the hidden root for null). */
    public void addItem(HTreeItem parent, HTreeItem item) {
        HTreeItem p = parent == null ? root : parent;
        item.tree = this;
        ((DefaultTreeModel) getModel()).insertNodeInto(item, p, p.getChildCount());
        if (p == root)
            expandPath(new TreePath(root));
    }

    public void removeItem(HTreeItem item) {
        ((DefaultTreeModel) getModel()).removeNodeFromParent(item);
    }
}
