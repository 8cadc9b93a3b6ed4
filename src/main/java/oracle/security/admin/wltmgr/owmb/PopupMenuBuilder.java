package oracle.security.admin.wltmgr.owmb;

import java.util.Vector;

import oracle.security.admin.util.AdminTRACE;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * This class defines all of the popup menu items that
 * appear in the tree detail area to represent the
 * operations that which be invoked on data objects
 */
public class PopupMenuBuilder {

  /**
   * Vector for storing wallet menu items
   */
  private Vector walletMenuItems = null;

  /**
   * Vector for storing etc file menu items
   */
  private Vector etcFileMenuItems = null;

  /**
   * Vector for storing certificate menu items
   */
  private Vector certMenuItems = null;

  /**
   * Vector for storing trusted certificate menu items
   */
  private Vector certTcMenuItems = null;

  /**
   * Vector for storing TC menu items
   */
  private Vector importTcMenuItems = null;

  /**
   * Vector for storing export menu items
   */
  private Vector exportMenuItems = null;

  /**
   * Vector for storing disabled types
   */
  private Vector walletDisabledTypes = null;

  /**
   * Vector for storing disabled types
   */
  private Vector disabledTypes = null;

  /**
   * message bundle for storing text of the popup menu labels to display
   */
  protected static MessageBundle messages = new MessageBundle("Owm");

  /**
   * Constructor for PopupMenuBuilder
   */
  public PopupMenuBuilder() {
    // The bundle is static, so every construction sets the package on the one shared instance.
    messages.setPackage("oracle.security.resources");

    walletMenuItems = new Vector();
    certMenuItems = new Vector();
    certTcMenuItems = new Vector();
    importTcMenuItems = new Vector();
    exportMenuItems = new Vector();
    etcFileMenuItems = new Vector();

    walletDisabledTypes = new Vector();
    disabledTypes = new Vector();
  }

  /**
   * Returns the wallet detail right click menu.
   *
   * @return items the Vector of items in the menu.
   */
  public Vector getWalletMenu() {
    // Each call clears and refills the same Vector, so a Vector returned by an earlier call
    // changes too.
    walletMenuItems.removeAllElements();
    walletMenuItems.addElement(new PopupMenuCommandItem(9501, messages.getMessage("1503", false), "WALLET_CLOSE", 2));
    walletMenuItems.addElement(new PopupMenuCommandItem(9514, messages.getMessage("1505", false), "WALLET_PASS", 2));
    walletMenuItems.addElement(new PopupMenuCommandItem(9511, messages.getMessage("1504", false), "WALLET_DEL", 2));

    // enable all, then disable the items of the disabled wallet types
    enableAll(walletMenuItems);
    // The wallet menu is the only one checked against walletDisabledTypes. All other menus use
    // disabledTypes.
    disableByType(walletMenuItems, walletDisabledTypes);

    return walletMenuItems;
  }

  /**
   * Logs a trace message.
   */
  public void logMessage( String s ) {
    AdminTRACE.trace( s );
  }


  /**
   * Returns the certs detail right click menu.
   *
   * @return items the Vector of items in the menu.
   */
  public Vector getCertMenu() {
    certMenuItems.removeAllElements();
    certMenuItems.addElement(new PopupMenuCommandItem(9524, messages.getMessage("1301", false), "CERT_CREAT", 2));
    certMenuItems.addElement(new PopupMenuCommandItem(9526, messages.getMessage("1302", false), "CERT_REM_CR", 2));
    certMenuItems.addElement(new PopupMenuCommandItem(9525, messages.getMessage("1530", false), "CERT_REM_USERCERT", 2));
    certMenuItems.addElement(new PopupMenuCommandItem(9523, messages.getMessage("1522", false), "CERT_IMP", 2));
    certMenuItems.addElement(new PopupMenuCommandItem(9521, messages.getMessage("1527", false), "CERT_EXP_UC", 2));
    certMenuItems.addElement(new PopupMenuCommandItem(9522, messages.getMessage("1528", false), "CERT_EXP_CR", 2));

    // enable all, then disable the items of the disabled types
    enableAll(certMenuItems);
    disableByType(certMenuItems, disabledTypes);

    return certMenuItems;
  }

  /**
   * Returns the cert detail right click menu.
   *
   * @return items the Vector of items in the menu.
   */
  public Vector getCertTcMenu() {
    certTcMenuItems.removeAllElements();
    certTcMenuItems.addElement(new PopupMenuCommandItem(9542, messages.getMessage("1529", false), "CERT_EXP_TCR", 2));
    certTcMenuItems.addElement(new PopupMenuCommandItem(9543, messages.getMessage("1525", false), "CERT_REM_TC", 2));

    // enable all, then disable the items of the disabled types
    enableAll(certTcMenuItems);
    disableByType(certTcMenuItems, disabledTypes);

    return certTcMenuItems;
  }

  /**
   * Returns the cert detail right click menu.
   *
   * @return items the Vector of items in the menu.
   */
  public Vector getImportTcMenu() {
    importTcMenuItems.removeAllElements();
    importTcMenuItems.addElement(new PopupMenuCommandItem(9531, messages.getMessage("1523", false), "CERT_IMP_TC", 2));

    // enable all, then disable the items of the disabled types
    enableAll(importTcMenuItems);
    disableByType(importTcMenuItems, disabledTypes);

    return importTcMenuItems;
  }

  /**
   * Returns the export right click menu.
   *
   * @return items the Vector of items in the menu.
   */
  public Vector getExportMenu() {
    exportMenuItems.removeAllElements();
    exportMenuItems.addElement(new PopupMenuCommandItem(9561, messages.getMessage("1528", false), "OWM_ETC_EXPORT", 2));

    // enable all, then disable the items of the disabled types
    enableAll(exportMenuItems);
    disableByType(exportMenuItems, disabledTypes);

    return exportMenuItems;
  }

  /**
   * Returns the external file detail right click menu.
   *
   * @return items the Vector of items in the menu.
   */
  public Vector getEtcFileMenu() {
    etcFileMenuItems.removeAllElements();
    etcFileMenuItems.addElement(new PopupMenuCommandItem(9551, messages.getMessage("1526", false), "OWM_ETCF_REMOVE", 2));

    // enable all, then disable the items of the disabled types
    enableAll(etcFileMenuItems);
    disableByType(etcFileMenuItems, disabledTypes);

    return etcFileMenuItems;
  }

  /**
   * Builds a list of the disabled wallet types. I.e. types that are not
   * to have certain command item enabled.
   */
  public void setDisabledTypes(String[] walletTypes, String[] certTypes) {
    // Replaces the lists rather than adding to them, and takes effect on the next get*Menu call.
    // Empty arrays clear all disabling, and a null array throws at .length.
    walletDisabledTypes.removeAllElements();
    disabledTypes.removeAllElements();
    for( int i = 0; i < walletTypes.length; i++ ) {
      walletDisabledTypes.addElement(walletTypes[i]);
    }
    for( int i = 0; i < certTypes.length; i++ ) {
      disabledTypes.addElement(certTypes[i]);
    }
  }

  /**
   * Enables all items in the popup menu.
   */
  private void enableAll(Vector commands) {
    int countTypes = commands.size();
    for( int i = 0; i < countTypes; i++ ) {
      PopupMenuCommandItem item =
        (PopupMenuCommandItem)commands.elementAt(i);
      item.setEnabled(true);
    }
  }

  /**
   * Disables every item whose type is in the given list of disabled types.
   */
  private void disableByType(Vector commands, Vector dtypes) {
    // Cost is items times disabled types. Duplicate types just disable the same item again.
    int countTypes = commands.size();
    for( int j = 0; j < countTypes; j++ ) {
      PopupMenuCommandItem item =
        (PopupMenuCommandItem)commands.elementAt(j);
      int countDisabledTypes = dtypes.size();
      for( int k = 0; k < countDisabledTypes; k++ ) {
        String s = (String)dtypes.elementAt(k);
        // Matches by string equality on the item's type. There is no break, so later matches are
        // harmless repeats.
        if( item.getType().equals(s) ) item.setEnabled(false);
      }
    }
  }
}
