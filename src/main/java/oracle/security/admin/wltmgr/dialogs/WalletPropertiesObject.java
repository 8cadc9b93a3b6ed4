/*
 * Supplies a one-page property sheet for a wallet. createPageAt builds a WalletPreferencesPage
 * titled with catalog text and bound to the navigator given at construction. createPropertySheet
 * wraps the loader in a WalletPropertySheet.
 */
package oracle.security.admin.wltmgr.dialogs;

import oracle.security.admin.wltmgr.owmb.WalletDetailComponent;
import oracle.security.admin.wltmgr.owmo.WalletClient;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class WalletPropertiesObject extends GuiObject
{
    /**
     * One bundle is shared by every instance; the static initializer creates it and each
     * constructor sets its package.
     */
    protected static MessageBundle messages;

    private String displayName = "";
    private WalletDetailComponent navigator;
    protected String pageName;


    public String getDisplayName()
    {
	return displayName;
    }


    public int getNumPages()
    {
	return 1;
    }


    /**
     * The index is ignored: getNumPages reports one page, and each call builds a new page.
     */
    public PropertyPage createPageAt(int i)
    {
	pageName = messages.getMessage("1111",false);
	WalletPreferencesPage p = new WalletPreferencesPage (pageName, navigator);
	return p;

    }

    public PropertySheet createPropertySheet(ImageLoader loader)
    {
	return new WalletPropertySheet(loader);
    }

    static {messages = new MessageBundle("Owm");}
    public WalletPropertiesObject (WalletClient walletClientObject,
			   String name, WalletDetailComponent navigator) {
	super (walletClientObject);
	this.displayName = name;
	this.navigator = navigator;
	// The package must be set before createPageAt calls getMessage.
	messages.setPackage("oracle.security.resources");
    }

}
