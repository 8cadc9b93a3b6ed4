/*
 * Stand-in for Oracle EWT's LWPopupMenu, which cannot be had. Not Oracle's code:
 * holds the container of menu items; once given to an LWMenu that container is
 * the Swing menu's own popup.
 */
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Container;

import javax.swing.JPopupMenu;

public class LWPopupMenu
{
    Container content = new JPopupMenu();

    public LWPopupMenu()
    {
    }

    /**
     * Returns the container holding the menu items.
     */
    public Container getContent()
    {
        return content;
    }
}
