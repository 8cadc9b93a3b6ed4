/*
 * Stand-in for Oracle Enterprise Manager SDK's TreeItem, which cannot be had.
 * Not Oracle's code: a node of a DataDrivenTree with a label, a selection type and
 * the TreeProxy that handles it.
 */
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

public class TreeItem extends DefaultMutableTreeNode implements Selection
{
    private String label;
    private String type;
    TreeProxy proxy;

    public TreeItem(String label, String type, TreeProxy proxy)
    {
        this.label = label;
        this.type = type;
        this.proxy = proxy;
    }

    public String getLabel()
    {
        return label;
    }

    public String getType()
    {
        return type;
    }

    public String toString()
    {
        return label;
    }
}
