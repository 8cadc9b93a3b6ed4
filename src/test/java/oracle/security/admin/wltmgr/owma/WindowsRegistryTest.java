/*
 * Runs the wallet application in its Windows mode against a registry tree kept as folders under a
 * temporary home directory, and drives it through its menus and dialogs. One app is built for the
 * whole class and its context is shared by every test; tests that need an empty registry point
 * user.home elsewhere and restore it in finally. Commands run on another thread through
 * DialogDriver, which answers the modal dialogs they raise one after another, so each answer must
 * match the next dialog the command shows. Results are checked on the model, the status label and
 * the files that appear under the registry folders.
 */
package oracle.security.admin.wltmgr.owma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.io.File;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JMenu;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.security.admin.util.SplashManager;
import oracle.security.admin.wltmgr.DialogDriver;
import oracle.security.admin.wltmgr.dialogs.RegistryKeyDialog;
import oracle.security.admin.wltmgr.owmo.WalletClient;
import oracle.security.wallet.NZNative;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Wallet Manager of Windows (built by OwmaApp.init when NZNative.isWindows)
 * keeping wallets in the registry stand-in, kept under a temporary user.home.
 */
public class WindowsRegistryTest
{
    /**
     * As a class rule the folder exists before start runs and is removed after the last test, so
     * all registry files of the class live under it.
     */
    @ClassRule public static TemporaryFolder home = new TemporaryFolder();

    /**
     * Kept so restoreHome can give later test classes in the same JVM their real home back.
     */
    private static String realHome;
    private static OwmaApp app;
    private static CommandContext context;
    /**
     * Folder whose subfolders are the registry keys holding wallets; each key's wallet files are
     * checked inside it.
     */
    private static File wallets;

    @BeforeClass
    public static void start()
    {
        realHome = System.getProperty("user.home");
        // Set before the app is built, so the registry files asserted below appear under the
        // temporary folder.
        System.setProperty("user.home", home.getRoot().getPath());
        wallets = new File(home.getRoot(), ".owm2-registry/SOFTWARE/ORACLE/WALLETS");
        // The flag is forced on only around init so the app builds its Windows component, which
        // the first test asserts, and is then put back for the rest of the JVM.
        boolean windows = NZNative.isWindows;
        NZNative.isWindows = true;
        app = new OwmaApp();
        app.init();
        NZNative.isWindows = windows;
        SplashManager.hideSplash();
        // Read after init, which sets up the context the tests drive.
        context = app.context;
    }

    @AfterClass
    public static void restoreHome()
    {
        // Only user.home needs restoring here; the platform flag was already restored in start.
        System.setProperty("user.home", realHome);
    }

    private static String msg(String key)
    {
        // Expected texts come from the same message bundle the app uses, so assertions hold
        // whatever the wording is.
        return CommandContext.messages.getMessage(key, false);
    }

    @Test
    public void walletIsCreatedSavedUnderChosenKeyReopenedAutoLoggedInAndDeleted() throws Exception
    {
        // The steps build on each other: save needs the wallet made by WALLET_NEW, reopen needs
        // the TEAM key, and delete needs the reopened wallet.
        assertTrue(context instanceof WindowsWalletComponent);
        WalletClient model = context.getModel();
        // The same menu command toggles registry mode; the model's type and the status text change
        // each time.
        click("WALLET_USE_WINDOWS_REGISTRY");
        assertEquals(24, model.getRioType());
        assertEquals(msg("1805"), status());

        // The command runs off the test thread so its modal dialogs can be answered here: a Yes
        // alert, the password typed twice, then a No alert.
        FutureTask<Void> task = DialogDriver.start(() -> context.handler.handleCommand("WALLET_NEW"));
        assertEquals(msg("1591R"), DialogDriver.answerAlert(msg("1586"), "Yes"));
        DialogDriver.answer(msg("1595"), msg("1001"), "welcome12", "welcome12");
        DialogDriver.answerAlert(msg("1586"), "No");
        DialogDriver.finish(task);
        // A new wallet starts under the DEFAULT key.
        assertTrue(new File(wallets, "DEFAULT").isDirectory());

        // saved under a key typed in the dialog, which lists the existing keys
        task = DialogDriver.start(() -> context.handler.handleCommand("WALLET_SAVE"));
        Dialog keys = DialogDriver.waitFor(msg("1665R"));
        LWList list = DialogDriver.find(keys, LWList.class);
        // The key list shows exactly the one key the previous step made.
        assertEquals(1, list.getModel().getSize());
        assertEquals("DEFAULT", list.getModel().getElementAt(0));
        // Text is set on the event thread; the leading space and lower case become TEAM in the
        // checks below, so the key is trimmed and upper-cased before use.
        DialogDriver.onEdt(() -> DialogDriver.find(keys, LWTextField.class).setText(" team"));
        // OK opens a confirmation alert that blocks, so the click gets its own thread while the
        // alert is answered here.
        DialogDriver.start(DialogDriver.find(keys, PushButton.class)::doClick); // OK asks to create it
        // A null title answers whichever alert comes next; its text names the key about to be
        // created.
        assertEquals(msg("1807") + "TEAM" + msg("1808"), DialogDriver.answerAlert(null, "Yes"));
        DialogDriver.finish(task);
        assertTrue(new File(wallets, "TEAM/ewallet.p12").isFile());
        assertEquals(msg("1613R") + "TEAM", status());

        // reopened from the key picked in the list
        DialogDriver.finish(DialogDriver.start(() -> context.handler.handleCommand("WALLET_CLOSE")));
        assertFalse(model.isWalletLoaded());
        task = DialogDriver.start(() -> context.handler.handleCommand("WALLET_OPEN"));
        LWList keyList = DialogDriver.find(DialogDriver.waitFor(msg("1665R")), LWList.class);
        // Picks TEAM in the list, then the key dialog is confirmed and the password is typed into
        // the next one.
        DialogDriver.onEdt(() -> keyList.setSelectedValue("TEAM", false));
        DialogDriver.answer(msg("1665R"), msg("1001"));
        DialogDriver.answer(msg("1601"), msg("1001"), "welcome12");
        DialogDriver.finish(task);
        assertTrue(model.isWalletLoaded());
        // In registry mode the wallet path is the key name, not a file path.
        assertEquals("TEAM", model.getWalletPath());

        // The same command toggles auto-login: the first click writes cwallet.sso and the second
        // removes it.
        click("WALLET_EXP_SSO");
        assertTrue(new File(wallets, "TEAM/cwallet.sso").isFile());
        click("WALLET_EXP_SSO");
        assertFalse(new File(wallets, "TEAM/cwallet.sso").exists());

        // Delete asks for the password, then shows an alert whose text is checked and answered OK.
        task = DialogDriver.start(() -> context.handler.handleCommand("WALLET_DEL"));
        DialogDriver.answer(msg("1622"), msg("1001"), "welcome12");
        assertEquals(msg("1624"), DialogDriver.answerAlert(msg("1586"), "OK"));
        DialogDriver.finish(task);
        assertFalse(new File(wallets, "TEAM/ewallet.p12").exists());

        // back to files: a path is a folder again, not a registry key
        click("WALLET_USE_WINDOWS_REGISTRY");
        // Switching back changes the model's type and status again.
        assertEquals(21, model.getRioType());
        assertEquals(msg("1806"), status());
        // The TEAM folder outlives its deleted wallet, and in file mode it is treated as an
        // ordinary path.
        assertTrue(context.handler.fileExists(new File(wallets, "TEAM").getPath()));
    }

    @Test
    public void fileWalletOpenWhenTheRegistryIsTurnedOnIsSavedUnderAKey() throws Exception
    {
        // A fresh home with an empty registry tree keeps the keys from the class folder out of the
        // dialog.
        File empty = home.newFolder();
        new File(empty, ".owm2-registry/SOFTWARE/ORACLE/WALLETS").mkdirs();
        System.setProperty("user.home", empty.getPath());
        try
        {
            WalletClient model = context.getModel();
            // The wallet is made and saved to a plain folder while registry mode is off, then the
            // mode is switched with that wallet still loaded.
            model.createWallet("welcome12");
            assertTrue(model.saveWalletToPath(home.newFolder().getPath()));
            click("WALLET_USE_WINDOWS_REGISTRY");

            FutureTask<Void> task = DialogDriver.start(() -> context.handler.handleCommand("WALLET_SAVE"));
            Dialog keys = DialogDriver.waitFor(msg("1665R"));
            DialogDriver.onEdt(() -> DialogDriver.find(keys, LWTextField.class).setText("FILES"));
            DialogDriver.start(DialogDriver.find(keys, PushButton.class)::doClick);
            // Confirms creating the new FILES key.
            DialogDriver.answerAlert(null, "Yes");
            DialogDriver.finish(task);
            assertTrue(new File(empty, ".owm2-registry/SOFTWARE/ORACLE/WALLETS/FILES/ewallet.p12").isFile());

            // Closing and toggling again leave the shared app without a loaded wallet and back in
            // file mode for the other tests.
            DialogDriver.finish(DialogDriver.start(() -> context.handler.handleCommand("WALLET_CLOSE")));
            click("WALLET_USE_WINDOWS_REGISTRY");
        }
        finally
        {
            // Restored to the class folder, not the real home, because the other tests still rely
            // on it.
            System.setProperty("user.home", home.getRoot().getPath());
        }
    }

    @Test
    public void keyDialogOffersTheDefaultKeyWhileTheRegistryHasNone() throws Exception
    {
        File empty = home.newFolder();
        new File(empty, ".owm2-registry/SOFTWARE/ORACLE/WALLETS").mkdirs();
        System.setProperty("user.home", empty.getPath());
        try
        {
            // The dialog is built and read on the event thread; with no keys in the registry its
            // text field starts as DEFAULT.
            DialogDriver.onEdt(() -> {
                RegistryKeyDialog d = new RegistryKeyDialog(app.getFrame(), "keys");
                assertEquals("DEFAULT", DialogDriver.find(d, LWTextField.class).getText());
                d.dispose();
            });
        }
        finally
        {
            System.setProperty("user.home", home.getRoot().getPath());
        }
    }

    /** Clicks the item of the Wallet menu with that command. */
    private static void click(String command) throws Exception
    {
        // Searches only the first menu; each matching item is clicked on its own thread and finish
        // waits for it, and a command with no item does nothing.
        for (Component c : ((JMenu) app.getMenuBar().getComponent(0)).getMenuComponents())
            if (c instanceof AbstractButton && command.equals(((AbstractButton) c).getActionCommand()))
                DialogDriver.finish(DialogDriver.start(((AbstractButton) c)::doClick));
    }

    private static String status()
    {
        // The status is the label placed at the frame's south edge; the casts fail if the layout
        // or that component is of another type.
        return ((JLabel) ((BorderLayout) app.getFrame().getContentPane().getLayout())
                .getLayoutComponent(BorderLayout.SOUTH)).getText();
    }
}
