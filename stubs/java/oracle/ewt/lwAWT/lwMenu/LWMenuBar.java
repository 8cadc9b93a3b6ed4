/*
 * Stand-in for Oracle EWT's LWMenuBar, which cannot be had. Not Oracle's code:
 * a Swing menu bar whose content is the bar itself.
 */
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Container;

import javax.swing.JMenuBar;

public class LWMenuBar extends JMenuBar
{
    /**
     * Returns the container holding the menus.
     */
    public Container getContent()
    {
        return this;
    }
}
