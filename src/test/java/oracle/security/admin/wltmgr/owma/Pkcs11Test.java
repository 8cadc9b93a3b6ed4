/*
 * Exercises PKCS#11 wallets through the Wallet Manager's own dialogs and pages: creating one with
 * the new-wallet dialog, saving and reopening it, unlocking it when its library or card password
 * fails, and converting a standard wallet from the change-password page. One OwmaApp started for
 * the class is shared, and each test replaces the model wallet it reads through
 * context.getModel(). The tests check the library path the wallet records, and the menu items and
 * pages that follow from it.
 */
package oracle.security.admin.wltmgr.owma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.io.File;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JMenu;

import oracle.security.admin.wltmgr.DialogDriver;
import oracle.security.admin.wltmgr.dialogs.ChangePasswordPage;
import oracle.security.admin.wltmgr.dialogs.WalletLocationPage;
import oracle.security.admin.wltmgr.owmo.WalletClient;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** PKCS#11 wallets in the Wallet Manager: create, reopen, unlock, convert, the settings page. */
public class Pkcs11Test
{
    private static OwmaApp app;
    private static CommandContext context;

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void start()
    {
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
    public void newPkcs11WalletUnlocksShowsItsSettingsAndReopens() throws Exception
    {
        // tmp.newFile makes an empty file whose path is given as the token library.
        String library = tmp.newFile("libtoken.so").getPath();
        FutureTask<Void> create = DialogDriver.start(() -> context.handler.handleCommand("WALLET_NEW"));
        if (!new File(context.getModel().getDefaultWalletPath()).exists())
            DialogDriver.answerAlert(msg("1586"), "Yes");
        Dialog d = DialogDriver.waitFor(msg("1595"));
        // The wallet type is chosen before the fields are answered: message 1818 is selected in
        // the first showing combo box of dialog 1595, on the event thread.
        DialogDriver.onEdt(() -> find(d, JComboBox.class).setSelectedItem(msg("1818")));
        DialogDriver.answer(msg("1595"), msg("1001"), "welcome12", "welcome12");
        // Dialog 1822 takes the library path and the card password.
        DialogDriver.answer(msg("1822"), msg("1001"), library, "cardpin");
        DialogDriver.answerAlert(msg("1586"), "No");
        DialogDriver.finish(create);

        WalletClient wallet = context.getModel();
        assertTrue(wallet.isPkcs11Available());
        assertEquals(library, wallet.getPkcs11Library());
        // CERT_IMP is enabled for a PKCS#11 wallet; the convert test shows it disabled for a
        // standard one.
        assertTrue(item("CERT_IMP").isEnabled());
        DialogDriver.select(context.getTree(), "WALLET");
        assertTrue(shows(context, WalletLocationPage.class));

        File dir = tmp.newFolder("wallet");
        assertTrue(wallet.saveWalletToPath(dir.getPath()));
        // Closing and reopening checks that the library path was stored in the saved wallet, not
        // only held in memory.
        DialogDriver.finish(DialogDriver.start(() -> context.handler.handleCommand("WALLET_CLOSE")));
        FutureTask<Void> open = DialogDriver.start(() -> context.handler.handleCommand("WALLET_OPEN"));
        if (!new File(wallet.getDefaultWalletPath()).exists())
            DialogDriver.answerAlert(msg("1586"), "Yes");
        DialogDriver.chooseDirectory(msg("1665"), dir);
        DialogDriver.answer(msg("1601"), msg("1001"), "welcome12");
        DialogDriver.finish(open);
        assertTrue(wallet.isPkcs11Available());
        assertEquals(library, wallet.getPkcs11Library());
    }

    @Test
    public void unlockAsksAgainForLibraryOrCardPassword() throws Exception
    {
        String library = tmp.newFile("libtoken.so").getPath();
        WalletClient wallet = context.getModel();
        // The library path names a file never created, so unlocking first shows alert 1824 and
        // then asks for the library again.
        wallet.createWallet("welcome12", tmp.getRoot() + "/missing.so", "cardpin");
        // A one-element array lets the lambda hand unlockWallet's result back to the test thread.
        boolean[] unlocked = new boolean[1];
        FutureTask<Void> unlock = DialogDriver.start(() -> unlocked[0] = context.handler.unlockWallet());
        assertEquals("43000. " + msg("1824"), DialogDriver.answerAlert(msg("1586"), "OK"));
        DialogDriver.answer(msg("1822"), msg("1001"), library, "cardpin");
        DialogDriver.finish(unlock);
        assertTrue(unlocked[0]);
        // The library entered in the dialog replaces the missing one.
        assertEquals(library, wallet.getPkcs11Library());

        // With an empty card password, pressing message 1002 instead of 1001 in the retry dialog
        // makes unlockWallet return false.
        wallet.createWallet("welcome12", library, "");
        unlock = DialogDriver.start(() -> unlocked[0] = context.handler.unlockWallet());
        assertEquals("43002. " + msg("1823"), DialogDriver.answerAlert(msg("1586"), "OK"));
        DialogDriver.answer(msg("1822"), msg("1002"));
        DialogDriver.finish(unlock);
        assertFalse(unlocked[0]);
    }

    @Test
    public void convertMakesStandardWalletPkcs11Wallet() throws Exception
    {
        String library = tmp.newFile("libtoken.so").getPath();
        WalletClient wallet = context.getModel();
        wallet.createWallet("welcome12");
        DialogDriver.onEdt(context::refresh);
        DialogDriver.select(context.getTree(), "WALLET");
        assertFalse(item("CERT_IMP").isEnabled());

        // The first showing button on the change password page is the convert button.
        AbstractButton convert = find(find(context, ChangePasswordPage.class), AbstractButton.class);
        assertEquals(msg("1834"), convert.getText());
        // The click runs off the test thread, so the test stays free to answer the dialog it
        // opens.
        FutureTask<Void> click = DialogDriver.start(convert::doClick);
        DialogDriver.answer(msg("1822"), msg("1001"), library, "cardpin");
        DialogDriver.finish(click);

        assertTrue(wallet.isPkcs11Available());
        assertTrue(item("CERT_IMP").isEnabled());
        DialogDriver.select(context.getTree(), "WALLET");
        assertTrue(shows(context, WalletLocationPage.class));
    }

    /** The item of the Operations menu with that command. */
    private static AbstractButton item(String command)
    {
        // Only the Operations menu, index 1, is searched.
        for (Component c : ((JMenu) app.getMenuBar().getComponent(1)).getMenuComponents())
            if (c instanceof AbstractButton && command.equals(((AbstractButton) c).getActionCommand()))
                return (AbstractButton) c;
        throw new AssertionError("no menu item " + command);
    }

    /** True if a component of that type shows in the container. */
    private static boolean shows(Container c, Class<?> type)
    {
        return find(c, type) != null;
    }

    /** The first showing component of that type in the container. */
    private static <T> T find(Container c, Class<T> type)
    {
        // Depth-first over the component tree, returning the first showing instance; a matching
        // subtree is searched twice, once to test and once to return.
        for (Component child : c.getComponents())
        {
            if (type.isInstance(child) && child.isShowing())
                return type.cast(child);
            if (child instanceof Container && find((Container) child, type) != null)
                return find((Container) child, type);
        }
        return null;
    }
}
