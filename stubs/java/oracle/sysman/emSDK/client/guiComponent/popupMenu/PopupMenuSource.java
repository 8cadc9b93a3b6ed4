/*
 * Stand-in for Oracle Enterprise Manager SDK's PopupMenuSource, which cannot be had.
 * Not Oracle's code: supplies the right-click menu items of a tree item.
 */
package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

public interface PopupMenuSource
{
    /**
     * Returns the PopupMenuCommandItems to show for the item.
     */
    Vector getRMenuCommandItems(TreeItem item);
}
