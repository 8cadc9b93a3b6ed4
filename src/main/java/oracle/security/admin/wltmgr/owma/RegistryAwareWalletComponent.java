package oracle.security.admin.wltmgr.owma;

import java.awt.Component;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.security.admin.wltmgr.dialogs.RegistryKeyDialog;
import oracle.security.wallet.NZWinRegistry;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;

/**
 * Registry-aware wallet component.  Overrides methods to handle
 * Windows Registry storage instead of filesystem.
 */
public class RegistryAwareWalletComponent extends WalletCommandHandler {

  /**
   * False by default, so every override defers to the superclass (filesystem) until the registry
   * checkbox is turned on. It is only changed in processUseWindowsRegistryItem.
   */
  private boolean useWindowsRegistry = false;

  /**
   * Constructor.
   */
  public RegistryAwareWalletComponent(WebApplication application, CommandContext context) {
    super(application, context);
  }

  protected String localize(String aString) {
    if( useWindowsRegistry ) {
      // In registry mode the key gets an "R" suffix, so "1665" becomes "1665R" and selects the
      // registry variant of the message.
      return aString + "R";
    }

    return super.localize(aString);
  }

  /**
   * Determine if a registry key contains wallet files.
   *
   * @return <code>true</code> if so; <code>false</code> otherwise.
   */
  public boolean hasWalletFiles(String aDirectory) {
    if( useWindowsRegistry ) {
      // In registry mode only a .p12 or .der wallet counts. An auto-login wallet alone does not
      // make this true.
      return hasP12Wallet(aDirectory);
    }

    return super.hasWalletFiles(aDirectory);
  }

  public boolean hasP12Wallet(String aDirectory) {
    if( useWindowsRegistry ) {
      // A null key returns false before any registry object is built.
      if( aDirectory == null ) {
        return false;
      }

      NZWinRegistry reg = new NZWinRegistry(aDirectory);
      // ewallet.der is checked only when ewallet.p12 is absent. The result is true if either
      // exists.
      boolean exists = reg.isWalletExists("ewallet.p12");
      if(!exists) {
        exists = reg.isWalletExists("ewallet.der");
      }
      return exists;
    }

    return super.hasP12Wallet(aDirectory);
  }

  public boolean hasAutoLoginWallet(String aDirectory) {
    if( useWindowsRegistry ) {
      if( aDirectory == null ) {
        return false;
      }

      return new NZWinRegistry(aDirectory).isWalletExists("cwallet.sso");
    }

    return super.hasAutoLoginWallet(aDirectory);
  }

  /**
   * Check to see if a file/directory exists.
   *
   * @param aDirectory the file/directory to check.
   * @return boolean flag: true if exists; false if not.
   */
  public boolean fileExists(String aDirectory) {
    if( useWindowsRegistry ) {
      if( aDirectory == null ) {
        return false;
      }

      return new NZWinRegistry(aDirectory).isExists();
    }

    return super.fileExists(aDirectory);
  }

  /**
   * Shows a dialog to solicit the user for a different directory, and returns it.
   *
   * @param dir directory to show in dialog as default.
   * @return returns the directory string the user specified, or NULL if user cancled.
   */
  public String chooseDirectory(String dir) {
    if( useWindowsRegistry ) {
      try {
        // The object is discarded. If its construction throws, the catch below returns null, the
        // same as a cancel.
        new NZWinRegistry(dir);

        String title = messages.getMessage("1665R", false);
        RegistryKeyDialog dlg = new RegistryKeyDialog(frame, title);
        // Lets the dialog create the chosen key if it does not exist yet.
        dlg.setCreateIfMissing(true);
        dlg.show();
        boolean cancelled = dlg.isCancelled();
        if( cancelled ) {
          return null;
        }
        else {
          // Return selected dir
          return dlg.getRegistryName();
        }
      }
      catch( Exception e ) {
        return null;
      }
    }

    return super.chooseDirectory(dir);
  }

  /**
   * Ensure that a directory exists; otherwise, create it.
   *
   * @param dir String directory
   * @return boolean result of operation (true=success or false=fail)
   */
  public boolean ensureDirectory(String dir) {
    if( useWindowsRegistry ) {
      if( dir == null ) {
        return false;
      }

      try {
        NZWinRegistry reg = new NZWinRegistry(dir);
        reg.createKey();
        // Success is judged by checking again that the key exists, not by trusting createKey().
        // Any exception gives false.
        return fileExists(dir);
      }
      catch( Exception e ) {
        return false;
      }
    }

    return super.ensureDirectory(dir);
  }

  /**
   * Delete the sso file
   * <p>
   * @param aDirectory Check to see if sso wallet exists in this directory
   * @return  true if delete succeeded, false if not
   */
  public boolean deleteSsoFile(String aDirectory) {
    try {
      if( useWindowsRegistry ) {
        NZWinRegistry reg = new NZWinRegistry(aDirectory);
        if( reg.isWalletExists("cwallet.sso") ) {
          return reg.deleteWallet("cwallet.sso");
        }
        else {
          // Having no auto-login wallet to delete counts as success.
          return true;
        }
      }

      return super.deleteSsoFile(aDirectory);
    }
    catch( Exception e ) {
      return false;
    }
  }

  protected void handleCommand(String command) {
    // Only this command is intercepted. Every other command goes to the superclass.
    if( command.equals("WALLET_USE_WINDOWS_REGISTRY") ) {
      processUseWindowsRegistryItem();
    }
    else {
      super.handleCommand(command);
    }
  }

  public boolean processUseWindowsRegistryItem() {
    // Hardcodes first menu item being wallet menu item
    LWMenu walletMenu = (LWMenu)((OwmaApp)application).getAppMenuBar().getContent().getComponent(0);
    LWPopupMenu menu = walletMenu.getSubMenu();
    if( menu == null ) {
      trace("Popup menu is null");
      return false;
    }

    int itemCount = menu.getContent().getComponentCount();

    // Scans only the direct items of the wallet popup and returns at the first matching checkbox.
    for( int i = 0; i < itemCount; i++ ) {
      Component com = menu.getContent().getComponent(i);
      if( com instanceof CheckboxMenuCommandItem ) {
        CheckboxMenuCommandItem cmd = (CheckboxMenuCommandItem)com;
        trace("menu item get command: " + cmd.getCommand());
        if( (cmd.getCommand()).equals("WALLET_USE_WINDOWS_REGISTRY") ) {
          boolean state = cmd.getState();

          if( state ) {
            // Without a menuStateHandler the flag keeps its old value, though the status message
            // below is still shown.
            if( menuStateHandler != null ) {
              useWindowsRegistry = true;
              menuStateHandler.setMenuState(24);
            }

            showStatus(messages.getMessage("1805", false));
            trace("processUseWindowsRegistryCommand status TRUE");
          }
          else {
            if( menuStateHandler != null ) {
              useWindowsRegistry = false;
              menuStateHandler.setMenuState(21);
            }

            showStatus(messages.getMessage("1806", false));
            trace("processUseWindowsRegistryCommand status FALSE");
          }

          return state;
        }
        else {
          trace("Unable to find Use Windows Registry menu item");
        }
      }
    }

    // Reached when no matching checkbox exists. A found but unchecked item returns false too.
    return false;
  }

  /**
   * Which commands should be enabled when the current
   * wallet is empty?
   * @return array of command strings
   */
  public String[] getNewWalletCommands() {
    return super.getNewWalletCommands();
  }

  /**
   * Which commands are enabled when a wallet is saved to disk?
   * @return array of command strings
   */
  public String[] getSaveCommands() {
    return super.getSaveCommands();
  }
}
