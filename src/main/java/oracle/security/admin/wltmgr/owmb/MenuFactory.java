package oracle.security.admin.wltmgr.owmb;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Factory class that creates dynamic menu items.
 */
public class MenuFactory {

  protected static MessageBundle messages = new MessageBundle("Owm");
  protected String name;

  /**
   * Constructor.
   */
  public MenuFactory() {
    messages.setPackage("oracle.security.resources");
  }

  /**
   * Create a menu.
   */
  public LWMenu createMenu(String mnkey) {
    LWMenu menu = new LWMenu(messages.getMessage(mnkey, false),
                             new LWPopupMenu());
    return menu;
  }

  /**
   * Create a checkbox menu item.
   */
  public CheckboxMenuCommandItem createCheckboxItem(String cmKey,
                                                    String menuKey) {
    CheckboxMenuCommandItem item =
      new CheckboxMenuCommandItem(cmKey, messages.getMessage(menuKey, false));
    return item;
  }

  /**
   * Create a menu item.
   */
  public MenuCommandItem createCommandItem(String cmKey, String menuKey) {
    MenuCommandItem item = new MenuCommandItem(cmKey,
                                               messages.getMessage(menuKey, false));
    return item;
  }
}
