/*
 * Stand-in for Oracle Enterprise Manager SDK's PopupMenuCommandItem, which cannot be had.
 * Not Oracle's code: a Swing menu item of a right-click menu whose action command is its type.
 */
package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import javax.swing.JMenuItem;

import oracle.ewt.lwAWT.lwMenu.LWMenu;

public class PopupMenuCommandItem extends JMenuItem
{
    public PopupMenuCommandItem(int id, String label, String type, int style)
    {
        LWMenu.setMenuText(this, label);
        setActionCommand(type);
    }

    public String getType()
    {
        return getActionCommand();
    }
}
