/*
 * GuiObject that presents a wallet as a property sheet with a single page. getNumPages always
 * reports one page, createPageAt builds a WalletPropertyPage for it with a looked-up title, and
 * createPropertySheet builds a WalletPropertySheet around the given image loader.
 */
package oracle.security.admin.wltmgr.dialogs;

import oracle.security.admin.wltmgr.owmo.WalletClient;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class WalletPropertyGroup extends GuiObject
{
  private WalletClient            wallet;
  private String                  displayName = "";
  /**
   * Taken from the constructor and passed to each page that createPageAt builds, in place of that
   * method's own index argument.
   */
  private int                     pageIndex;

  protected String                pageTitle;

  protected static MessageBundle messages = new MessageBundle("Owm");

  public WalletPropertyGroup(WalletClient wallet, 
                             String displayName, 
                             int pageId)
  {
    super(wallet);
    pageIndex = pageId;

    this.wallet = wallet;
    this.displayName = displayName;
    // The bundle is static and shared, so every construction sets its package again.
    messages.setPackage("oracle.security.resources");
  }

  public String getDisplayName()
  {
     return(displayName);
  }

  public int getNumPages()
  {
     return 1;
  }

  public PropertyPage createPageAt(int index)
  {
    // Looks the title up again on each call and stores it in pageTitle before building the page.
    pageTitle  = messages.getMessage("1113", false);
  
    return (new WalletPropertyPage(wallet, pageTitle, pageIndex));
  }

  public PropertySheet createPropertySheet(ImageLoader imLoader) 
  {
    return(new WalletPropertySheet(imLoader));
  }
}
