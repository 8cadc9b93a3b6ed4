/*
 * Checks the main window that OwmaApp builds, and how its menus, command handler, tree and
 * property pages follow the loaded wallet. A single app, started once, is shared by all tests, so
 * each test leaves its wallet state for the next. Commands that open dialogs run through
 * DialogDriver on another thread while the test answers them. Direct widget changes go through
 * SwingUtilities.invokeAndWait, so they are done on the event thread before the assertions read
 * the result. Helpers find menu items by action command and search the component tree for showing
 * pages.
 */
package oracle.security.admin.wltmgr.owma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import oracle.security.admin.wltmgr.DialogDriver;
import oracle.security.admin.wltmgr.dialogs.CertificateTextPage;
import oracle.security.admin.wltmgr.dialogs.WalletPreferencesPage;
import oracle.security.admin.wltmgr.dialogs.WalletPropertyPage;
import oracle.security.admin.wltmgr.owmo.WalletClient;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The Wallet Manager as its start builds it: window, menus, command dispatch, the tree. */
public class OwmaAppTest
{
    private static OwmaApp app;
    private static CommandContext context;

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void start()
    {
        // Here the app is built and started on the test thread, not on the event thread.
        app = new OwmaApp();
        app.init();
        app.start();
        context = app.context;
    }

    private static String msg(String key)
    {
        return CommandContext.messages.getMessage(key, false);
    }

    @Test
    public void startShowsWindowWithWalletOperationsAndHelpMenusAndTree()
    {
        assertTrue(app.getFrame().isShowing());
        assertEquals("Oracle Wallet Manager", app.getFrame().getTitle());
        assertEquals(750, app.getFrame().getWidth());
        String[] menus = {"Wallet", "Operations", "Help"};
        // The menu bar holds Wallet, Operations and Help at indexes 0, 1 and 2; item() relies on
        // the first two.
        for (int i = 0; i < menus.length; i++)
            assertEquals(menus[i], ((JMenu) app.getMenuBar().getComponent(i)).getText());
        JMenu help = (JMenu) app.getMenuBar().getComponent(2);
        assertEquals("About", help.getItem(help.getItemCount() - 1).getText());
        assertEquals("Wallet", root().getLabel());
    }

    @Test
    public void preferencesMenuItemShowsPreferencesPage() throws Exception
    {
        // doClick inside invokeAndWait fires the item's action on the event thread and returns
        // after it, so the page is in place for the check.
        SwingUtilities.invokeAndWait(() -> item("WALLET_PREFS").doClick());
        assertTrue(shows(context, WalletPreferencesPage.class));
    }

    @Test
    public void openedWalletShowsEntriesTrustedCertificatesAndPages() throws Exception
    {
        File dir = tmp.newFolder("wallet");
        WalletClient wallet = new WalletClient();
        // A separate WalletClient makes and saves a wallet with one certificate request, which is
        // then opened through the handler, so the tree is built from the saved file.
        wallet.createWallet("welcome12");
        assertTrue(wallet.addCertRequest("CN=client, O=Example, C=US", 1024));
        assertTrue(wallet.saveWalletToPath(dir.getPath()));

        FutureTask<Void> open = DialogDriver.start(() -> context.handler.handleCommand("WALLET_OPEN"));
        // The default-directory alert appears only while that directory is missing, so it is
        // answered only then.
        if (!new File(wallet.getDefaultWalletPath()).exists())
            DialogDriver.answerAlert(msg("1586"), "Yes");
        DialogDriver.chooseDirectory(msg("1665"), dir);
        DialogDriver.answer(msg("1601"), msg("1001"), "welcome12");
        DialogDriver.finish(open);

        TreeItem root = root();
        // The root has four children. Index 0 is the request entry and index 1 holds the trusted
        // certificates, one child each.
        assertEquals(4, root.getChildCount());
        assertEquals("Certificate: [Requested]", child(root, 0).getLabel());
        assertEquals("CERT0", child(root, 0).getType());
        TreeItem trusted = child(root, 1);
        assertEquals(wallet.getTrustedCertificateCount(), trusted.getChildCount());
        select(child(trusted, 1));
        // Selection types follow the index: the second trusted certificate has type TC:1.
        assertEquals("TC:1", context.getSelectionManager().getAllSelections()[0].getType());
        assertTrue(shows(context, WalletPropertyPage.class));
        select(child(root, 0));
        assertTrue(shows(context, CertificateTextPage.class));
    }

    @Test
    public void closeLeavesOnlyNewOpenAndTheCommandsWithoutWallet() throws Exception
    {
        // createWallet on the model bypasses the handler, so refresh is needed before the menu
        // items reflect the open wallet.
        WalletClient wallet = context.getModel();
        wallet.createWallet("welcome12");
        SwingUtilities.invokeAndWait(context::refresh);
        assertTrue(item("WALLET_CLOSE").isEnabled());

        FutureTask<Void> close = DialogDriver.start(() -> context.handler.handleCommand("WALLET_CLOSE"));
        DialogDriver.finish(close);

        // After the close the root has no children, and only the commands checked next stay
        // enabled.
        assertEquals(0, root().getChildCount());
        assertTrue(item("WALLET_NEW").isEnabled() && item("WALLET_OPEN").isEnabled()
                   && item("WALLET_PREFS").isEnabled());
        for (String command : new String[] {"WALLET_CLOSE", "WALLET_SAVE", "WALLET_EXP_SSO",
                                            "CERT_CREAT", "CERT_IMP_TC", "CERT_EXP_WALLET"})
            assertFalse(command, item(command).isEnabled());
        // The context's wallet popup items must be disabled as well, not only the menu bar.
        for (Object popupItem : context.getMenus().getWalletMenu())
            assertFalse(((PopupMenuCommandItem) popupItem).isEnabled());
    }

    private static TreeItem root()
    {
        return (TreeItem) context.getTree().getModel().getRoot();
    }

    private static TreeItem child(TreeItem item, int i)
    {
        return (TreeItem) item.getChildAt(i);
    }

    private static void select(TreeItem item) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> context.getTree().setSelectionPath(new TreePath(item.getPath())));
    }

    /** The item of the Wallet or Operations menu with that command. */
    private static AbstractButton item(String command)
    {
        // Only the Wallet and Operations menus are searched. A missing command throws an
        // AssertionError naming it, which fails the test.
        for (int m = 0; m < 2; m++)
            for (Component c : ((JMenu) app.getMenuBar().getComponent(m)).getMenuComponents())
                if (c instanceof AbstractButton && command.equals(((AbstractButton) c).getActionCommand()))
                    return (AbstractButton) c;
        throw new AssertionError("no menu item " + command);
    }

    /** True if a component of that type shows in the container. */
    private static boolean shows(Container c, Class<?> type)
    {
        // Depth-first. && binds tighter than ||, so a child counts either as a showing instance
        // itself or through a match inside it. Hidden instances do not count.
        for (Component child : c.getComponents())
            if (type.isInstance(child) && child.isShowing()
                || child instanceof Container && shows((Container) child, type))
                return true;
        return false;
    }
}
