/*
 * Stand-in for Oracle Enterprise Manager SDK's TreeProxy, which cannot be had.
 * Not Oracle's code: the object behind tree items. A TreeItem made with a proxy
 * sends its selection to the proxy when it is a TreeNodeSelectionListener, and asks
 * it for the right-click menu when it is a PopupMenuSource.
 */
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

public class TreeProxy
{
    private DataDrivenTree tree;

    public TreeProxy()
    {
    }

    public TreeProxy(DataDrivenTree tree)
    {
        this.tree = tree;
    }

    public DataDrivenTree getTree()
    {
        return tree;
    }
}
