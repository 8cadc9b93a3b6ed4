/*
 * Stand-in for Oracle Enterprise Manager SDK's MessageBundle, which cannot be had.
 * Not Oracle's code: reads the resource bundle <package>.<name>Msg of the default locale.
 */
package oracle.sysman.emSDK.common.nls;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class MessageBundle
{
    private String name;
    private String pkg;

    public MessageBundle(String name)
    {
        this.name = name;
    }

    public void setPackage(String pkg)
    {
        this.pkg = pkg;
    }

    /**
     * Returns the text of the key, menu labels with their '&' mnemonic marker
     * and tab-separated accelerator text; the key itself when the bundle lacks it.
     */
    public String getMessage(String key, boolean withId)
    {
        try
        {
            return ResourceBundle.getBundle(pkg + "." + name + "Msg").getString(key);
        }
        catch (MissingResourceException e)
        {
            return key;
        }
    }

    public String getMessage(String key)
    {
        return getMessage(key, false);
    }
}
