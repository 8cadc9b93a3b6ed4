/*
 * Stand-in for Oracle Enterprise Manager SDK's CheckboxMenuCommandItem, which cannot be had.
 * Not Oracle's code: a Swing check box menu item whose action command is its command string.
 */
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import javax.swing.JCheckBoxMenuItem;

import oracle.ewt.lwAWT.lwMenu.LWMenu;

public class CheckboxMenuCommandItem extends JCheckBoxMenuItem
{
    public CheckboxMenuCommandItem(String command, String label)
    {
        LWMenu.setMenuText(this, label);
        setActionCommand(command);
    }

    public String getCommand()
    {
        return getActionCommand();
    }
}
