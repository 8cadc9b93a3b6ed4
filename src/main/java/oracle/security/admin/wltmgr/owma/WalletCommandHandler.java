/*
 * Carries out the menu commands of a desktop wallet manager: creating, opening, saving, closing,
 * deleting and changing the password of a wallet, downloading and uploading it over LDAP,
 * unlocking PKCS11 wallets, and creating, importing, exporting and removing certificate requests,
 * user certificates and trusted certificates. Each command runs a dialog in a retry loop, calls
 * the shared WalletClient model, then refreshes the navigator tree and resets the two menu groups.
 * The menu groups come from the command-list getters, chosen by the wallet's key pair entry count
 * and certificate count. The inherited frame, navigator and messages are used throughout. After a
 * PKCS11 wallet is created or opened, unlockWallet must succeed before the wallet's menus are set.
 */
package oracle.security.admin.wltmgr.owma;

import java.awt.FileDialog;
import java.io.File;

import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.security.admin.wltmgr.owmo.CertificateInfo;
import oracle.security.admin.wltmgr.owmo.Password;
import oracle.security.admin.wltmgr.owmo.WalletClient;
import oracle.security.admin.wltmgr.dialogs.AutoLoginPasswordDialog;
import oracle.security.admin.wltmgr.dialogs.CertDnDialog;
import oracle.security.admin.wltmgr.dialogs.CertDnEditDialog;
import oracle.security.admin.wltmgr.dialogs.CertRequestDialog;
import oracle.security.admin.wltmgr.dialogs.ChangePasswordDialog;
import oracle.security.admin.wltmgr.dialogs.ClipboardPastePage;
import oracle.security.admin.wltmgr.dialogs.CredentialsDialog;
import oracle.security.admin.wltmgr.dialogs.EasterEggPage;
import oracle.security.admin.wltmgr.dialogs.PasswordEntryPage;
import oracle.security.admin.wltmgr.dialogs.PasswordPromptDialog;
import oracle.security.admin.wltmgr.dialogs.PasswordPromptDialog2;
import oracle.security.admin.wltmgr.dialogs.RadioOptionsPage;
import oracle.security.admin.wltmgr.dialogs.WalletInputDialog;
import oracle.security.admin.wltmgr.dialogs.WalletPropertiesObject;
import oracle.security.wallet.NZException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

public class WalletCommandHandler extends BaseCommandHandler
{
  /**
   * Model that every command reads and changes, taken from the command context at construction.
   * closeAndExit and confirmClose set it to null after closing, so it is only meaningful until one
   * of those runs.
   */
  protected WalletClient wallet;
  /**
   * Limit on failed password attempts, counted in downloadWallet, openWallet and unlockWallet;
   * when the count reaches it, message 1692 is shown and the command gives up.
   */
  public static final int MAX_RETRIES = 3;

  public WalletClient getWallet() {return wallet;}

  /**
   * The model is dereferenced right after it is fetched, so a context whose getModel returns null
   * makes this constructor throw NullPointerException.
   */
  public WalletCommandHandler(WebApplication application, CommandContext context)
  {
    super(application, context);
    wallet = context.getModel();
    trace("Default WRL: " + wallet.getDefaultWalletPath());
  }


  /**
   * Returns the key unchanged; save, open and auto-login messages pass their keys through it
   * before lookup, so an overriding subclass can remap those keys alone.
   */
  protected String localize(String msg)
  {
    return msg;
  }

  /*
   * Get List of Wallet Commands used when deleting the wallet
   */
  protected String [] getCloseCommands()
  {
      // Used by deleteWallet as the first menu group after a wallet is deleted; its entries are
      // the same as those of getWalletCommands.
      String []cmd = {
                       "WALLET_CLOSE",
                       "WALLET_SAVE",
                       "WALLET_SAVE_AS",
                       "WALLET_SAVE_SYS",
                       "WALLET_DEL",
                       "WALLET_PASS",
                       "WALLET_UPLOAD",
                       "WALLET_EXP_SSO"
                     };
      return cmd;
  }

  /*
   * Get List of Commands when New Wallet Loaded
   */
  protected String [] getNewWalletCommands()
  {
    // First menu group shown once a wallet holds at least one certificate, after creation or after
    // an install succeeds.
    String[] cmds =
    {
        "WALLET_NEW",
        "WALLET_OPEN"
    };
    return cmds;
  }

  /*
   * Get List of Certificate Commands
   */
  protected String [] getCertCommands()
  {
    // Full certificate menu group, shown by close and deleteWallet once no wallet is open.
    String []cmd = {"CERT_CREAT",
                    "CERT_REM_CR",
                    "CERT_IMP",
                    "CERT_IMP_TC",
                    "CERT_REM_USERCERT",
                    "CERT_REM_TC",
                    "CERT_EXP_UC",
                    "CERT_EXP_CR",
                    "CERT_EXP_TCR",
                    "CERT_EXP_TC_ALL",
                    "CERT_EXP_WALLET"
                    };
    return cmd;
  }

  /*
   * Get List of Certificate Commands when the wallet has no key pair entries
   */
  protected String [] getCertCommandsAfterLoad()
  {
    String []cmd1={
                    "CERT_REM_CR",
                    "CERT_REM_USERCERT",
                    "CERT_EXP_UC",
                    "CERT_EXP_CR",
                    "CERT_EXP_WALLET"
                  };
      // With PKCS11 available, the list lacks CERT_IMP; the second list below is the same plus
      // CERT_IMP, so importing is only offered when PKCS11 is not available.
      if (wallet.isPkcs11Available())
      {
          return cmd1;
      }
      String []cmd2={
                      "CERT_REM_CR",
                      "CERT_IMP",
                      "CERT_REM_USERCERT",
                      "CERT_EXP_UC",
                      "CERT_EXP_CR",
                      "CERT_EXP_WALLET"
              };
      return cmd2;
    }

    /*
    * Get List of Export Commands; only available with PKCS11
    */
    protected String[] getExportCommands()
    {
        String[] retVal;
        // Returns an empty array without PKCS11, so every caller that uses this list as the second
        // menu group leaves that group empty in that case.
        if(wallet.isPkcs11Available())
            retVal = (new String[] {
                "CERT_EXP_WALLET"
            });
        else
            retVal = (new String[0]);
        return retVal;
    }

    /*
    * Get List of Certificate Commands after a wallet is created or opened
    */
    protected String[] getUploadCommands()
    {
        String[] retVal;
        // Same two variants as getCertCommandsAfterLoad: the PKCS11 list omits CERT_IMP.
        if(wallet.isPkcs11Available())
            retVal = (new String[] {
                "CERT_REM_CR",
                "CERT_REM_USERCERT", "CERT_EXP_UC",
                "CERT_EXP_CR", "CERT_EXP_WALLET"
            });
        else
            retVal = (new String[] {
                "CERT_REM_CR", "CERT_IMP",
                "CERT_REM_USERCERT", "CERT_EXP_UC",
                "CERT_EXP_CR", "CERT_EXP_WALLET"
            });
        return retVal;
    }

    /*
    * Get List of Wallet Commands including upload
    */
    protected String[] getSaveCommands()
    {
        // First menu group while the wallet has key pair entries but no certificates; it adds
        // WALLET_UPLOAD to the new and open commands.
        return (new String[] {
            "WALLET_NEW", "WALLET_OPEN", "WALLET_UPLOAD"
        });
    }


  /*
   * Exit
   */
  protected void closeAndExit()
  {
    // The wallet is closed before the field is cleared, so the unsaved-changes prompts in
    // closeWallet still have the model to work with; exit runs only after those prompts finish.
    closeWallet();
    wallet = null;
    application.exit();
  }


  /**
   * Returns true if the wallet can be automatically opened in the specified
   * directory.
   */
  public boolean hasAutoLoginWallet(String walletDir)
  {
     // A null directory gives false; otherwise only the readability of cwallet.sso in that
     // directory is checked, not its content.
     if(walletDir == null)
       return false;
     File f = new File(walletDir, "cwallet.sso");
     return(f.canRead());
   }

  /**
   * Returns true if the specified path has wallet files.
   */
   public boolean hasWalletFiles(String walletDir)
   {
     if(walletDir == null)
       return false;
     // Checks ewallet.p12 first and falls back to ewallet.der, so a directory holding either file
     // counts as having wallet files.
     boolean retval = new File(walletDir, "ewallet.p12").canRead();
     if( retval == false )
     {
      retval =  new File(walletDir, "ewallet.der").canRead();
     }
     return( retval );
   }

  /**
   * Accepts ewallet.der as well as ewallet.p12, so every caller that tests for an existing wallet
   * before overwrite or open also accepts a directory with only the DER file.
   */
  public boolean hasP12Wallet(String walletDir)
  {
     boolean retval = false;

     if(walletDir == null)
       return false;
     retval = new File(walletDir, "ewallet.p12").canRead();
     if( retval == false )
     {
      retval =  new File(walletDir, "ewallet.der").canRead();
     }
     return( retval );
  }

  protected void confirmLogout()
  {
    String msg = messages.getMessage("1633",false);
    confirm(msg);
  }

  protected void confirmRemoveEnterpriseCerts()
  {
    askRetry(messages.getMessage("1664",false));
  }

  /*
   * Reset Menu to See closed wallet commands
   */
  protected void close()
  {
    // close wallet too
    closeWallet();
    // The tree is refreshed after the wallet closes so it no longer lists entries; both menu
    // groups are then replaced with the closed-wallet lists.
    navigator.refreshTree();
    String[] mnu1 = getWalletCommands();
    String[] mnu2 = getCertCommands();
    navigator.clearMenus();
    navigator.setMenus(mnu1,mnu2);

    showStatus(messages.getMessage("1606",false));
  }

  /*
   * Get List of Wallet Commands
   */
  protected String [] getWalletCommands()
  {
    String []cmd = {
                     "WALLET_CLOSE",
                     "WALLET_SAVE",
                     "WALLET_SAVE_AS",
                     "WALLET_SAVE_SYS",
                     "WALLET_DEL",
                     "WALLET_PASS",
                     "WALLET_UPLOAD",
                     "WALLET_EXP_SSO"
                   };
    return cmd;
  }

  public boolean ensureDirectory(String walletDir)
  {
    // A null path gives false without touching the file system.
    if (walletDir == null)
      return false;
    try
    {
    	File f = new File (walletDir);
      // The result of mkdirs is not used; success is judged by fileExists afterwards, so a
      // directory that already existed also yields true.
      f.mkdirs();
      return fileExists(walletDir);
    }
    catch (Exception e)
    {
      return false;
    }
  } 

  public boolean fileExists(String walletDir)
  {
	  if (walletDir == null)
	      return false;
	  // A null path gives false; otherwise true for any existing path, whether file or directory.
	  File f = new File(walletDir);
	  return (f.exists());
  }

  public String chooseDirectory(String startDir)
  {
    try
    {
      // Any exception returns null, which callers treat as cancel: a null startDir fails in the
      // File constructor, and a null result from runDialog fails at getPath.
      File file = new File(startDir);
      DirectoryDialog dialog = new DirectoryDialog(frame, messages.getMessage("1665", false));
      dialog.setCreateAllowed(true);
      return dialog.runDialog(file).getPath();
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /*
   * Download a wallet from LDAP and open it
   */
  protected void downloadWallet()
  {
    // Downloads a wallet from LDAP, opens it, and falls back to asking for a separate wallet
    // password when the LDAP password does not open it.
    String password = null;
    String ldapServer = null;
    String ldapPort = null;
    int trials = 0;
    boolean downloaded = false;
    // Taken before the download so the later replace prompt (1407) depends on whether a wallet was
    // open before this command began.
    boolean hasOpenWallet = wallet.isWalletLoaded();
    String server = OwmaProperties.getProperty( "LDAPServer" );
    String port = OwmaProperties.getProperty( "LDAPsmimePort" );
    String title = messages.getMessage("1631", false);
    CredentialsDialog dlg = new CredentialsDialog(frame, title);
    dlg.setServer(server);
    dlg.setPort(port);
    dlg.show();
    if (dlg.isCancelled())
      return;
    // Each pass reads all four fields; the download is tried only when every one is non-empty. A
    // missing field leads to a retry prompt and the dialog is shown again.
    while (!dlg.isCancelled())
    {
      String userDn = dlg.getUserDn();
      password = dlg.getPassword();
      ldapServer = dlg.getServer();
      ldapPort = dlg.getPort();
      if (userDn != null && userDn.length() > 0 &&
          password != null && password.length() > 0 &&
          ldapServer != null && ldapServer.length() > 0 &&
          ldapPort != null && ldapPort.length() > 0)
      {
        // Only one download attempt is made per command; its result is kept and the loop ends
        // whether or not it succeeded.
        downloaded = wallet.downloadWallet(ldapServer, ldapPort, userDn, password);
        break;
      }
      if (!askRetry(messages.getMessage("1404",false)))
        return;
      dlg.setVisible(true);
    }
    // Server and port are stored even when the download failed, so the next dialog opens with
    // them; if the dialog was cancelled mid-loop these hold the values read on the last pass.
    OwmaProperties.setProperty("LDAPServer", ldapServer);
    OwmaProperties.setProperty("LDAPsmimePort", ldapPort);
    OwmaProperties.store();
    if (dlg.isCancelled())
      return;
    if (!downloaded)
    {
      showError(messages.getMessage("1406",false));
      return;
    }
    // The user is asked before an already open wallet is replaced; declining leaves the downloaded
    // wallet unopened.
    if (hasOpenWallet && !confirm(messages.getMessage("1407",false)))
      return;
    // Ask for the wallet password if the LDAP password does not open it
    if (!wallet.openDownloadedWallet(password))
    {
      PasswordPromptDialog pwdDlg = new PasswordPromptDialog(frame, messages.getMessage("1601",false));
      pwdDlg.setMessageLabel(messages.getMessage("1603",false));
      pwdDlg.show();
      if (pwdDlg.isCancelled())
        return;
      boolean opened = false;
      while (!pwdDlg.isCancelled())
      {
        // Counts each failed wallet password; with MAX_RETRIES of 3 the third wrong password ends
        // the command with message 1692 without another retry prompt.
        trials++;
        String walletPass = pwdDlg.getPassword();
        opened = wallet.openDownloadedWallet(walletPass);
        if (opened)
          break;
        if (trials >= MAX_RETRIES)
        {
          showError(messages.getMessage("1692",false));
          return;
        }
        if (!askRetry(messages.getMessage("1604",false)))
        {
          opened = false;
          break;
        }
        // The password field is cleared before the dialog is shown again so the rejected value is
        // not resubmitted.
        pwdDlg.setPassword("");
        pwdDlg.setVisible(true);
      }
      if (!opened)
      {
        showError(messages.getMessage("1416",false));
        return;
      }
    }
    this.navigator.refreshTree();
    showStatus(messages.getMessage("1405",false));
    // No key pair entries: save commands plus the post-load certificate list. Entries but no
    // certificates: save plus export commands. Otherwise: new-wallet plus export commands. The
    // same three-way choice recurs in removeCertRequest and importTrustedCert.
    if (wallet.getKeyPairEntryCount() == 0)
    {
      String[] cmd1 = getSaveCommands();
      String[] cmd2 = getCertCommandsAfterLoad();
      this.navigator.clearMenus();
      this.navigator.setMenus(cmd1,cmd2);
    }
    else if (wallet.getCertificateCount() == 0)
    {
      String[] cmd1 = getSaveCommands();
      String[] cmd2 = getExportCommands();
      this.navigator.clearMenus();
      this.navigator.setMenus(cmd1,cmd2);
    }
    else
    {
      String[] cmd1 = getNewWalletCommands();
      String[] cmd2 = getExportCommands();
      this.navigator.clearMenus();
      this.navigator.setMenus(cmd1,cmd2);
    }
    trace("We are at the end of download in OwmaComm");
  }

  /*
   * Create a new Wallet
   */
  protected void createWallet()
  {
    // Creates a new wallet, either file based or PKCS11, after checking the new password for
    // complexity and for a match with its confirmation.
    Password password = null;
    boolean complexPass = false;

    String title = messages.getMessage("1595",false);

    this.navigator.refreshTree();

    // Make sure the default wallet directory exists
    String walletDir = wallet.getDefaultWalletPath();
    // If the default directory is missing, warning 1591 is shown. Only when the user agrees and
    // creation fails is warning 1592 shown, and declining that ends the command; declining 1591
    // continues without creating the directory.
    if (!fileExists(walletDir))
    {
      if (confirmWarning(messages.getMessage(localize("1591"),false)) && ensureDirectory(walletDir) == false)
	     if (confirmWarning(messages.getMessage(localize("1592"),false)) == false)
	        return;
    }
  
    // Show Change password Dialog.
    ChangePasswordDialog dlg = new ChangePasswordDialog(frame,title);
    dlg.show();
    if (dlg.isCancelled())
      return;
    // Password Empty, Complexity and Match Check
    while (!dlg.isCancelled())
    {
      dlg.getNameField();
      String newPass = dlg.getPassword();
      // Check if password meets the client rules
      password = new Password(newPass);
      String confPass = dlg.getConfirmPassword();
      if(!password.isComplex())
      {
        password = null;
        if(!askRetry(messages.getMessage("1415",false)))
        {
          break;
        }
        dlg.setVisible(true);
      }
      else
      {
        if(!password.matches(confPass))
        {
          password = null;
          if(!askRetry(messages.getMessage("1597",false)))
          {
            break;
          }
          dlg.setVisible(true);
        }
        else
        {
          complexPass = true;
          break;
        }
      }
    }

    if (complexPass != true)
    {
      return;
    }

    // Create a PKCS11 wallet when that option is selected

    String radioAnswer = dlg.getSelectedOption();
    // The selected option is compared with the localized text of message 1818, so the PKCS11 path
    // is taken only when the dialog returns exactly that label.
    if (radioAnswer.equals(messages.getMessage("1818")))
    {
      String msg = messages.getMessage("1822",false);
      PasswordPromptDialog2 tlock = new PasswordPromptDialog2( frame, msg);
      tlock.show();
      // Keeps showing error 1596 and the dialog again until a non-empty PKCS11 password is entered
      // or the dialog is cancelled.
      while( !tlock.isCancelled() && tlock.getPkcs11Password().equals(""))
      {
        if( !tlock.isCancelled() && tlock.getPkcs11Password().equals(""))
        {
          showError(messages.getMessage("1596",false));
        }
        tlock.show();
      }
      if (tlock.isCancelled())
      {
        return;
      }
      try
      {
        trace("OwmaCommandHandler: Creating PKCS11 Wallet");
        // password is non-null here because complexPass is only set when a complex, matching
        // Password was built.
        wallet.createWallet( password.getPassword(),
        tlock.getPkcs11Library(), tlock.getPkcs11Password());
      }
      catch (NZException n)
      {
        showError(n.error + ". "+messages.getMessage("1598",false));
        return;
      }
      // The new PKCS11 wallet is tested at once; if unlocking fails or is abandoned, the wallet is
      // closed and no menus are changed.
      if( !unlockWallet() )
      {  // auth has failed
        wallet.closeWallet();
        return;
      }
    }
    else
    {

    try {
      trace("OwmaCommandHandler: Creating New Wallet");
      wallet.createWallet(password.getPassword());
      }
    catch (NZException n)
    {
      showError(n.error + ". "+messages.getMessage("1598",false));
      return;
    }

    }

    // Set New Menu Commands for newly created wallet
    String[] cmd1 = getNewWalletCommands();
    String[] cmd2 = getUploadCommands();
    this.navigator.clearMenus();
    this.navigator.setMenus(cmd1,cmd2);
    if (confirm(messages.getMessage("1599",false)))
    {
      createCertRequest();
    }
    // Auto login is turned off for a newly created wallet, so no cwallet.sso is written on its
    // first save unless the user checks it again.
    this.navigator.setAutoLoginChecked(false); // Turn off Auto Login
    this.navigator.refreshTree();
  }

  /**
   * On failure, asks whether to try another location and runs saveAs if so; on success, shows the
   * path and writes the auto-login file when that option is checked.
   */
  private void saveWalletIn(String walletDir)
  {
    if (!wallet.saveWalletToPath(walletDir))
    {
      if (confirm(messages.getMessage(localize("1612"), false)))
        saveAs();
    }
    else
    {
      showStatus(messages.getMessage(localize("1613"), false)+walletDir);
      if (this.navigator.isAutoLoginChecked())
        saveAutoLoginWallet(walletDir);
    }
  }

  /**
   * On failure, shows the error with the path and always continues into saveAs; because saveAs can
   * call back here, a location that keeps failing keeps the user in this cycle until they cancel
   * the chooser.
   */
  private void saveWalletTo(String walletDir)
  {
    if (!wallet.saveWalletToPath(walletDir))
    {
      showError(messages.getMessage(localize("1614"), false)+ walletDir);
      saveAs();
    }
    else
    {
      showStatus(messages.getMessage(localize("1613"), false)+walletDir);
      if (this.navigator.isAutoLoginChecked())
        saveAutoLoginWallet(walletDir);
    }

  }

  /**
   * Writes cwallet.sso into the given directory; only failure is shown to the user, success is
   * only traced.
   */
  private void saveAutoLoginWallet(String walletDir)
  {
    if (wallet.storeSsoWallet(walletDir) == false)
    {
      showError(messages.getMessage(localize("1618"), false)+ walletDir);
    }
    else
      trace("SSO Wallet saved successfully in:\n "+walletDir);
  }

  /*
   * Save the wallet into the default location
   */
  protected void saveToSystemDefault()
  {
    trace("Save in system default");
    // Without a wallet in memory there is nothing to store, so error 1608 ends the command.
    if (wallet.hasWallet() == false)
    {
      showError(messages.getMessage("1608",false));
      return;
    }
    String walletDir = wallet.getDefaultWalletPath();
    // Unlike createWallet, declining the warning here aborts, and a directory that cannot be
    // created ends the command with error 1800.
    if (!fileExists(walletDir))
    {
      if (!confirmWarning(messages.getMessage(localize("1591"),false)))
        return;
      if (!ensureDirectory(walletDir))
      {
        showError(messages.getMessage(localize("1800"),false));
        return;
      }
    }
    // On success the auto-login file goes to the default directory computed above, not to the
    // wallet's current path.
    if (wallet.storeDefaultWallet())
    {
      showStatus(messages.getMessage(localize("1609"),false));
      if (this.navigator.isAutoLoginChecked())
        saveAutoLoginWallet(walletDir);
    }
    else
      showError(messages.getMessage(localize("1610"),false) + wallet.getDefaultWalletPath()
          + messages.getMessage("1611",false));
  }

  /*
   * Simple Save option
   *   Save into the current wallet directory. If there is none,
   *   ask for a directory starting at the default location.
   */
  protected void simpleSave() {
    // Message shown to ask whether to overwrite an existing wallet in the chosen directory.
    String msg2 = messages.getMessage("1607",false);
    trace("Simple Save");
    if (wallet.hasWallet() == false)
    {
      showError(messages.getMessage("1608",false));
      return;
    }
    String walletDir = wallet.getWalletPath();
    // A wallet that already has a path is saved there directly, with no overwrite prompt.
    if (walletDir != null && walletDir.length() > 0)
    {
      saveWalletTo(walletDir);
    }
    else  // Simple Save to default location
    {
      String defaultWalDir = wallet.getDefaultWalletPath();
      walletDir = chooseDirectory(defaultWalDir);
      trace("saveWallet: walletDir: " + walletDir);
      if (walletDir == null)
        return;

      // Refusing to overwrite restarts simpleSave, which opens the chooser again at the default
      // location.
      if (hasP12Wallet(walletDir))
      {
        if (confirm(msg2))
        {
          saveWalletTo(walletDir);
        }
        else
        {
          simpleSave();
        }
      }
      else
      {
        saveWalletTo(walletDir);
      }
    }
  }

  /**
   * Asks for a directory starting at the default wallet path; refusing to overwrite an existing
   * wallet there starts this method over.
   */
  private void saveAsDefault()
  {
    String msg1 = messages.getMessage("1615",false);
    trace("Save as DefWallet..");
    if (wallet.hasWallet() == false)
    {
      showError(messages.getMessage("1608",false));
      return;
    }
    String walletDir = chooseDirectory(wallet.getDefaultWalletPath());
    if (walletDir == null)
    return;

    if (walletDir == null || walletDir.length() <= 0)
    {
      return;
    }
    trace("Save as DefWallet: walletDir: " + walletDir);

    // An existing ewallet.p12 or ewallet.der in the chosen directory needs confirmation (1615)
    // before it is overwritten.
    if (hasP12Wallet(walletDir))
    {
      if (confirm(msg1))
      {
        saveWalletTo(walletDir);
      }
      else
        saveAsDefault();
    }
    else
      saveWalletTo(walletDir);
  }

  /*
   * Save as Option
   *   Ask for a directory starting at the current wallet directory,
   *   or at the default location if there is none, and Save
   */
  protected void saveAs()
  {
    String msg1 = messages.getMessage("1615",false);
    trace("Save as..");
    if (wallet.hasWallet() == false)
    {
      showError(messages.getMessage("1608",false));
      return;
    }

    String walletDir = wallet.getWalletPath();


    // The chooser starts at the current wallet path when there is one; otherwise saveAsDefault
    // starts it at the default path.
    if (walletDir != null && walletDir.length() > 0)
    {
	      walletDir = chooseDirectory(walletDir);
	      trace("Save as: walletDir: " + walletDir);
	      if (walletDir == null || walletDir.length() <= 0)
	      {
	        return;
	      }

	      // Refusing to overwrite calls saveAs again, which reopens the chooser at the wallet's
	      // current path.
	      if (hasP12Wallet(walletDir))
	      {
	        if (confirm(msg1))
	        {
	          saveWalletTo(walletDir);
          }
          else
            saveAs();
        }
        else
          saveWalletTo(walletDir);
    }
    else   // Get Wallet From Default Loc
      saveAsDefault();
  }

  /*
   * Close Wallet
   */
  private void closeWallet()
  {
    // Saves are offered before the model is closed: unsaved changes prompt 1635, and an existing
    // wallet file in the current path prompts 1636 to overwrite it or else a new location is
    // chosen.
    if (wallet.hasWallet())
    {
      if (!wallet.isSaved())
      {
        if (confirm(messages.getMessage("1635",false)))
        {
          String walletDir = wallet.getWalletPath();
          trace("CloseSession: " + walletDir);
          if (hasP12Wallet(walletDir))
          {
            if (confirm(messages.getMessage("1636", false)))
              saveWalletTo(walletDir);
            else
              saveAs();
          }
          else
          {
            saveAs();
          }
        }
      }
      else
      {
        // A wallet with no unsaved changes only refreshes its auto-login file, and only when it
        // has a non-empty path and the option is checked.
        String walletDir = wallet.getWalletPath();
        trace("Wallet Directory:"+walletDir+":");
        if(null != walletDir && walletDir.length() > 0)
          if (this.navigator.isAutoLoginChecked())
	        saveAutoLoginWallet(walletDir);
      }
    }
    // Runs on every path through this method, including when the user declined to save or a save
    // failed, so unsaved changes are dropped here.
    wallet.closeWallet();
  }

  /*
   * Show Properties Panel
   */
  protected void showWalletProperties()
  {
    // The properties object gets the model and navigator, and the tree detail panel shows it.
    String msg = messages.getMessage("1634",false);
    WalletPropertiesObject properties = new WalletPropertiesObject(wallet,msg,navigator);
    navigator.getTreeDetail().showPropertyPanel(properties);
  }

  /*
   * Open a wallet from a chosen directory
   */
  protected void openWallet()
  {
    // Opens a wallet from a chosen directory, asks for its password with up to MAX_RETRIES
    // attempts, unlocks it when PKCS11 is available, and sets menus and the auto-login checkbox.
    int trials = 0;
    String title = messages.getMessage("1601",false);
    String msg = messages.getMessage("1603",false);

    String wallet_location = wallet.getDefaultWalletPath();
    trace("Default Dir: "+wallet_location);
    // A missing default directory needs the user to accept warning 1600; the chooser still starts
    // from that path afterwards.
    if (!fileExists(wallet_location) && !confirmWarning(messages.getMessage(localize("1600"), false)))
      return;
    wallet_location = chooseDirectory(wallet_location);
    if (wallet_location == null || wallet_location.length() <= 0)
    {
      return;
    }
    // If wallet here has no ewallet binary
    if (!hasP12Wallet(wallet_location) )
    {
      showError(messages.getMessage("1602", false));
      return;
    }
    // A fixed subject string is pre-filled into the password dialog's name field.
    String name = "CN=Jane Doe, OU=security, O=Example Corp, C=US";
    // Show password Dialog.

    PasswordPromptDialog dlg = new PasswordPromptDialog(frame,title);
    dlg.setMessageLabel(msg);
    dlg.setNameField(name);
    dlg.show();
    if (dlg.isCancelled())
      return;
    trials = 0;
    boolean ok = false;
    // Each pass tries to load with the entered password; success breaks out at once, and the third
    // failure ends the command with message 1692 before any retry prompt.
    while( !dlg.isCancelled() )
    {
      trials++;
        String password =dlg.getPassword();
        ok = wallet.loadWallet( wallet_location, password);
        if( !ok )
        {
          if( trials >= MAX_RETRIES )
          {
            showError( messages.getMessage("1692",false));
            return;
          }
        }
        else
          break;
        if( !askRetry( messages.getMessage("1604",false)))
        {
          ok = false;
          break;
        }
        dlg.setPassword("");
        dlg.setVisible( true );
    }
    if (ok == false)
      return;
    // The load alone does not finish a PKCS11 wallet: the token must also be unlocked, and failure
    // leaves the command without refreshing the tree or menus.
    if( ok && wallet.isPkcs11Available() )
    {
      if( !unlockWallet() )
        ok = false;
    }
    if (ok == false)
      return;

    this.navigator.refreshTree();
    showStatus( messages.getMessage("1605",false));
    // Set New Menu Commands for newly loaded wallet
    if(wallet.getKeyPairEntryCount() == 0)
    {
      // no key pair entries
      String[] cmd1 = getNewWalletCommands();
      String[] cmd2 = getUploadCommands();
      this.navigator.clearMenus();
      this.navigator.setMenus(cmd1,cmd2);
    }
    else if(wallet.getCertificateCount() == 0)
    {
      String[] cmd1 = this.getSaveCommands();
      String[] cmd2 = getExportCommands();
      this.navigator.clearMenus();
      this.navigator.setMenus(cmd1,cmd2);
    }
    else
    {
      String[] cmd1 = this.getNewWalletCommands();
      String[] cmd2 = getExportCommands();
      this.navigator.clearMenus();
      this.navigator.setMenus(cmd1,cmd2);
    }

    // The auto-login checkbox mirrors whether a readable cwallet.sso exists beside the opened
    // wallet.
    if ( hasAutoLoginWallet(wallet_location) )
       this.navigator.setAutoLoginChecked(true);
    else
       this.navigator.setAutoLoginChecked(false);
  } 

  /*
   * Save wallet and upload to LDAP
   */
  protected void uploadToLdap()
  {

    // Uploads the wallet to LDAP after saving pending changes. With a certificate whose key usage
    // includes SSL, it uploads over the SSL port using that certificate's subject; otherwise it
    // uses the user DN and, if that first upload fails, asks for a password and tries once more.
    boolean retval = true;

    String ldapServer = null;
    String ldapSmimePort = null;
    String ldapSslPort = null;
    String msg1 = null;
    String subjectDN = new String();
	  String userDn = new String();
    String ldapPass = null;
    trace("Uploading the Wallet...");

    // Save if any pending changes
    if (wallet.isSaved() == false)
    {
      trace("Wallet needs to be saved...");
      if ((confirm(messages.getMessage("1403",false))) == false)
        return;
      simpleSave();
    }
    // The subject of the first SSL-capable key pair decides which of the two upload paths runs;
    // null means none was found.
    subjectDN = findSslCertificate();
    if (subjectDN != null)
    {
	    trace("A Certificate with key usage SSL exists...");
	    ldapServer     = OwmaProperties.getProperty( "LDAPServer" );
	    ldapSslPort    = OwmaProperties.getProperty( "LDAPsslPort" );
	    msg1 = messages.getMessage("1417", false);
      WalletInputDialog wInput = new WalletInputDialog(frame,msg1);
	    wInput.setServer(ldapServer);
	    wInput.setPort(ldapSslPort);
      wInput.show();
	    if (wInput.isCancelled())
	      return;

	    // Server and SSL port must both be non-empty before the single upload attempt; otherwise
	    // the user is asked to retry.
	    while (!wInput.isCancelled())
	    {
        ldapServer = wInput.getServer();
        ldapSslPort = wInput.getPort();
        if (ldapServer == null || ldapServer.length() <= 0 ||
		       ldapSslPort == null || ldapSslPort.length() <= 0)
        {
		      if (!askRetry(messages.getMessage("1404",false)))
            return;
		      wInput.setVisible(true);
          continue;
        }
        // Uploads with no password and the last flag true, identifying by the certificate subject
        // found above.
        retval = wallet.uploadWallet(ldapServer,ldapSslPort, subjectDN,
          null, true);
		    break;
	    }
	    // The server and SSL port are stored whether the upload succeeded or not, so the next
	    // dialog opens with them.
	    OwmaProperties.setProperty("LDAPServer", ldapServer);
      OwmaProperties.setProperty("LDAPsslPort", ldapSslPort);
      OwmaProperties.store();
        

	    if (wInput.isCancelled())
	      return;
      if (retval == false)
      {
        showError( messages.getMessage("1402",false));
        return;
      }
    }
    else
    {
  		trace("NO Certs with keyUsage SSL exists...");
  		ldapServer     = OwmaProperties.getProperty( "LDAPServer" );
  		ldapSmimePort    = OwmaProperties.getProperty( "LDAPsmimePort" );
	  	msg1 = messages.getMessage("1418", false);
      CredentialsDialog dlg = new CredentialsDialog(frame,msg1);
      // The password field is hidden: the first attempt on this path uploads without a password.
      dlg.setPasswordVisible(false);
    	dlg.setServer(ldapServer);
      dlg.setPort(ldapSmimePort);
      dlg.show();
      if (dlg.isCancelled())
      return;
    
      
      while (!dlg.isCancelled())
      {
        ldapServer = dlg.getServer();
        ldapSmimePort = dlg.getPort();
        userDn       = dlg.getUserDn();
        // Server, port and user DN must all be non-empty before the upload is tried.
        if (ldapServer == null || 
        	ldapServer.length() <= 0 ||
             ldapSmimePort == null || 
          ldapSmimePort.length() <= 0 ||
          userDn == null || userDn.length() <= 0)
        {
		      if (!askRetry(messages.getMessage("1404",false)))
		        return;
          dlg.setVisible(true);
          continue;
        }
        retval = wallet.uploadWallet(ldapServer,ldapSmimePort, userDn,
          null, false);
        break;
      }
      OwmaProperties.setProperty("LDAPServer", ldapServer);
      OwmaProperties.setProperty("LDAPsmimePort", ldapSmimePort);
      
      
      OwmaProperties.store();
      
      if (dlg.isCancelled())
        return;
      // Only after the password-less upload fails is a password requested; that second upload is
      // the last attempt, and its failure shows error 1402.
      if (retval == false)
      {
		    msg1 = messages.getMessage("1418", false);
          PasswordEntryPage pep = new PasswordEntryPage( frame, msg1);
        pep.show();
        if (pep.isCancelled())
          return;
        while (!pep.isCancelled())
        {
          ldapPass = pep.getPassword();
          // An empty password leads to retry prompt 1596 rather than an upload attempt.
          if (ldapPass == null || ldapPass.length() <= 0)
          {
            if (!askRetry(messages.getMessage("1596",false)))
              return;
	        pep.setVisible(true);
            continue;
          }
          retval = wallet.uploadWallet(ldapServer,ldapSmimePort, userDn,
            ldapPass, false);
          break;
        }
        if (pep.isCancelled())
          return;
        if (retval == false)
        {
          showError( messages.getMessage("1402",false));
          return;
        }
      }
    }
    showStatus( messages.getMessage("1401",false));
  }

  /*
   * Check if any of the List of Certs has SSL KeyUsage
   */
  private String findSslCertificate()
  {
     // Scans key pair entries in index order and returns the subject of the first type 2 entry
     // whose key usage contains "SSL"; returns null when there are no entries or none match.
     CertificateInfo ci = null;

    int cnt = wallet.getKeyPairEntryCount();
    if (cnt == 0)
      return null;
    for(int i=0;i<cnt;i++)
    {
      if (wallet.getEntryType(i) == 2)
      {
        ci = wallet.getCertificateInfo(i);
        if ( isSslKeyUsage( ci.getKeyUsage() ))
          return(ci.getSubject());
      }
    }
    return(null);
  }

  /*
   * Delete User Certificate
   */
  protected void removeUserCert()
  {
    // Count taken before the selection is read so an index at or past the number of key pair
    // entries is refused.
    int cnt = wallet.getKeyPairEntryCount();
    int index = selectedCertIndex();

    if (index < 0)
      return;

    if (index >= cnt)
    {
      showError(messages.getMessage("1409",false));
      return;
    }

    // Only type 2 entries can be removed here; any other type gets the same error as an invalid
    // index.
    if (wallet.getEntryType(index) != 2)
    {
      showError(messages.getMessage("1409",false));
      return;
    }

    if ((confirmWarning(messages.getMessage("1650",false))) == false)
      return;

    // Delete the selected User Cert and update the menus
    if (wallet.deleteCertOrTp(index) == false)
      showError(messages.getMessage("1651",false));
    else
    {
      // Counts are refreshed before being read so the menu choice reflects the deletion just made.
      wallet.refreshKeyPairCounts();
      if (wallet.getCertificateCount() == 0)
      {
        String[] cmd1 = this.getSaveCommands();
        String[] cmd2 = getExportCommands();
        this.navigator.clearMenus();
        this.navigator.setMenus(cmd1,cmd2);
      }
      else
      {
      String[] cmd1 = this.getNewWalletCommands();
      String[] cmd2 = getExportCommands();
      this.navigator.clearMenus();
      this.navigator.setMenus(cmd1,cmd2);
      }
      this.navigator.refreshTree();
    }
  }

  /*
   * Delete Certificate Requests
   */
  protected void removeCertRequest()
  {
    // Removes the selected type 1 entry after confirmation and resets menus with the same
    // three-way choice as downloadWallet.
    int cnt = wallet.getKeyPairEntryCount();

    // Get Current Selection and Delete the CertReq
    // On Success,Display the remaining tree and set resp menu
    int index = selectedCrIndex();
    if (index < 0)
      return;
    if (index >= cnt)
    {
      showError(messages.getMessage("1408",false));
      return;
    }

    // A type 2 entry gets its own error 1414; every other type other than 1 gets 1408.
    if (wallet.getEntryType(index) != 1)
    {
      if (wallet.getEntryType(index) == 2)
      {
        showError(messages.getMessage("1414",false));
        return;
      }
      showError(messages.getMessage("1408",false));
      return;
    }

    if ((confirmWarning(messages.getMessage("1410",false))) == false)
      return;

    if (wallet.deleteCertRequest(index) == false)
      showError(messages.getMessage("1411",false));
    else
    {
      // Counts are refreshed first, so removing the last entry selects the post-load certificate
      // menu.
      wallet.refreshKeyPairCounts();
      if (wallet.getKeyPairEntryCount() == 0)
      {
        String[] cmd1 = this.getSaveCommands();
        String[] cmd2 = getCertCommandsAfterLoad();
        this.navigator.clearMenus();
        this.navigator.setMenus(cmd1,cmd2);
      }
      else if (wallet.getCertificateCount() == 0) {
          String[] cmd1 = this.getSaveCommands();
        String[] cmd2 = getExportCommands();
        this.navigator.clearMenus();
        this.navigator.setMenus(cmd1,cmd2);
      
      }
      else
      {
        String[] cmd1 = this.getNewWalletCommands();
        String[] cmd2 = getExportCommands();
        this.navigator.clearMenus();
        this.navigator.setMenus(cmd1,cmd2);

      }
      this.navigator.refreshTree();
    }
  }

  /*
   * Create Certificate Request
   */
  protected void createCertRequest()
  {
      // Builds a certificate request from the dialog's DN and key pair choice, optionally through
      // the DN editor, then adds it to the wallet and resets menus.
      String msg = messages.getMessage("1637",false);
      int keyPairSelection = 0;
      String chainedDN = new String();
      boolean isSslDomestic = this.wallet.isSslLibDomestic();
      CertRequestDialog dialog;
      // When key pair entries exist, the dialog is pre-filled with the existing request subject
      // after formatDn.
      if(this.wallet.getKeyPairEntryCount() > 0) {
          String dn = null;
          dn = WalletClient.formatDn(this.wallet.getCertRequestSubject());
          trace(" DN GOT: " + dn);
          dialog = new CertRequestDialog(frame, msg, dn);
      } else {
          dialog = new CertRequestDialog(frame, msg);
      }
      dialog.setSslDomestic(isSslDomestic);
      dialog.show();
      boolean retval;
      if(dialog.isCancelled())
          return;
      while(!dialog.isCancelled())
      {
          keyPairSelection = dialog.getKeyPairSelection();
          chainedDN = dialog.getChainedDn();
          // Computed from the dialog's DN before any advanced editing; only the non-advanced path
          // requires "CN" to appear in the DN.
          int cnIndex = chainedDN.indexOf("CN");
          if(dialog.isAdvancedSelected())
          {
              // The advanced flag is cleared so that returning to the request dialog after the
              // editor does not reopen the editor by itself.
              dialog.setAdvancedSelected(false);
              CertDnEditDialog eDlg = new CertDnEditDialog(frame, messages.getMessage("1638", false));
              eDlg.setKeyPairSelection(keyPairSelection);
              eDlg.setDn(chainedDN);
              eDlg.show();
              // Cancelling the editor reopens the request dialog rather than ending the command.
              if(eDlg.isCancelled())
              {
                  dialog.setVisible(true);
                  continue;
              }
              chainedDN = eDlg.getDn();
              // An empty DN from the editor shows error 1639 and reopens the request dialog.
              if(chainedDN == null || chainedDN.length() <= 0)
              {
                  showError(messages.getMessage("1639", false));
                  dialog.setVisible(true);
                  continue;
              }
          } else
              if(cnIndex == -1)
              {
                  if(!askRetry(messages.getMessage("1640", false)))
                      return;
                  dialog.setVisible(true);
                  continue;
              } else
              {
                  dialog.setVisible(false);
              }
          break;
      }
      if(dialog.isCancelled())
          return;
	  // The DN is formatted again here whether it came from the dialog or the editor.
	  String dn = WalletClient.formatDn(chainedDN);
      trace("Certificate Request DN: " + dn);
      retval = false;
      if(wallet.addCertRequest(dn, keyPairSelection))
      {
          trace("Create Cert req. successsful.");
          retval = true;
      } else
      {
          showError(messages.getMessage("1641", false));
      }
      if(retval)
      {
          navigator.refreshTree();
          // With no certificates yet, the save commands stay available; either way message 1081 is
          // shown after a successful add.
          if(wallet.getCertificateCount() == 0)
          {
              String mnu1[] = getSaveCommands();
              String mnu2[] = getExportCommands();
              navigator.clearMenus();
              navigator.setMenus(mnu1, mnu2);
              showInfo(messages.getMessage("1081", false));
          } else
          {
              String mnu1[] = getNewWalletCommands();
              String mnu2[] = getExportCommands();
              navigator.clearMenus();
              navigator.setMenus(mnu1, mnu2);
              showInfo(messages.getMessage("1081", false));
          }
      }
  }

    /**
     * Writes the selected entry's request, as base64, to a user-chosen file; unlike
     * removeCertRequest, type 1 and type 2 entries are both accepted.
     */
    protected void exportCertRequest()
    {
        int cnt = wallet.getKeyPairEntryCount();
        int index = selectedCrIndex();
        if(index < 0)
            return;
        if(index >= cnt)
        {
            showError(messages.getMessage("1408", false));
            return;
        }
        if(wallet.getEntryType(index) != 1 && wallet.getEntryType(index) != 2)
        {
            showError(messages.getMessage("1408", false));
            return;
        }
        FileDialog saveFileDialog = new FileDialog(frame, messages.getMessage("1657", false), FileDialog.SAVE);
        String walletDir = wallet.getWalletPath();
        if(walletDir != null)
            saveFileDialog.setDirectory(walletDir);
        // Result 0 shows success and ends; -2 clears the status and ends; any other result asks
        // whether to retry, which reopens the file dialog.
        do
        {
            saveFileDialog.show();
            String certReqB64 = wallet.getCertRequestB64(index);
            String path = saveFileDialog.getDirectory();
            String name = saveFileDialog.getFile();
            int result = wallet.writeStringToFile(certReqB64, path, name);
            if(result == 0)
            {
                showStatus(messages.getMessage("1658", false));
                break;
            }
            if(result == -2)
            {
                showStatus("");
                break;
            }
            if(!askRetry(messages.getMessage("1659", false)))
                break;
        } while(true);
    }

  /**
   * Writes the selected type 2 entry's certificate, as base64, to a user-chosen file, using the
   * same 0 and -2 result handling as exportCertRequest; here -2 leaves the status unchanged.
   */
  protected void exportUserCert()
  {
    int cnt = wallet.getKeyPairEntryCount();

    int index = selectedCertIndex();
    if (index < 0)
      return;
    if (index >= cnt)
    {
      showError(messages.getMessage("1409",false));
      return;
    }
    if (wallet.getEntryType(index) != 2)
    {
      showError(messages.getMessage("1409",false));
      return;
    }
    FileDialog saveFileDialog = new FileDialog(frame,messages.getMessage("1654", false),FileDialog.SAVE );
    String walletDir = wallet.getWalletPath();
    if(walletDir != null)
      saveFileDialog.setDirectory(walletDir);
    do
    {
      saveFileDialog.show();
      String certB64 = wallet.getCertificateB64ByKeyPair(index);
      String path     = saveFileDialog.getDirectory();
      String name     = saveFileDialog.getFile();

      int result = wallet.writeStringToFile(certB64, path, name);
      if ( result == 0 )
      {
         showStatus( messages.getMessage("1655",false));
         break;
      }
      else if ( result == -2 )
      {
         break;
      }
      else
      {
         if (!askRetry(messages.getMessage("1656", false)) )
            break;
      }
    } while(true);
  }

  /**
   * Reads the first selection's type string, expects the "TC:" prefix, and returns the number
   * after it, or -1 with error 1649. The selection component is reset on both valid and invalid
   * parses.
   */
  private int selectedTcIndex()
  {
    String type;
    int index = -1;
    try
    {
      Selection[] inputs = navigator.getSelectionManager().getAllSelections();

      if(inputs == null || inputs.length <= 0 || inputs[0] == null)
      {
        trace("Unable to read TC selection");
        showError(messages.getMessage("1649",false));
        return (-1);
      }
      type = inputs[0].getType();
      index = parseTcIndex( type, "TC");
      if (index < 0)
      {
	      showError(messages.getMessage("1649",false));
      }
      trace("Selected TC index= " +index);
      // need to be reset
      navigator.setCurrentSelectionComponent(null);
      return index;
    }
    catch(Exception e)
    {
	    trace("Exception : "+e.toString() );
      showError(messages.getMessage("1649",false));
      return (-1);
    }
  }

  /**
   * Removes the selected trusted certificate after confirmation; no bound against the trusted
   * certificate count is checked here, so deletePtpCertificate decides whether the index is valid.
   */
  protected void removeTrustedCert()
  {
    int index = selectedTcIndex();
    if (index < 0)
      return;

    if ((confirmWarning(messages.getMessage("1652",false))) == false)
      return;


    // Delete the selected TC Cert if previous confirmation was a yes
    boolean retval = wallet.deletePtpCertificate(index);
    if (retval == false)
      showError(messages.getMessage("1653",false));
    else
    {
      this.navigator.refreshTree();
    }
  }

  /**
   * Writes every trusted certificate, each with localized subject, issuer and expiry comment lines
   * before its base64 text, into one user-chosen file.
   */
  protected void exportAllTrustedCerts()
  {
    String subjectDN = new String();
	 String cert = new String();
    String issuer = new String();
    String valid = new String();
    String exportString = new String();

    FileDialog saveFileDialog = new FileDialog(frame,messages.getMessage("1689",false), FileDialog.SAVE);

    String walletDir = wallet.getWalletPath();
    if (walletDir != null)
    {
      saveFileDialog.setDirectory(walletDir);
    }
    do
    {
      saveFileDialog.show();
  
      String path     = saveFileDialog.getDirectory();
      String name     = saveFileDialog.getFile();
      // Rebuilt on each attempt so a retry after a failed write does not duplicate the entries.
      exportString = "";

      int count = wallet.getTrustedCertificateCount();
      for (int j=0; j < count; j++)
      {
	      subjectDN	= wallet.getTrustedCertificateInfo(j).getSubject();
	      issuer	= wallet.getTrustedCertificateInfo(j).getIssuer();
	      valid		= wallet.getTrustedCertificateInfo(j).getExpirationDate();
	      // The base64 text is fetched with the trusted certificate's index j, the same index used
	      // for its info.
	      cert	= wallet.getCertificateB64(j);
	      exportString = exportString + "# "+messages.getMessage("1067",false)+subjectDN+"\n"+
			"# "+messages.getMessage("1068",false)+issuer+"\n"+
			"# "+messages.getMessage("1058",false)+valid+"\n"+
			cert+"\n";

      }
      int result = wallet.writeStringToFile(exportString,path,name);
      if ( result == 0 )
      {
	        showStatus( messages.getMessage("1690",false));
	        break;
      }
      else if ( result == -2 )
      {
	        showStatus( "");
	        break;
      }
      else
      {
	        if ( !askRetry(messages.getMessage("1691",false)) )
	        break;
      }
    } while(true);
  }

  /**
   * Writes one exportable key pair (certificate, comment lines and encrypted private key) followed
   * by every trusted certificate into a user-chosen file, retrying with the same result codes as
   * the other exports.
   */
  protected void exportWallet()
  {
    trace("Export Wallet");
    String subjectDN = new String();
	  String cert = new String();
    String issuer = new String();
    String valid = new String();
    int keysize;
    String keyusage;
    String encodedKey = new String();
    String exportString = new String();

    int keyPairCount = wallet.getKeyPairEntryCount();
    int exportableKeyPairCount = 0;

    // Counts type 2 entries only to refuse the export when there are none; the loop below applies
    // the stricter isExportable test.
    for (int i=0; i < keyPairCount; i++)
    {
      if (wallet.getEntryType(i) == 2)
      {
	exportableKeyPairCount++;
      }
    }

    if (exportableKeyPairCount == 0)
    {
      // can't export a wallet with no certs
      showError( messages.getMessage("1412",false));
      return;
    }

    exportString = "";
    FileDialog saveFileDialog = new FileDialog(frame,messages.getMessage("1694",false), FileDialog.SAVE);

    String walletDir = wallet.getWalletPath();
    if (walletDir != null)
    {
      saveFileDialog.setDirectory(walletDir);
    }
    do
    {
      saveFileDialog.show();
  
      String path     = saveFileDialog.getDirectory();
      String name     = saveFileDialog.getFile();
      exportString = "";
      // Only the first exportable key pair is written
      for (int i=0; i < wallet.getKeyPairEntryCount(); i++)
      {
		if (!isExportable(i))
		{
		  continue;
		}
        cert	= (wallet.getCertificateB64ByKeyPair(i));
		    subjectDN	= wallet.getCertificateInfo(i).getSubject();
        issuer	= wallet.getCertificateInfo(i).getIssuer();
        valid	= wallet.getCertificateInfo(i).getExpirationDate();
		    keysize	= wallet.getCertificateInfo(i).getKeySize();
		    keyusage	= wallet.getCertificateInfo(i).getKeyUsage();
		    exportString = exportString+"# "+messages.getMessage("1067",false)+subjectDN+"\n"+
			"# "+messages.getMessage("1068",false)+issuer+"\n"+
			"# "+messages.getMessage("1058",false)+valid+"\n"+
			"# "+messages.getMessage("1104",false)+keyusage+"\n"+
			cert+"\n";
		    // The encrypted private key follows its certificate, under a comment line giving the
		    // key size.
		    encodedKey = wallet.getEncryptedPrivateKey(i);
		exportString = exportString+
			"# "+messages.getMessage("1046",false)+keysize+"\n"+
			encodedKey+"\n";
        break;
      }
      int count = wallet.getTrustedCertificateCount();
      for (int j=0; j < count; j++)
      {
	      subjectDN	= wallet.getTrustedCertificateInfo(j).getSubject();
	      issuer	= wallet.getTrustedCertificateInfo(j).getIssuer();
	      valid	= wallet.getTrustedCertificateInfo(j).getExpirationDate();
	      cert	= wallet.getCertificateB64(j);
	      exportString = exportString +
		"# "+messages.getMessage("1067",false)+subjectDN+"\n"+
		      "# "+messages.getMessage("1068",false)+issuer+"\n"+
		      "# "+messages.getMessage("1058",false)+valid+"\n"+
		      cert+"\n";
      }
      int result = wallet.writeStringToFile(exportString,path,name);
      if ( result == 0 )
      {
        showStatus( messages.getMessage("1695",false));
        break;
      }
      else if ( result == -2 )
      {
        showStatus( "");
        break;
      }
      else
      {
        if ( !askRetry(messages.getMessage("1697",false)) )
          break;
      }
    } while(true);
  }

  /**
   * True only for an in-range index whose entry is type 2 and whose key usage contains "SSL"; the
   * range check runs first, so an out-of-range index never reaches getEntryType.
   */
  private boolean isExportable(int index)
  {
    boolean result=false;
    if ((index  < wallet.getKeyPairEntryCount()) && 
		(wallet.getEntryType(index)==2) &&
		isSslKeyUsage(wallet.getCertificateInfo(index).getKeyUsage())) 
      result =true;
    return result;
  }
  
  private boolean isSslKeyUsage(String keyUsage)
  { 
    // Case-sensitive substring test: null or text without "SSL" returns false.
    if (keyUsage==null) return false;
    if (keyUsage.indexOf("SSL")==-1)
      return false;
    else
      return true;
  }

  /*
   * Returns true if the wallet may be closed, after asking about unsaved changes
   */
  public boolean confirmClose()
  {
    // Returns true at once when no model, no wallet or no unsaved change exists; otherwise, after
    // warning 1688 is accepted, closes the wallet (which may prompt to save) and clears the model.
    if (wallet == null)
      return true;
    if (!wallet.hasWallet())
      return true;
    if (wallet.isSaved())
      return true;
    if (!confirmWarning(messages.getMessage("1688",false)))
      return false;
    closeWallet();
    wallet = null;
    return true;
  }

  protected void showAboutDialog()
  {
    String title = messages.getMessage("1037",false);
    EasterEggPage abtDlg = new EasterEggPage(frame,title);
  
    abtDlg.show();
  }

  protected void refreshEnterpriseCerts()
  {
    String msg = messages.getMessage("1663",false);
    showInfo(msg);
  }

  /**
   * Reads the first selection's type string, expects the "CERT" prefix, and returns the number
   * after it, for example "CERT3" to 3, or -1 with error 1409.
   */
  private int selectedCertIndex()
  {
    String type;
    int index = -1;
    try
    {
      Selection[] inputs = navigator.getSelectionManager().getAllSelections();

      if(inputs == null || inputs.length <= 0 || inputs[0] == null)
      {
        trace("Unable to read Cert selection");
        showError(messages.getMessage("1409",false));
        return (-1);
      }
      type = inputs[0].getType();
      index = parseCertIndex( type, "CERT");

      if (index < 0)
      {
	      showError(messages.getMessage("1409",false));
      }
      trace("Selected CERT index= " +index);
      // need to be reset
      navigator.setCurrentSelectionComponent(null);
      return index; //index=<0...n>  An index is of type CR/CERT
    }
    catch(Exception e)
    {
 	    trace("Exception : "+e.toString() );
      showError(messages.getMessage("1409",false));
      return (-1);
    }
  }

  /**
   * Parses the same "CERT" prefix as selectedCertIndex, so requests and certificates share one
   * numbering; failures show error 1408 instead.
   */
  private int selectedCrIndex()
  {
    String type;
    int index = -1;
    try
    {
      Selection[] inputs = navigator.getSelectionManager().getAllSelections();
      if(inputs == null || inputs.length <= 0 || inputs[0] == null)
      {
        trace("Unable to read CR selection");
        showError(messages.getMessage("1408",false));
        return (-1);
      }
      type = inputs[0].getType();
      index = parsePrefixedIndex( type, "CERT");
      if (index < 0)
      {
        showError(messages.getMessage("1408",false));
      }
      trace("Selected CR index= " +index);
      // need to be reset
      navigator.setCurrentSelectionComponent(null);
      return index; //index=<0...n>  An index is of type CR/CERT
    }
    catch(Exception e)
    {
      trace("Exception : "+e.toString() );
      showError(messages.getMessage("1408",false));
      return (-1);
    }
  }

  /*
   * Returns the number following the prefix, or -1 if there is none
   */
  private int parsePrefixedIndex(String inputString, String type)
  {
    // For "CERT12" with type "CERT" the text after the prefix is "12", which parses to 12. A
    // missing prefix gives -1; non-numeric text, such as "CERTX", or a null input raises an
    // exception that is traced and also gives -1.
    String prefix = type;

    try
    {
      if (!inputString.startsWith(prefix))
	      return (-1);
      int index = prefix.length();
      int i = Integer.parseInt(inputString.substring(index).trim());
      return i;
    }
    catch (Exception e)
    {
      trace("Exception : "+e.toString() );
    }
    return (-1);
  }

  private int parseTcIndex(String inputString, String type)
  {

    // The prefix includes a colon, so "TC:4" parses to 4 while "TC4" gives -1.
    String firstPart = type + ":";
    String prefix = firstPart;

    try
    {
      if (!inputString.startsWith(prefix))
        return (-1);
      int index = prefix.length();
      int i = Integer.parseInt(inputString.substring(index).trim());
      return i;
    }
    catch (Exception e)
    {
      trace("Exception : "+e.toString() );
    }
    return (-1);
  }

  private int parseCertIndex(String inputString, String type)
  {

    // Same parsing as parsePrefixedIndex: the prefix is the type with no separator.
    String firstPart = type;
    String prefix = firstPart;

    try
    {
      if (!inputString.startsWith(prefix))
        return (-1);
      int index = prefix.length();
      int i = Integer.parseInt(inputString.substring(index).trim());
      return i;
    }
    catch (Exception e)
    {
      trace("Exception : "+e.toString() );
    }
    return (-1);
  }

  /**
   * Changes the wallet password after three checks in order: the old password must match the
   * wallet, the new one must be complex, and it must equal its confirmation; any failed check
   * offers a retry.
   */
  public void changePassword()
  {
    String title= null;
    String oldPassword = null;
    Password newPass = null;
    String confPass = null;

    title = messages.getMessage("1626",false);
    CertDnDialog dlg = new CertDnDialog(frame,title);

    // Default subject name shown in the dialog
    String name = "CN=Jane Doe, OU=security, O=Example Corp, C=US";

    // A fixed subject string is pre-filled into the dialog's name field.
    dlg.setNameField(name);
    dlg.show();
    while (!dlg.isCancelled())
    {
	    oldPassword = dlg.getOldPassword();
      String newPassword = dlg.getNewPassword();
      newPass = new Password(newPassword);
      confPass = dlg.getConfirmPassword();

      if (!wallet.matchesPassword(oldPassword))
      {
       if (!askRetry(messages.getMessage("1627",false)))
         break;
       dlg.setVisible(true);
       continue;
      }

      if(!newPass.isComplex())
      {
			  newPass = null;
        if (!askRetry(messages.getMessage("1415",false)))
          break;
		    dlg.setVisible(true);
		    continue;
      }
      else
      {
		    if(!newPass.matches(confPass))
		    {
		      newPass = null;
		      if (!askRetry(messages.getMessage("1597",false)))
		        break;
		      dlg.setVisible(true);
		      continue;
		    }
		    else
		    {
          // The raw new password string is passed to the model, not the Password wrapper used for
          // the checks.
          wallet.setPassword(newPassword);
          showStatus( messages.getMessage("1628",false));
          break;
        }
     }
   }
  }
  /**
   * Deletes the wallet files of the current wallet after the password is checked, removes the
   * auto-login file, closes the wallet and resets menus.
   */
  protected void deleteWallet()
   {
     String title = messages.getMessage("1622",false);
     String walletDir = wallet.getWalletPath();

     // A path with neither ewallet.p12 nor ewallet.der ends the command with error 1621 before any
     // password is asked.
     if (!hasP12Wallet(walletDir))
     {
         showError(messages.getMessage("1621",false) +walletDir);
         return;
     }

     AutoLoginPasswordDialog dlg = new AutoLoginPasswordDialog(frame,title);
     dlg.setWalletDirectory(walletDir);
     dlg.show();
    // Check the password, then delete the wallet and its auto login file
    while (!dlg.isCancelled())
    {
     String pass = dlg.getPassword();
     if (wallet.matchesPassword(pass) == false)
     {
       if (!askRetry(messages.getMessage("1623",false)))
         break;
       dlg.setVisible(true);
       continue;
     }
     else
     {
         // Checked again after the password dialog, just before deletion; if the files are gone,
         // error 1625 is shown instead.
         if (hasWalletFiles(walletDir))
         {
           wallet.deleteWallet();
           // A failure to remove cwallet.sso shows error 1620 but does not stop the wallet from
           // being closed and the menus reset.
           if (deleteAutoLoginFile() == false)
           {
             showError(messages.getMessage("1620",false));
           }
           wallet.closeWallet();
           this.navigator.refreshTree();
	         String[] mnu1 = getCloseCommands();
           String[] mnu2 = getCertCommands();
	         this.navigator.clearMenus();
	         this.navigator.setMenus(mnu1,mnu2);
           showInfo(messages.getMessage("1624",false));
         }
         else
         {
           showError(messages.getMessage("1625",false));
         }
     }
     // Reached after one correct password whatever the deletion outcome, so the dialog is not
     // shown again.
     break;
    }

   }

   /**
    * Applies the auto-login checkbox: when checked, writes cwallet.sso into the wallet's current
    * path; when unchecked, removes it.
    */
   public void autoLogin()
   {
    if (this.navigator.isAutoLoginChecked())
    {
      trace("Autologin ON");
      String walletDir = wallet.getWalletPath();
      if (walletDir == null || walletDir.length() <= 0)
      {
        showError(messages.getMessage(localize("1618"), false));
        return;
      }
      if (wallet.storeSsoWallet(walletDir) == false)
      {
        showError(messages.getMessage(localize("1618"), false)+ walletDir);
      }
      else
        showStatus(messages.getMessage("1616", false));
    }
    else
    {
      trace("Autologin OFF");
      if (deleteAutoLoginFile())
        showStatus(messages.getMessage("1617", false));
    }
  }


  /**
   * A wallet with no path counts as success because there is no file to remove; an exception shows
   * error 1620 and returns false.
   */
  private boolean deleteAutoLoginFile()
  {
    boolean retval = true;
    try
    {
      String walletdir = wallet.getWalletPath();
      if (walletdir == null)
	     return true;
      retval = deleteSsoFile(walletdir);

    }
    catch (Exception e)
    {
      showError(messages.getMessage("1620", false));
      trace(e.toString());
      return false;
    }
    return retval;
  }

  protected boolean deleteSsoFile(String fileDir)
  {
    boolean retval = true;
    try
    {
      File f = new File( fileDir, "cwallet.sso");
      // Succeeds when the file was deleted or was already absent; false only when it still exists
      // after the delete attempt.
      retval = f.delete() || !f.exists();
    }
    catch (Exception e)
    {
      return false;
    }
    return retval;
  }

  /**
   * Writes the selected trusted certificate, as base64, to a user-chosen file after checking the
   * index against the trusted certificate count.
   */
  protected void exportTrustedCert()
  {
    int cnt = wallet.getTrustedCertificateCount();

      int index = selectedTcIndex();
      if (index < 0)
      {
        return;
      }
      if (index >= cnt)
      {
        showError(messages.getMessage("1649",false));
        return;
      }
      FileDialog saveFileDialog = new FileDialog(frame,messages.getMessage("1660",false), FileDialog.SAVE);
      String walletDir = wallet.getWalletPath();
      if (walletDir != null)
      {
            saveFileDialog.setDirectory(walletDir);
      }
      do
      {
              saveFileDialog.show();
              String cert = wallet.getCertificateB64(index);
              String path = saveFileDialog.getDirectory();
              String name = saveFileDialog.getFile();
              int result = wallet.writeStringToFile(cert,path,name);
              if ( result == 0 )
              {
                showStatus( messages.getMessage("1661",false));
                break;
              }
              else if ( result == -2 )
              {
                showStatus("");
                break;
              }
              else
              {
                if ( !askRetry(messages.getMessage("1662", false)) )
                  break;
              }
      } while(true);
    
  }

  /**
   * A null read means the user cancelled and returns false silently; empty data shows error 1647.
   * Returns true only when installCertificates returns 0.
   */
  protected boolean importTrustedCert()
  {
    byte[] cert = null;
    cert = readCertificate(messages.getMessage("1646",false));

    if (cert == null)
    {
	  return false;
    }
    if (cert.length == 0)
    {
      showError(messages.getMessage("1647",false));
      return false;
    }

    // The installed trusted certificate can change the menu state, so the same three-way menu
    // choice as removeCertRequest follows a successful install.
    int iret = wallet.installCertificates("NZDST_CLEAR_PTP", cert);
    if (iret != 0)
    {
      showError(messages.getMessage("1647",false));
      return false;
    }
    else
    {
        if (wallet.getKeyPairEntryCount() == 0)
        {
          String[] cmd1 = this.getSaveCommands();
          String[] cmd2 = getCertCommandsAfterLoad();
          this.navigator.clearMenus();
          this.navigator.setMenus(cmd1,cmd2);
        }
        else if (wallet.getCertificateCount() == 0)
        {
          String[] cmd1 = this.getSaveCommands();
          String[] cmd2 = getExportCommands();
          this.navigator.clearMenus();
          this.navigator.setMenus(cmd1,cmd2);

        }
        else
        {
          String[] cmd1 = this.getNewWalletCommands();
          String[] cmd2 = getExportCommands();
          this.navigator.clearMenus();
          this.navigator.setMenus(cmd1,cmd2);
        }
        this.navigator.refreshTree();
    }
    showStatus( messages.getMessage("1648",false));
    return true;
  }

  protected void importUserCert()
  {
    byte[] cert = null;

    String title = messages.getMessage("1643",false); 
   
    // A null result means the selection page was cancelled, so nothing is installed.
    cert = this.readCertificate(title); 

    if (cert == null)
      return;
    installUserCert(cert);

  }
  
  /**
   * Returns the certificate bytes from pasted text or from a chosen file; cancelling the paste
   * page or choosing no file returns to the selection page, and null comes back only when that
   * page is cancelled.
   */
  private byte[] readCertificate(String title)
  {
    byte[] data = null;
    RadioOptionsPage sel = new RadioOptionsPage( frame, title);
    sel.show();
    while (!sel.isCancelled())
    {
      if (sel.isPasteSelected())
      {
	      ClipboardPastePage pdlg = new ClipboardPastePage(frame, title);
        pdlg.show();
        if (pdlg.isCancelled())
        {
          sel.setVisible(true);
	          continue;
        }
        else
        {
          // The pasted text is converted to bytes with the platform default charset.
          data = (pdlg.getText()).getBytes();
          break;
        }
      }
      else
      {
        String path		= null;
        String file		= null;
        String walletDir	= null;
        FileDialog fileDialog = new FileDialog(frame,title, FileDialog.LOAD);
        walletDir = wallet.getWalletPath();
        if (walletDir != null)
        {
          fileDialog.setDirectory(walletDir);
        }

        fileDialog.show();
        path	= fileDialog.getDirectory();
        file	= fileDialog.getFile();
          // A missing directory or file name counts as cancelling the file dialog, and the
          // selection page is shown again.
          if ((path == null) || (path.length() < 1) || (file == null) || (file.length() < 1))
        {
          sel.setVisible(true);
            continue;
        }

        data = wallet.readFileBytes(path, file);
        break;
      }
    }
    return data;
  }
  /**
   * Installs user certificate bytes; result 0 refreshes counts, tree and menus, -1 offers to
   * import a trusted certificate first, and any other result shows error 1645.
   */
  private boolean installUserCert(byte[] cert)
    {
    if (cert == null)
    {
      return false;
    }
    if (cert.length == 0)
    {
      showError(messages.getMessage("1645",false));
      return false;
    }

    int iret = wallet.installCertificates("NZDST_CERTIFICATE",cert);
    if (iret == 0)
    {
      wallet.refreshKeyPairCounts();
      this.navigator.refreshTree();
      showStatus( messages.getMessage("1644",false));
      // Set New Menu Commands for newly loaded wallet
      String[] cmd1 = this.getNewWalletCommands();
      String[] cmd2 = this.getExportCommands();
      this.navigator.clearMenus();
        this.navigator.setMenus(cmd1,cmd2);
    }
    else if (iret == -1)
    {
      // After the user accepts message 1693, importTrustedCert reads a separate certificate; if
      // that install succeeds, the original bytes are tried again, which can repeat this prompt.
      if (confirm(messages.getMessage("1693",false)))
        if (importTrustedCert())
          installUserCert(cert);
    }
    else
    {
     showError(messages.getMessage("1645",false));
     return false;
    }
      return false;
  }

  /**
   * Unlock a pkcs11 wallet, asking for the library and password when needed.
   * Returns false if the wallet could not be unlocked, otherwise true.
   */
  public boolean unlockWallet()
  {
    // Without PKCS11 the method returns true at once; otherwise testPkcs11Wallet is retried until
    // it throws no exception.
    if( wallet.isPkcs11Available() )
    {
      int trials = 0;
      while( true )
      {
        try
        {
          // test for valid user at new wallet creation
          wallet.testPkcs11Wallet();
          break;
        }
        catch ( NZException nze )
        {
          // Only error 43002 counts toward MAX_RETRIES; 43000 shows an error and asks for new
          // credentials without counting, so that path can repeat indefinitely.
          if( nze.error == 43002 )
          {
            showError(""+nze.error+ ". "+messages.getMessage("1823",false));
            trials++;
          }
          else if ( nze.error == 43000 )
          {
            showError(""+nze.error+ ". "+messages.getMessage("1824",false));
          }
          else if ( nze.error == 43001 )
          {
            // For 43001 the user may retry with the same stored credentials; declining returns
            // false, and any code not handled above returns false at once.
            if(!askRetry(""+nze.error+ ". " + messages.getMessage("1825",false) +wallet.getPkcs11Token()))
              return false;
          }
          else
          {
            showError(""+nze.error+ ". "+messages.getMessage("1833",false));
            return false;
          }
          if( nze.error == 43000 || nze.error == 43002 )
          {
            String msg = messages.getMessage("1822",false);
            PasswordPromptDialog2 tlock = new PasswordPromptDialog2( frame, msg);
            // Fields are cleared so the previously entered PKCS11 password is not shown again.
            tlock.clearFields();
            tlock.show();
            // Repeats error 1596 and the dialog until a non-empty password is entered or the
            // dialog is cancelled; cancelling makes the whole unlock return false.
            while( !tlock.isCancelled() && "".equals(tlock.getPkcs11Password()))
            {
              if( !tlock.isCancelled() && "".equals(tlock.getPkcs11Password()))
              {
                showError(messages.getMessage("1596",false));
              }
              tlock.show();
            }
            if( tlock.isCancelled() )
            {
              return false;
            }
            else
            {
              // Library and password are stored on the model so the next testPkcs11Wallet call
              // uses them.
              wallet.setPkcs11Library( tlock.getPkcs11Library());
              if( tlock.getPkcs11Password() != null )
              {
                if( tlock.getPkcs11Password().equals(""))
                {
                  showError(messages.getMessage("1596",false));
                }
                else
                {
                  wallet.setPkcs11Password( tlock.getPkcs11Password());
                }
              }
            }
          }
          // give up after three failed password attempts
          if ( trials >= MAX_RETRIES)
          {
            showError(messages.getMessage("1692",false));
            return false;
          }
        }
      } // while
    } // pkcs11
    return true;
  } //unlock

} // WalletCommandHandler
