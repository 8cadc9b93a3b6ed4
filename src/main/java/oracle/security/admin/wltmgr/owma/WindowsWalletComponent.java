package oracle.security.admin.wltmgr.owma;

import java.awt.Container;

import oracle.security.admin.wltmgr.owmo.WindowsRegistryClient;

/**
 * The wallet tree of Windows, where a wallet may also be kept in the Windows
 * registry: the Wallet menu has the Use Windows Registry check box, and the
 * handler switches the model between registry and files.
 */
public class WindowsWalletComponent extends CommandContext
{
  public WindowsWalletComponent(OwmaApp application)
  {
    super(application, new WindowsRegistryClient());
    handler = new RegistryAwareWalletComponent(application, this);
    handler.menuStateHandler = new BaseCommandHandler.MenuStateHandler()
    {
      public void setMenuState(int rioType)
      {
        getModel().setRioType(rioType);
      }
    };
    Container content = walletMenu.getSubMenu().getContent();
    addItem(content, factory.createCheckboxItem("WALLET_USE_WINDOWS_REGISTRY", "1804"),
            content.getComponentZOrder(autoLoginItem) + 1);
    initMenus();
  }
}
