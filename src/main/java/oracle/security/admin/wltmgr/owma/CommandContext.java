package oracle.security.admin.wltmgr.owma;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JPopupMenu;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.security.admin.wltmgr.dialogs.CertificateDetailsPage;
import oracle.security.admin.wltmgr.dialogs.CertificateTextPage;
import oracle.security.admin.wltmgr.dialogs.WalletPropertySheet;
import oracle.security.admin.wltmgr.dialogs.WalletTableProxy;
import oracle.security.admin.wltmgr.dialogs.WalletTreeProxy;
import oracle.security.admin.wltmgr.dialogs.WalletTreeProxy2;
import oracle.security.admin.wltmgr.dialogs.WalletTypeObject;
import oracle.security.admin.wltmgr.owmb.MenuFactory;
import oracle.security.admin.wltmgr.owmb.PopupMenuBuilder;
import oracle.security.admin.wltmgr.owmb.WalletDetailComponent;
import oracle.security.admin.wltmgr.owmo.WalletClient;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The wallet tree and its detail area. Builds the Wallet and Operations menus,
 * sends their commands, those of the right-click menus and those of the
 * application container to the command handler, and enables or disables the
 * commands as the handler asks.
 */
public class CommandContext extends WalletDetailComponent implements ActionListener
{
  protected static MessageBundle messages = new MessageBundle("Owm");

  protected WalletCommandHandler handler;
  protected LWMenu walletMenu;
  protected LWMenu operationsMenu;

  protected MenuFactory factory = new MenuFactory();
  protected CheckboxMenuCommandItem autoLoginItem;

  private Vector commandItems = new Vector();

  /**
   * Creates the component for a wallet kept in files.
   */
  public CommandContext(OwmaApp application)
  {
    // The protected constructor builds the menus and the tree before any handler exists. The
    // handler is created only after it returns, and initMenus needs the handler.
    this(application, new WalletClient());
    handler = new WalletCommandHandler(application, this);
    initMenus();
  }

  /**
   * Creates the component with the given model; the subclass then creates the
   * handler and calls initMenus().
   */
  protected CommandContext(OwmaApp application, WalletClient model)
  {
    super(application);
    // The bundle is static and shared, and each instance sets its package again.
    messages.setPackage("oracle.security.resources");
    // Set before refreshTree, which reads the model through getModel().
    clientObject = model;
    menus = new PopupMenuBuilder();

    // Each menu item goes through addItem so it lands in commandItems and can be enabled or
    // disabled.
    walletMenu = factory.createMenu("1500");
    Container content = walletMenu.getSubMenu().getContent();
    addItem(content, "WALLET_NEW", "1501");
    addItem(content, "WALLET_OPEN", "1502");
    addItem(content, "WALLET_CLOSE", "1503");
    content.add(new JPopupMenu.Separator());
    addItem(content, "WALLET_UPLOAD", "1506");
    addItem(content, "WALLET_DOWNLOAD", "1507");
    content.add(new JPopupMenu.Separator());
    autoLoginItem = factory.createCheckboxItem("WALLET_EXP_SSO", "1514");
    // The checkbox also goes through addItem, so the handler's lists can disable it like any other
    // command.
    addItem(content, autoLoginItem, -1);
    content.add(new JPopupMenu.Separator());
    addItem(content, "WALLET_SAVE", "1512");
    addItem(content, "WALLET_SAVE_AS", "1513");
    addItem(content, "WALLET_SAVE_SYS", "1516");
    content.add(new JPopupMenu.Separator());
    addItem(content, "WALLET_DEL", "1504");
    addItem(content, "WALLET_PASS", "1505");
    content.add(new JPopupMenu.Separator());
    addItem(content, "WALLET_LOGOUT", "1509");
    addItem(content, "WALLET_PREFS", "1510");
    content.add(new JPopupMenu.Separator());
    addItem(content, "WALLET_EXIT", "1511");

    operationsMenu = factory.createMenu("1520");
    content = operationsMenu.getSubMenu().getContent();
    addItem(content, "CERT_CREAT", "1521");
    addItem(content, "CERT_REM_CR", "1302");
    addItem(content, "CERT_IMP", "1522");
    addItem(content, "CERT_IMP_TC", "1523");
    addItem(content, "CERT_REM_USERCERT", "1530");
    addItem(content, "CERT_REM_TC", "1525");
    content.add(new JPopupMenu.Separator());
    addItem(content, "CERT_EXP_UC", "1527");
    addItem(content, "CERT_EXP_CR", "1528");
    addItem(content, "CERT_EXP_TCR", "1529");
    addItem(content, "CERT_EXP_TC_ALL", "1685");
    addItem(content, "CERT_EXP_WALLET", "1696");
    content.add(new JPopupMenu.Separator());
    addItem(content, "CERT_REFRESH_ETC", "1524");

    // after the container's own first menu, which the application removes
    application.getMenuBar().getContent().add(walletMenu, 1);
    // Index 2 puts the Operations menu right after the Wallet menu.
    application.getMenuBar().getContent().add(operationsMenu, 2);

    // With no wallet loaded, the tree has only the wallet root.
    refreshTree();
  }

  private void addItem(Container menu, String command, String labelKey)
  {
    addItem(menu, factory.createCommandItem(command, labelKey), -1);
  }

  /**
   * Adds a command item to a menu at the index (-1: at the end); its command
   * goes to the handler.
   */
  protected void addItem(Container menu, AbstractButton item, int index)
  {
    // Only items in commandItems are reached by clearMenus and setMenus.
    item.addActionListener(this);
    commandItems.addElement(item);
    // An index of -1 adds the item at the end.
    menu.add(item, index);
  }

  /**
   * Sets the commands of the closed wallet.
   */
  protected void initMenus()
  {
    clearMenus();
    // clearMenus comes first because setMenus only disables.
    setMenus(handler.getWalletCommands(), handler.getCertCommands());
  }

  /**
   * Sends a command of a menu, a right-click menu or the application container
   * to the handler.
   */
  public void actionPerformed(ActionEvent e)
  {
    // The handler matches the item's action command against its switch, so commands must be
    // spelled as there.
    handler.handleCommand(e.getActionCommand());
  }

  public WalletClient getModel()
  {
    return (WalletClient)clientObject;
  }

  public WalletCommandHandler getCommandHandler()
  {
    return handler;
  }

  /**
   * Returns the object that shows errors and knows whether the current
   * command has succeeded.
   */
  public BaseCommandHandler getMessenger()
  {
    return handler;
  }

  public BufferedFrame getFrame()
  {
    return application.getFrame();
  }

  /**
   * Enables every command of the menus and the right-click menus.
   */
  public void clearMenus()
  {
    for (int i = 0; i < commandItems.size(); i++)
      ((AbstractButton)commandItems.elementAt(i)).setEnabled(true);
    // Empty lists enable every command of the right-click menus.
    menus.setDisabledTypes(new String[0], new String[0]);
  }

  /**
   * Disables the given wallet and certificate commands in the menus and the
   * right-click menus.
   */
  public void setMenus(String[] walletCommands, String[] certCommands)
  {
    for (int i = 0; i < commandItems.size(); i++)
    {
      AbstractButton item = (AbstractButton)commandItems.elementAt(i);
      // Both lists are walked as one. For example, with {"WALLET_SAVE"} and {"CERT_IMP"}, j=0
      // checks WALLET_SAVE and j=1 checks CERT_IMP.
      for (int j = 0; j < walletCommands.length + certCommands.length; j++)
      {
        String command = j < walletCommands.length ? walletCommands[j]
                                                   : certCommands[j - walletCommands.length];
        // Items not named keep their state, which is why callers clear first.
        if (item.getActionCommand().equals(command))
          item.setEnabled(false);
      }
    }
    menus.setDisabledTypes(walletCommands, certCommands);
  }

  public void setAutoLoginChecked(boolean checked)
  {
    autoLoginItem.setState(checked);
  }

  public boolean isAutoLoginChecked()
  {
    return autoLoginItem.getState();
  }

  /**
   * Shows the tree again and sets the commands the wallet allows.
   */
  public void refresh()
  {
    refreshTree();
    // The tree is rebuilt before the menu state is set. The checks run in order: no wallet, no key
    // pair entries, no certificates, then everything else.
    clearMenus();
    if (!getModel().isWalletLoaded())
      setMenus(handler.getWalletCommands(), handler.getCertCommands());
    else if (getModel().getKeyPairEntryCount() == 0)
      setMenus(handler.getNewWalletCommands(), handler.getUploadCommands());
    else if (getModel().getCertificateCount() == 0)
      setMenus(handler.getSaveCommands(), handler.getExportCommands());
    else
      setMenus(handler.getNewWalletCommands(), handler.getExportCommands());
  }

  /**
   * Builds the tree from the wallet: its key pair entries, the trusted
   * certificates, the trusted enterprise certificates and the secret store.
   */
  public void refreshTree()
  {
    WalletClient wallet = getModel();
    DataDrivenTree tree = getTree();
    // The root always exists. For a wallet that is not loaded, it stays without children.
    TreeItem root = new TreeItem(messages.getMessage("1581", false), "WALLET",
                                 new EntryProxy(-1));
    if (wallet.isWalletLoaded())
    {
      for (int i = 0; i < wallet.getKeyPairEntryCount(); i++)
      {
        // Entry types 2 and 1 have their own labels; every other type shares the third.
        String state = messages.getMessage(wallet.getEntryType(i) == 2 ? "1558"
                       : wallet.getEntryType(i) == 1 ? "1557" : "1560", false);
        // The key and the proxy both use the entry's index i.
        root.add(new TreeItem(messages.getMessage("1551", false) + ": [" + state + "]",
                              "CERT" + i, new EntryProxy(i)));
      }

      int count = wallet.getTrustedCertificateCount();
      TreeItem node = new TreeItem(messages.getMessage("1573", false), "TC",
                                   new WalletTreeProxy2(tree, 0));
      // This array must hold at least count names, or the loop throws
      // ArrayIndexOutOfBoundsException.
      String[] names = wallet.getCommonNames();
      for (int i = 0; i < count; i++)
        node.add(new TreeItem(names[i], "TC:" + i, new WalletTreeProxy2(tree, i)));
      root.add(node);

      // enterprise certificates are numbered after the trusted certificates
      node = new TreeItem(messages.getMessage("1572", false), "ETC",
                          new WalletTreeProxy(tree, 0));
      for (int i = 0; i < wallet.getEtpCount(); i++)
        node.add(new TreeItem(wallet.getEtpCertificateInfo(i).getSubject(), "ETC:" + i,
                              new WalletTreeProxy(tree, count + i)));
      root.add(node);

      root.add(new TreeItem(messages.getMessage("1814", false), "SS",
                            new WalletTableProxy(tree, 0)));
    }
    // Replacing the root drops the old nodes, so the detail area is cleared too.
    tree.setRoot(root);
    getTreeDetail().showComponent(null);
  }

  /**
   * Handles the wallet node (index -1) and the key pair entries of the tree:
   * their detail page and their right-click menu.
   */
  private class EntryProxy extends TreeProxy
    implements TreeNodeSelectionListener, PopupMenuSource
  {
    private int index;

    EntryProxy(int index)
    {
      super(CommandContext.this.getTree());
      this.index = index;
    }

    public void treeSelectionChanging(DTreeSelectionEvent e, TreeItem item)
    {
    }

    public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem item)
    {
      // For the wallet node, nothing is shown while no wallet is loaded.
      if (index < 0 && !getModel().isWalletLoaded())
        getTreeDetail().showComponent(null);
      else if (index < 0)
        getTreeDetail().showPropertyPanel(new WalletTypeObject(getModel(), item.getLabel(),
                                                               CommandContext.this));
      else
        getTreeDetail().showPropertyPanel(new EntryObject(index, item.getLabel()));
    }

    public Vector getRMenuCommandItems(TreeItem item)
    {
      // The wallet node gets the wallet menu; entry nodes get the certificate menu.
      return index < 0 ? menus.getWalletMenu() : menus.getCertMenu();
    }
  }

  /**
   * A key pair entry shown as a property sheet: the certificate, or the
   * certificate request.
   */
  private class EntryObject extends GuiObject
  {
    private int index;
    private String name;

    EntryObject(int index, String name)
    {
      super(getModel());
      this.index = index;
      this.name = name;
    }

    public String getDisplayName()
    {
      return name;
    }

    public int getNumPages()
    {
      // There is one page, so createPageAt ignores its argument.
      return 1;
    }

    public PropertyPage createPageAt(int page)
    {
      // Entry type 2 shows the details page; every other type shows the text page.
      if (getModel().getEntryType(index) == 2)
        return new CertificateDetailsPage(getModel(), messages.getMessage("1113", false), index);
      return new CertificateTextPage(getModel(), messages.getMessage("1112", false), index);
    }

    public PropertySheet createPropertySheet(ImageLoader loader)
    {
      return new WalletPropertySheet(loader);
    }
  }
}
