/*
 * Drives the wallet upload and download commands end to end against an in-memory LDAP server,
 * answering each dialog from the test thread while the command runs on another. The application is
 * built once and shared by all tests. Each test gets its own server and its own empty settings
 * file, which setSettings installs into OwmaProperties by reflection. A test starts a command as a
 * FutureTask, answers the dialogs in the exact order the handler shows them, waits with finish,
 * then checks the directory entry or the loaded wallet.
 */
package oracle.security.admin.wltmgr.owma;

import static oracle.security.admin.wltmgr.DialogDriver.*;
import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Locale;
import java.util.concurrent.FutureTask;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import oracle.security.admin.wltmgr.dialogs.CredentialsDialog;
import oracle.security.admin.wltmgr.dialogs.MessageCatalog;
import oracle.security.admin.wltmgr.owmo.WalletClient;
import oracle.security.ldapstub.DirectoryServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Upload to and download from the directory through the command handler,
 * with the dialogs answered as a user would, against the stand-in directory.
 */
public class DirectoryGuiTest
{
    /**
     * USER is the DN the server is started with and the entry uploaded() reads back; DIR_PW is
     * that entry's password.
     */
    static final String USER = "cn=scott,ou=people,dc=example,dc=com", DIR_PW = "welcome1",
                        OK = "OK", YES = "Yes";
    static OwmaApp app;
    static WalletCommandHandler handler;
    static WalletClient wallet;
    File settings;
    InMemoryDirectoryServer server;
    String port;

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void startApp() throws Exception
    {
        // Set before the app builds any dialog, so that the literal labels OK and Yes match the
        // buttons shown.
        Locale.setDefault(Locale.US);
        onEdt(() -> { app = new OwmaApp(); app.init(); });
        app.start();
        handler = app.context.getCommandHandler();
        wallet = handler.getWallet();
    }

    @AfterClass
    public static void stopApp() throws Exception
    {
        onEdt(() -> app.getFrame().dispose());
    }

    /** The directory, and the settings file in a temporary folder, read afresh. */
    @Before
    public void startDirectory() throws Exception
    {
        // The port passed in is the string "0", so the port typed into the dialogs is read back
        // from the listener named LDAP.
        server = DirectoryServer.start("0", "dc=example,dc=com", USER, DIR_PW);
        port = String.valueOf(server.getListenPort("LDAP"));
        settings = tmp.newFile("owm.properties");
        setSettings(settings);
    }

    static void setSettings(File file) throws Exception
    {
        // Both fields are static, so they are set with a null target; clearing properties leaves
        // nothing cached from the previous file.
        Field f = OwmaProperties.class.getDeclaredField("file");
        f.setAccessible(true);
        f.set(null, file);
        f = OwmaProperties.class.getDeclaredField("properties");
        f.setAccessible(true);
        f.set(null, null);
    }

    @After
    public void stopDirectory() throws Exception
    {
        // Dialogs left open by a failing test are closed before the server goes down, and the
        // settings file is pointed back at the one in the user's home.
        closeAll();
        server.shutDown(true);
        setSettings(new File(System.getProperty("user.home"), ".owm.properties"));
    }

    static String msg(String key)
    {
        return MessageCatalog.getMessage(key, false);
    }

    static FutureTask<Void> command(String name)
    {
        // The command runs off the test thread so the test can answer its dialogs; the returned
        // task must be passed to finish.
        return start(() -> handler.handleCommand(name));
    }

    /** A saved and open wallet of this password, without key pairs: Upload is enabled. */
    void openWallet(String password) throws Exception
    {
        String dir = tmp.newFolder().getPath();
        WalletDialogsTest.edt(() -> {
            wallet.createWallet(password);
            assertTrue(wallet.saveWalletToPath(dir));
            app.context.refreshTree();
        });
    }

    boolean uploaded() throws Exception
    {
        return server.getEntry(USER).hasAttribute("userPKCS12");
    }

    @Test
    public void uploadAsksDirectoryPasswordAndDownloadAsksWalletPassword() throws Exception
    {
        openWallet("welcome123");
        FutureTask<Void> t = command("WALLET_UPLOAD");
        // The first credentials dialog takes user, server and port; since the wallet password
        // differs from DIR_PW, a second dialog of the same title asks for the directory password.
        answer(msg("1418"), OK, USER, "127.0.0.1", port);
        answer(msg("1418"), OK, DIR_PW);
        finish(t);
        assertTrue(uploaded());

        // A wallet of another password makes the download ask for the uploaded wallet's own
        // password below.
        WalletDialogsTest.edt(() -> wallet.createWallet("other1234"));
        t = command("WALLET_DOWNLOAD");
        answer(msg("1631"), OK, USER, DIR_PW, null, null);
        assertEquals(msg("1407"), answerAlert("Oracle Wallet Manager", YES));
        answer(msg("1601"), OK, "welcome123");
        finish(t);
        assertTrue(handler.isSuccessful() && wallet.isWalletLoaded());
    }

    @Test
    public void serverAndPortAreRememberedAndDirectoryPasswordOpensSameWallet() throws Exception
    {
        // The wallet password equals the directory password, so the upload asks for it only once
        // and the download needs no wallet password dialog.
        openWallet(DIR_PW);
        FutureTask<Void> t = command("WALLET_UPLOAD");
        answer(msg("1418"), OK, USER, "127.0.0.1", port);
        finish(t);
        assertTrue(uploaded());

        // Installing the same file again makes the settings be read from what the first upload
        // wrote, so the dialog comes prefilled.
        setSettings(settings);
        t = command("WALLET_UPLOAD");
        CredentialsDialog d = (CredentialsDialog) waitFor(msg("1418"));
        assertEquals("127.0.0.1", d.getServer());
        assertEquals(port, d.getPort());
        answer(msg("1418"), OK, USER);
        finish(t);
        assertTrue(handler.isSuccessful());

        finish(command("WALLET_CLOSE"));
        t = command("WALLET_DOWNLOAD");
        answer(msg("1631"), OK, USER, DIR_PW);
        finish(t);
        assertTrue(handler.isSuccessful() && wallet.isWalletLoaded());
    }

    @Test
    public void wrongDirectoryPasswordIsRefused() throws Exception
    {
        openWallet("welcome123");
        FutureTask<Void> t = command("WALLET_UPLOAD");
        answer(msg("1418"), OK, USER, "127.0.0.1", port);
        answer(msg("1418"), OK, "wrong123");
        assertEquals(msg("1402"), answerAlert("Oracle Wallet Manager", OK));
        finish(t);
        assertFalse(uploaded());

        t = command("WALLET_DOWNLOAD");
        // A download with the wrong password reports message 1406 instead of asking for a wallet
        // password.
        answer(msg("1631"), OK, USER, "wrong123");
        assertEquals(msg("1406"), answerAlert("Oracle Wallet Manager", OK));
        finish(t);
    }
}
