/*
 * Property sheet with no buttons that keeps the last page added, cast to ChangePasswordPage;
 * adding any other page type throws ClassCastException.
 */
package oracle.security.admin.wltmgr.dialogs;

import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public class WalletPropertySheet2 extends PropertySheet
{
  ChangePasswordPage page = null;

  protected void addPage(PropertyPage page2)
  {
    super.addPage(page2);

    page = (ChangePasswordPage) page2;
  }

  protected void addButtons() {}

  WalletPropertySheet2(ImageLoader imageLoader)
  {
    super( imageLoader );
  }

}
