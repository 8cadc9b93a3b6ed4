package oracle.security.admin.wltmgr.dialogs;

import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * The property sheet of the wallet's objects.
 */
public class WalletPropertySheet extends PropertySheet
{
  public WalletPropertySheet(ImageLoader imageLoader)
  {
    super(imageLoader);
  }
}
