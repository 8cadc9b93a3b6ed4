/*
 * Stand-in for Oracle Enterprise Manager SDK's MenuCommandItem, which cannot be had.
 * Not Oracle's code: a Swing menu item whose action command is its command string.
 */
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import javax.swing.JMenuItem;

import oracle.ewt.lwAWT.lwMenu.LWMenu;

public class MenuCommandItem extends JMenuItem
{
    public MenuCommandItem(String command, String label)
    {
        LWMenu.setMenuText(this, label);
        setActionCommand(command);
    }
}
