package oracle.security.admin.wltmgr.dialogs;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The Wallet Manager messages (the "Owm" bundle of oracle.security.resources)
 * for the dialogs that look them up statically.
 */
public class MessageCatalog
{
    private static MessageBundle messages = new MessageBundle("Owm");

    static
    {
        messages.setPackage("oracle.security.resources");
    }

    public static String getMessage(String key, boolean withId)
    {
        return messages.getMessage(key, withId);
    }
}
