package oracle.security.admin.wltmgr.owma;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.security.admin.util.AdminTRACE;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Receives the commands of the menus and the right-click menus, and sends each
 * to the method of the wallet command handler that carries it out. Also shows
 * the messages and questions of those methods.
 */
public abstract class BaseCommandHandler
{
  /**
   * Receives the RIO type (21 files, 24 Windows registry) the wallet is kept in.
   */
  public interface MenuStateHandler
  {
    /**
     * Only the type number is passed; the receiver decides what to change.
     */
    void setMenuState(int rioType);
  }

  /**
   * This bundle is shared by all handlers, and each constructor sets its package again.
   */
  protected static MessageBundle messages = new MessageBundle("Owm");

  protected WebApplication application;
  protected CommandContext navigator;
  protected BufferedFrame frame;
  protected MenuStateHandler menuStateHandler = null;

  private boolean successful = true;

  protected BaseCommandHandler(WebApplication application, CommandContext navigator)
  {
    messages.setPackage("oracle.security.resources");
    this.application = application;
    this.navigator = navigator;
    frame = application.getFrame();
  }

  /**
   * Carries out a command of the menus.
   */
  protected void handleCommand(String command)
  {
    trace("Command: " + command);
    // Reset before every command, so isSuccessful() reports only this command.
    successful = true;
    // A null command throws NullPointerException here. Unknown commands are only traced.
    switch (command)
    {
      case "WALLET_NEW":        createWallet(); break;
      case "WALLET_OPEN":       openWallet(); break;
      case "WALLET_CLOSE":      close(); break;
      case "WALLET_SAVE":       simpleSave(); break;
      case "WALLET_SAVE_AS":    saveAs(); break;
      case "WALLET_SAVE_SYS":   saveToSystemDefault(); break;
      case "WALLET_DEL":        deleteWallet(); break;
      case "WALLET_PASS":       changePassword(); break;
      case "WALLET_UPLOAD":     uploadToLdap(); break;
      case "WALLET_DOWNLOAD":   downloadWallet(); break;
      case "WALLET_EXP_SSO":    autoLogin(); break;
      case "WALLET_PREFS":      showWalletProperties(); break;
      case "WALLET_LOGOUT":     confirmLogout(); break;
      case "WALLET_EXIT":       closeAndExit(); break;
      case "CERT_CREAT":        createCertRequest(); break;
      case "CERT_REM_CR":       removeCertRequest(); break;
      case "CERT_IMP":          importUserCert(); break;
      case "CERT_IMP_TC":       importTrustedCert(); break;
      case "CERT_REM_USERCERT": removeUserCert(); break;
      case "CERT_REM_TC":       removeTrustedCert(); break;
      case "CERT_EXP_UC":       exportUserCert(); break;
      case "CERT_EXP_CR":       exportCertRequest(); break;
      case "CERT_EXP_TCR":      exportTrustedCert(); break;
      case "CERT_EXP_TC_ALL":   exportAllTrustedCerts(); break;
      case "CERT_EXP_WALLET":   exportWallet(); break;
      case "CERT_REFRESH_ETC":  refreshEnterpriseCerts(); break;
      case "OWM_ETCF_REMOVE":   confirmRemoveEnterpriseCerts(); break;
      case "ABOUT":             showAboutDialog(); break;
      case "EXIT":
        // The application exits only if confirmClose() returns true.
        if (confirmClose())
          application.exit();
        break;
      default:
        trace("Unknown command: " + command);
    }
  }

  protected abstract void createWallet();
  protected abstract void openWallet();
  protected abstract void close();
  protected abstract void simpleSave();
  protected abstract void saveAs();
  protected abstract void saveToSystemDefault();
  protected abstract void deleteWallet();
  public abstract void changePassword();
  protected abstract void uploadToLdap();
  protected abstract void downloadWallet();
  public abstract void autoLogin();
  protected abstract void showWalletProperties();
  protected abstract void confirmLogout();
  protected abstract void closeAndExit();
  protected abstract void createCertRequest();
  protected abstract void removeCertRequest();
  protected abstract void importUserCert();
  /**
   * handleCommand ignores the returned value.
   */
  protected abstract boolean importTrustedCert();
  protected abstract void removeUserCert();
  protected abstract void removeTrustedCert();
  protected abstract void exportUserCert();
  protected abstract void exportCertRequest();
  protected abstract void exportTrustedCert();
  protected abstract void exportAllTrustedCerts();
  protected abstract void exportWallet();
  protected abstract void refreshEnterpriseCerts();
  protected abstract void confirmRemoveEnterpriseCerts();
  protected abstract void showAboutDialog();
  public abstract boolean confirmClose();

  /**
   * Shows a message with an OK button, or asks a question with Yes and No;
   * returns 1 for OK or Yes.
   */
  private int alert(String msg, int buttons)
  {
    Alert alert = new Alert(frame, msg, 0, buttons);
    alert.setTitle(messages.getMessage("1586", false));
    return alert.runAlert();
  }

  /**
   * Shows an error; the current command is then no longer successful.
   */
  public void showError(String msg)
  {
    // The failure is recorded before the alert blocks, so it holds whatever the user clicks.
    successful = false;
    alert(msg, 1);
  }

  /**
   * Returns false if the current command has shown an error.
   */
  public boolean isSuccessful()
  {
    return successful;
  }

  protected void showInfo(String msg)
  {
    alert(msg, 1);
  }

  /**
   * Asks a question; returns true for Yes.
   */
  protected boolean confirm(String msg)
  {
    return alert(msg, 3) == 1;
  }

  /**
   * Asks a question that warns of a consequence; returns true for Yes.
   */
  protected boolean confirmWarning(String msg)
  {
    // Shows the same Yes/No alert as confirm().
    return alert(msg, 3) == 1;
  }

  /**
   * Tells what went wrong and asks whether to try again; returns true for Yes.
   */
  protected boolean askRetry(String msg)
  {
    // Message 1011 is appended with no separator, so msg must end with its own space or line
    // break.
    return alert(msg + messages.getMessage("1011", false), 3) == 1;
  }

  protected void showStatus(String msg)
  {
    // This goes to the application's status line, not to an alert.
    application.showStatus(msg);
  }

  protected void trace(String msg)
  {
    AdminTRACE.trace(msg);
  }
}
