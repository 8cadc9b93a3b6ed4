/*
 * Tree-detail component that keeps its owning application and exposes a client object and a popup
 * menu builder through getters; both getters return null unless the fields are assigned after
 * construction.
 */
package oracle.security.admin.wltmgr.owmb;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

public class WalletDetailComponent extends TreeDetailAppComponent {

  protected WebApplication application = null;
  protected PopupMenuBuilder menus;
  protected ClientObject clientObject = null;

  /**
   * Retrieve client object
   */
  public ClientObject getClientObject() {
    return clientObject;
  }

  /**
   * Constructor
   */
  public WalletDetailComponent(WebApplication app) {
    super(app);
    // Kept as the WebApplication passed in, for use by subclasses.
    application = app;
  }

  public PopupMenuBuilder getMenus() {
    return menus;
  }

  protected void initClient() {
    super.initClient();
  }
}
