package oracle.security.admin.wltmgr.dialogs;

import java.awt.Image;

import oracle.security.admin.util.ImageBundleLoader;
import oracle.security.admin.wltmgr.owmo.WalletClient;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;

/**
 * A property page that shows an entry of the wallet.
 */
public class BasePage extends PropertyPage
{
  protected WalletClient walletManager;

  private static ImageBundleLoader images = new ImageBundleLoader("Owm");

  public BasePage(String title)
  {
    super(title);
  }

  public BasePage(WalletClient walletManager, String title, int pageIndex)
  {
    super(title);
    this.walletManager = walletManager;
  }

  /**
   * Load an image of the "Owm" image bundle.
   */
  protected Image loadImage(String id)
  {
    return images.getImage(id);
  }
}
