/*
 * Presents the open wallet as a property sheet with one page. The page and the sheet class both
 * depend on whether the wallet reports PKCS#11 support.
 */
package oracle.security.admin.wltmgr.dialogs;

import oracle.security.admin.wltmgr.owma.CommandContext;
import oracle.security.admin.wltmgr.owmo.WalletClient;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The open wallet shown as a property sheet: the PKCS#11 settings of a
 * PKCS#11 wallet, or the page converting a standard wallet to one.
 */
public class WalletTypeObject extends GuiObject
{
  protected static MessageBundle messages = new MessageBundle("Owm");

  private WalletClient wallet;
  private String displayName;
  private CommandContext session;

  public WalletTypeObject(WalletClient wallet, String name, CommandContext session)
  {
    super(wallet);
    messages.setPackage("oracle.security.resources");
    this.wallet = wallet;
    this.displayName = name;
    this.session = session;
  }

  public String getDisplayName()
  {
    return displayName;
  }

  public int getNumPages()
  {
    return 1;
  }

  /**
   * The index is ignored. A wallet with PKCS#11 gets a page titled by key 1822, any other wallet a
   * page titled by key 1835, and both get the wallet and the command session.
   */
  public PropertyPage createPageAt(int i)
  {
    if (wallet.isPkcs11Available())
      return new WalletLocationPage(messages.getMessage("1822", false), wallet, session);
    return new ChangePasswordPage(messages.getMessage("1835", false), wallet, session);
  }

  /**
   * Asks the wallet again instead of reusing the page's answer, choosing the sheet class by the
   * same test.
   */
  public PropertySheet createPropertySheet(ImageLoader loader)
  {
    if (wallet.isPkcs11Available())
      return new WalletPropertySheet(loader);
    return new WalletPropertySheet2(loader);
  }
}
