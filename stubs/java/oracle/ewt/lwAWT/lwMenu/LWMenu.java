/*
 * Stand-in for Oracle EWT's LWMenu, which cannot be had. Not Oracle's code:
 * a Swing menu; its label's '&' marks the mnemonic.
 */
package oracle.ewt.lwAWT.lwMenu;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class LWMenu extends JMenu
{
    private LWPopupMenu subMenu;

    public LWMenu(String label, LWPopupMenu subMenu)
    {
        setMenuText(this, label);
        this.subMenu = subMenu;
        subMenu.content = getPopupMenu();
    }

    public LWPopupMenu getSubMenu()
    {
        return subMenu;
    }

    /**
     * Shows a menu label: the character after '&' becomes the mnemonic, and
     * the text after a tab (such as "Ctrl+N") the accelerator of a menu item.
     */
    public static void setMenuText(AbstractButton button, String label)
    {
        String accel = null;
        int tab = label.indexOf('\t');
        if (tab >= 0)
        {
            accel = label.substring(tab + 1);
            label = label.substring(0, tab);
        }
        int amp = label.indexOf('&');
        if (amp >= 0 && amp + 1 < label.length())
        {
            label = label.substring(0, amp) + label.substring(amp + 1);
            button.setText(label);
            button.setMnemonic(Character.toUpperCase(label.charAt(amp)));
            button.setDisplayedMnemonicIndex(amp);
        }
        else
            button.setText(label);
        if (accel != null && button instanceof JMenuItem && !(button instanceof JMenu))
        {
            String stroke = "";
            String[] parts = accel.split("\\+");
            for (int i = 0; i < parts.length - 1; i++)
            {
                String m = parts[i].trim().toLowerCase();
                stroke += m.startsWith("alt") ? "alt " : m.startsWith("shift") ? "shift " : "ctrl ";
            }
            String key = parts[parts.length - 1].trim().toUpperCase().replaceAll("[^A-Z0-9].*", "");
            ((JMenuItem)button).setAccelerator(KeyStroke.getKeyStroke(stroke + key));
        }
    }
}
