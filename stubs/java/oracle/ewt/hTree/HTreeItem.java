// Stand-in for Oracle EWT's oracle.ewt.hTree.HTreeItem, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.hTree;

import java.awt.event.MouseEvent;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class HTreeItem extends DefaultMutableTreeNode {
    HTree tree;

    public HTreeItem(String label) {
        super(label);
    }

    public String getLabel() {
        return (String) getUserObject();
    }

    public HTree getTree() {
        return tree;
    }

    public HTreeItem getParent() {
        return (HTreeItem) super.getParent();
    }

    public HTreeItem[] getChildren() {
        HTreeItem[] children = new HTreeItem[getChildCount()];
        for (int i = 0; i < children.length; i++)
            children[i] = (HTreeItem) getChildAt(i);
        return children;
    }

    public boolean isExpandable() {
        return !isLeaf();
    }

    public void setExpanded(boolean expand) {
        setExpanded(expand, false, false);
    }

    /** Opens or closes the item in its tree. */
    public void setExpanded(boolean expand, boolean animate, boolean setDirty) {
        if (tree == null || tree.expanding)
            return;
        tree.expanding = true;
        try {
            if (expand)
                tree.expandPath(new TreePath(getPath()));
            else
                tree.collapsePath(new TreePath(getPath()));
        } finally {
            tree.expanding = false;
        }
    }

    /** A mouse press on the item; true if the item used it. */
    public boolean mousePressed(MouseEvent e, int clickCount, int modifiers) {
        return false;
    }
}
