/*
 * Creates menus, checkbox items and plain command items whose visible labels are looked up by key
 * in a shared message bundle, while command strings pass through unchanged. Each label is resolved
 * once, when its item is created.
 */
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

  /**
   * Shared by every instance; each constructor call sets its resource package again before any
   * label lookup.
   */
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
  public LWMenu createMenu(String labelKey) {
    // Each menu is given a new, empty popup that holds its items.
    return new LWMenu(messages.getMessage(labelKey, false),
                      new LWPopupMenu());
  }

  /**
   * Create a checkbox menu item.
   */
  public CheckboxMenuCommandItem createCheckboxItem(String command,
                                                    String labelKey) {
    return new CheckboxMenuCommandItem(command, messages.getMessage(labelKey, false));
  }

  /**
   * Create a menu item.
   */
  public MenuCommandItem createCommandItem(String command, String labelKey) {
    return new MenuCommandItem(command, messages.getMessage(labelKey, false));
  }
}
