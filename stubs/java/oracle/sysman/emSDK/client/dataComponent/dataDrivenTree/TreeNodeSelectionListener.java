/*
 * Stand-in for Oracle Enterprise Manager SDK's TreeNodeSelectionListener, which cannot be had.
 * Not Oracle's code: told when a tree item is being selected and when it has been selected.
 */
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import oracle.ewt.dTree.DTreeSelectionEvent;

public interface TreeNodeSelectionListener
{
    void treeSelectionChanging(DTreeSelectionEvent event, TreeItem item);

    void treeSelectionChanged(DTreeSelectionEvent event, TreeItem item);
}
