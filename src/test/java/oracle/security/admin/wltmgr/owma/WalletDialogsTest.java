/*
 * Runs each wallet and certificate command through WalletCommandHandler.handleCommand, with
 * DialogDriver answering its dialogs and alerts in order. Each test then checks the files, wallet
 * contents or messages that result. One OwmaApp and its WalletClient are shared by all tests. The
 * user.name property is replaced before the app starts, so the default wallet directory belongs to
 * this run, and it is restored afterwards. Helpers build the starting states: a wallet made
 * through its dialog, a wallet saved to the temporary folder and opened directly, and one with a
 * CA-signed user certificate. Since dialog order decides each answer, a test fails if the handler
 * shows a different dialog next.
 */
package oracle.security.admin.wltmgr.owma;

import static oracle.security.admin.wltmgr.DialogDriver.*;
import static org.junit.Assert.*;

import java.awt.Dialog;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Locale;
import java.util.concurrent.FutureTask;

import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.security.admin.util.ScrollingTextCanvas;
import oracle.security.admin.wltmgr.dialogs.CertRequestDialog;
import oracle.security.admin.wltmgr.dialogs.MessageCatalog;
import oracle.security.admin.wltmgr.owmo.WalletClient;
import oracle.security.wallet.Certs;

import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The wallet and certificate jobs of the Wallet Manager, each through the
 * command handler with its dialogs answered as a user would, and the
 * refusals of the handler.
 */
public class WalletDialogsTest
{
    /**
     * The original name, saved before startApp replaces it and put back by restoreUserName.
     */
    static String userName = System.getProperty("user.name");
    static final String PW = "welcome123", OWM = "Oracle Wallet Manager",
                        OK = "OK", YES = "Yes", NO = "No";
    static OwmaApp app;
    static WalletCommandHandler handler;
    static WalletClient wallet;

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void startApp() throws Exception
    {
        Locale.setDefault(Locale.US);
        // a default wallet directory of this run only
        System.setProperty("user.name", "owmtest" + ProcessHandle.current().pid());
        edt(() -> { app = new OwmaApp(); app.init(); });
        app.start();
        handler = app.context.getCommandHandler();
        wallet = handler.getWallet();
    }

    interface Job
    {
        /**
         * Unlike Runnable, run may throw checked exceptions, which edt then wraps.
         */
        void run() throws Exception;
    }

    /** Runs the job on the event thread, as the program's own work runs. */
    static void edt(Job job) throws Exception
    {
        onEdt(() -> {
            try
            {
                job.run();
            }
            catch (Exception e)
            {
                // Wrapping in the unchecked AssertionError lets a checked exception out of the
                // lambda given to onEdt and fails the test.
                throw new AssertionError(e);
            }
        });
    }

    @AfterClass
    public static void restoreUserName()
    {
        System.setProperty("user.name", userName);
    }

    @After
    public void closeDialogs() throws Exception
    {
        // Dialogs still open after a failed test are closed, so the next test does not answer
        // them.
        closeAll();
    }

    static String msg(String key)
    {
        return MessageCatalog.getMessage(key, false);
    }

    static FutureTask<Void> command(String name)
    {
        return start(() -> handler.handleCommand(name));
    }

    static void run(String name) throws Exception
    {
        // Used where the test answers nothing in between: it starts the command and waits for it.
        finish(command(name));
    }

    /** The default wallet directory is asked for only while it is missing. */
    static void answerMissingDefault(String key, String button) throws Exception
    {
        // The alert key and button differ by command: 1591 answered No or Yes for new and
        // system-default saves, 1600 answered Yes for open.
        if (!new File(wallet.getDefaultWalletPath()).exists())
            assertEquals(msg(key), answerAlert(OWM, button));
    }

    /** A new wallet made with the New Wallet dialog. */
    static void newWallet() throws Exception
    {
        FutureTask<Void> t = command("WALLET_NEW");
        // Declines the default directory, types PW twice and answers No to message 1599, leaving
        // the new wallet loaded.
        answerMissingDefault("1591", NO);
        answer(msg("1595"), OK, PW, PW);
        assertEquals(msg("1599"), answerAlert(OWM, NO));
        finish(t);
    }

    /** A wallet of this password saved in the folder and opened. */
    String savedWallet() throws Exception
    {
        // The folder root itself, which the TemporaryFolder rule makes fresh for each test.
        String dir = tmp.getRoot().getPath();
        edt(() -> {
            wallet.createWallet(PW);
            assertTrue(wallet.saveWalletToPath(dir));
            app.context.refreshTree();
        });
        return dir;
    }

    /** The wallet with a user certificate signed by a CA of its trusted certificates. */
    void walletWithUserCertificate() throws Exception
    {
        savedWallet();
        Certs ca = new Certs("CN=Test CA, O=Example, C=US");
        edt(() -> {
            wallet.addCertRequest("CN=user, O=Example, C=US", 1024);
            // The CA certificate goes in as trusted first. Then the CA signs the request at index
            // 0 and the result is installed as the user certificate; each call returns 0.
            assertEquals(0, wallet.installCertificate("NZDST_CLEAR_PTP", Certs.pem(ca.cert)));
            assertEquals(0, wallet.installCertificate("NZDST_CERTIFICATE",
                                                      Certs.pem(ca.sign(wallet.getCertRequestB64(0)))));
            wallet.refreshKeyPairCounts();
            app.context.refreshTree();
        });
    }

    @Test
    public void newWalletRefusesWeakAndMismatchedPasswords() throws Exception
    {
        FutureTask<Void> t = command("WALLET_NEW");
        answerMissingDefault("1591", NO);
        answer(msg("1595"), OK, "short", "short");
        // Each refusal alert is answered Yes and the same dialog comes back: a too-short password
        // gives message 1415, differing passwords give 1597.
        assertTrue(answerAlert(OWM, YES).startsWith(msg("1415")));
        answer(msg("1595"), OK, PW, PW + "x");
        assertTrue(answerAlert(OWM, YES).startsWith(msg("1597")));
        answer(msg("1595"), OK, PW, PW);
        assertEquals(msg("1599"), answerAlert(OWM, NO));
        finish(t);
        assertTrue(wallet.isWalletLoaded());
        // A new wallet already holds trusted certificates.
        assertTrue(wallet.getTrustedCertificateCount() > 0);
    }

    @Test
    public void saveAsThenCloseAndOpenWithWrongThenRightPassword() throws Exception
    {
        newWallet();
        FutureTask<Void> t = command("WALLET_SAVE_AS");
        chooseDirectory(msg("1665"), tmp.getRoot());
        finish(t);
        // Save As writes ewallet.p12 into the chosen directory.
        assertTrue(new File(tmp.getRoot(), "ewallet.p12").exists());
        run("WALLET_CLOSE");
        assertFalse(wallet.isWalletLoaded());

        t = command("WALLET_OPEN");
        answerMissingDefault("1600", YES);
        chooseDirectory(msg("1665"), tmp.getRoot());
        // Before any password is typed, the dialog's first text field must show the DN the test
        // expects.
        assertEquals("CN=Jane Doe, OU=security, O=Example Corp, C=US",
                     find(waitFor(msg("1601")), LWTextField.class).getText());
        answer(msg("1601"), OK, "wrong");
        // A wrong-password alert answered Yes brings the password dialog back.
        assertTrue(answerAlert(OWM, YES).startsWith(msg("1604")));
        answer(msg("1601"), OK, PW);
        finish(t);
        assertTrue(wallet.isWalletLoaded());
    }

    @Test
    public void openGivesUpAfterThreeWrongPasswords() throws Exception
    {
        savedWallet();
        run("WALLET_CLOSE");
        FutureTask<Void> t = command("WALLET_OPEN");
        answerMissingDefault("1600", YES);
        chooseDirectory(msg("1665"), tmp.getRoot());
        // Two wrong passwords are each followed by an alert answered Yes. The third gives message
        // 1692, and the open stops with no wallet loaded.
        for (int i = 0; i < 2; i++)
        {
            answer(msg("1601"), OK, "wrong" + i);
            answerAlert(OWM, YES);
        }
        answer(msg("1601"), OK, "wrong2");
        assertEquals(msg("1692"), answerAlert(OWM, OK));
        finish(t);
        assertFalse(wallet.isWalletLoaded());
    }

    @Test
    public void closeOffersToSaveChanges() throws Exception
    {
        String dir = savedWallet();
        // The added request changes the wallet, so closing asks 1635 and then 1636, both answered
        // Yes. Reloading from dir shows that the request was saved.
        edt(() -> wallet.addCertRequest("CN=user, C=US", 1024));
        FutureTask<Void> t = command("WALLET_CLOSE");
        assertEquals(msg("1635"), answerAlert(OWM, YES));
        assertEquals(msg("1636"), answerAlert(OWM, YES));
        finish(t);
        assertFalse(wallet.isWalletLoaded());
        edt(() -> assertTrue(wallet.loadWallet(dir, PW)));
        assertEquals(1, wallet.getKeyPairEntryCount());
    }

    @Test
    public void saveAndSaveInSystemDefault() throws Exception
    {
        File p12 = new File(savedWallet(), "ewallet.p12");
        // Deleting the file first proves that WALLET_SAVE writes it again to the directory the
        // wallet came from.
        assertTrue(p12.delete());
        run("WALLET_SAVE");
        assertTrue(p12.exists());

        File def = new File(wallet.getDefaultWalletPath());
        try
        {
            FutureTask<Void> t = command("WALLET_SAVE_SYS");
            answerMissingDefault("1591", YES);
            finish(t);
            assertTrue(new File(def, "ewallet.p12").exists());
            // Saving in the system default writes ewallet.p12 there but no cwallet.sso.
            assertFalse(new File(def, "cwallet.sso").exists());
        }
        finally
        {
            // The default directory is emptied and removed even when the checks fail, since it
            // lies outside the temporary folder.
            for (File f : def.listFiles())
                f.delete();
            def.delete();
        }
    }

    @Test
    public void deleteWalletAsksForItsPassword() throws Exception
    {
        String dir = savedWallet();
        FutureTask<Void> t = command("WALLET_DEL");
        answer(msg("1622"), OK, "wrong");
        // Delete asks for the wallet's password in dialog 1622. A wrong one gives 1623 and a
        // retry; the right one gives 1624 and removes ewallet.p12.
        assertTrue(answerAlert(OWM, YES).startsWith(msg("1623")));
        answer(msg("1622"), OK, PW);
        assertEquals(msg("1624"), answerAlert(OWM, OK));
        finish(t);
        assertFalse(new File(dir, "ewallet.p12").exists());
    }

    @Test
    public void changePasswordChecksTheOldOne() throws Exception
    {
        savedWallet();
        FutureTask<Void> t = command("WALLET_PASS");
        // The fields are old, new and confirm; a wrong old password gives 1627 and the dialog
        // again.
        answer(msg("1626"), OK, "wrong", "newpass123", "newpass123");
        assertTrue(answerAlert(OWM, YES).startsWith(msg("1627")));
        answer(msg("1626"), OK, PW, "newpass123", "newpass123");
        finish(t);
        assertTrue(wallet.matchesPassword("newpass123"));
    }

    @Test
    public void autoLoginWritesAndRemovesSso() throws Exception
    {
        File sso = new File(savedWallet(), "cwallet.sso");
        // The auto-login check decides whether WALLET_EXP_SSO writes cwallet.sso next to the
        // wallet or removes it.
        edt(() -> app.context.setAutoLoginChecked(true));
        run("WALLET_EXP_SSO");
        assertTrue(sso.exists());
        edt(() -> app.context.setAutoLoginChecked(false));
        run("WALLET_EXP_SSO");
        assertFalse(sso.exists());
    }

    @Test
    public void certRequestNeedsCommonNameAndTakesAdvancedDn() throws Exception
    {
        newWallet();
        FutureTask<Void> t = command("CERT_CREAT");
        // Pressing OK with no field filled is refused with message 1640.
        answer(msg("1637"), OK);
        assertTrue(answerAlert(OWM, YES).startsWith(msg("1640")));
        // Button 1040 opens the DN edit dialog 1638. The DN typed there in C, O, CN order is
        // stored as CN, O, C.
        answer(msg("1637"), msg("1040"), "Jane");
        Dialog edit = waitFor(msg("1638"));
        answer(msg("1638"), OK, "C=US, O=Example, CN=Jane Doe");
        assertEquals(msg("1081"), answerAlert(OWM, OK));
        finish(t);
        assertEquals("CN=Jane Doe, O=Example, C=US", wallet.getCertRequestSubject());

        t = command("CERT_CREAT");
        // The second request fills only the third field, with an organization holding a comma. The
        // test expects the first request's common name to carry over, and the comma to come back
        // escaped in the PKCS#10 subject, printed in C, O, CN order.
        answer(msg("1637"), OK, null, null, "Example, Inc.");
        answerAlert(OWM, OK);
        finish(t);
        assertEquals(2, wallet.getKeyPairEntryCount());
        assertEquals("C=US,O=Example\\, Inc.,CN=Jane Doe",
                     new PKCS10CertificationRequest(Certs.der(wallet.getCertRequestB64(1)))
                         .getSubject().toString());
    }

    @Test
    public void removeCertificateRequest() throws Exception
    {
        savedWallet();
        edt(() -> {
            wallet.addCertRequest("CN=user, C=US", 1024);
            app.context.refreshTree();
        });
        // Tree node types follow the entry index: CERT0 is the first key pair entry.
        select(app.context.getTree(), "CERT0");
        FutureTask<Void> t = command("CERT_REM_CR");
        assertEquals(msg("1410"), answerAlert(OWM, YES));
        finish(t);
        assertEquals(0, wallet.getKeyPairEntryCount());
    }

    @Test
    public void importUserCertificateByPasteWithItsCa() throws Exception
    {
        savedWallet();
        edt(() -> wallet.addCertRequest("CN=user, O=Example, C=US", 1024));
        Certs ca = new Certs("CN=Paste CA, O=Example, C=US");
        // The user certificate is signed by a CA the wallet does not yet trust, so importing it
        // raises alert 1693. When that is answered Yes, dialog 1646 asks for the CA.
        String user = Certs.pem(ca.sign(wallet.getCertRequestB64(0)));
        FutureTask<Void> t = command("CERT_IMP");
        pasteInto(msg("1643"), user);
        assertEquals(msg("1693"), answerAlert(OWM, YES));
        pasteInto(msg("1646"), Certs.pem(ca.cert));
        finish(t);
        // Entry 0 then has type 2, the value that removeUserCertificate expects to change.
        assertEquals(2, wallet.getEntryType(0));
    }

    /** Chooses to paste in the options dialog, then pastes the text. */
    static void pasteInto(String title, String text) throws Exception
    {
        Dialog options = waitFor(title);
        // The options dialog and the text dialog share the title; the paste option is button
        // message 1052, confirmed with OK.
        press(options, msg("1052"));
        press(options, OK);
        answer(title, OK, text);
    }

    @Test
    public void importAndRemoveTrustedCertificate() throws Exception
    {
        savedWallet();
        int count = wallet.getTrustedCertificateCount();
        FutureTask<Void> t = command("CERT_IMP_TC");
        pasteInto(msg("1646"), Certs.pem(new Certs("CN=Trusted, C=US").cert));
        finish(t);
        assertEquals(count + 1, wallet.getTrustedCertificateCount());

        // The imported certificate is appended, so its node is TC: followed by the old count.
        select(app.context.getTree(), "TC:" + count);
        t = command("CERT_REM_TC");
        assertEquals(msg("1652"), answerAlert(OWM, YES));
        finish(t);
        assertEquals(count, wallet.getTrustedCertificateCount());
    }

    @Test
    public void removeUserCertificate() throws Exception
    {
        walletWithUserCertificate();
        select(app.context.getTree(), "CERT0");
        FutureTask<Void> t = command("CERT_REM_USERCERT");
        assertEquals(msg("1650"), answerAlert(OWM, YES));
        finish(t);
        assertNotEquals(2, wallet.getEntryType(0));
    }

    @Test
    public void everyExportWritesItsFile() throws Exception
    {
        walletWithUserCertificate();
        // Each row gives the command, the message key of its file chooser title and the node to
        // select, with null meaning the last trusted certificate.
        String[][] exports = { { "CERT_EXP_UC", "1654", "CERT0" }, { "CERT_EXP_CR", "1657", "CERT0" },
                               { "CERT_EXP_TCR", "1660", null }, { "CERT_EXP_TC_ALL", "1689", null },
                               { "CERT_EXP_WALLET", "1694", null } };
        int tc = wallet.getTrustedCertificateCount() - 1;
        for (String[] e : exports)
        {
            select(app.context.getTree(), e[2] == null ? "TC:" + tc : e[2]);
            File file = new File(tmp.getRoot(), e[0] + ".txt");
            FutureTask<Void> t = command(e[0]);
            chooseFile(msg(e[1]), file);
            finish(t);
            // Each written file must contain a PEM header.
            assertTrue(e[0], new String(Files.readAllBytes(file.toPath())).contains("-----BEGIN"));
        }
    }

    @Test
    public void exportRetriedAfterAFailedWriteHoldsEachCertificateOnce() throws Exception
    {
        savedWallet();
        File file = new File(tmp.getRoot(), "all.txt");
        FutureTask<Void> t = command("CERT_EXP_TC_ALL");
        // The folder missing does not exist, so the first write fails with message 1691; answered
        // Yes, the chooser comes back.
        chooseFile(msg("1689"), new File(tmp.getRoot(), "missing/all.txt"));
        assertTrue(answerAlert(OWM, YES).startsWith(msg("1691")));
        chooseFile(msg("1689"), file);
        finish(t);
        String text = new String(Files.readAllBytes(file.toPath()));
        // split with limit -1 keeps trailing empty pieces, so the number of pieces minus one
        // counts the markers: three certificates give four pieces. Equality shows the failed
        // attempt left no duplicates.
        assertEquals(wallet.getTrustedCertificateCount(), text.split("-----BEGIN CERTIFICATE-----", -1).length - 1);
    }

    @Test
    public void japaneseCountryChoiceTellsIraqFromIran() throws Exception
    {
        Locale.setDefault(Locale.JAPAN);
        try
        {
            edt(() -> {
                // With locale JAPAN and "ja", the dialog's first LWChoice lists countries; each of
                // the two entries selected must yield a chained DN starting with its own code.
                CertRequestDialog d = new CertRequestDialog(app.getFrame(), "ja");
                LWChoice countries = find(d, LWChoice.class);
                countries.setSelectedItem("\u30a4\u30e9\u30f3");
                assertTrue(d.getChainedDn().startsWith("C=IR"));
                countries.setSelectedItem("\u30a4\u30e9\u30af");
                assertTrue(d.getChainedDn().startsWith("C=IQ"));
                d.dispose();
            });
        }
        finally
        {
            // Restored in finally because every other test answers with US English labels.
            Locale.setDefault(Locale.US);
        }
    }

    @Test
    public void aboutShowsItsTextAndTheCreditsOnCtrlPlus123() throws Exception
    {
        FutureTask<Void> t = command("ABOUT");
        Dialog about = waitFor(msg("1037"));
        // The label is polled for because it can appear after the dialog does.
        while (find(about, MultiLineLabel.class) == null)
            Thread.sleep(50);
        assertEquals(msg("1582"), find(about, MultiLineLabel.class).getText());
        Robot robot = new Robot();
        // Each key is pressed and released in turn, not held as a chord; waitForIdle lets the
        // events be handled before the canvas is looked for.
        for (int key : new int[] { KeyEvent.VK_CONTROL, KeyEvent.VK_ADD, KeyEvent.VK_1,
                                   KeyEvent.VK_2, KeyEvent.VK_3 })
        {
            robot.keyPress(key);
            robot.keyRelease(key);
        }
        robot.waitForIdle();
        assertNotNull(find(about, ScrollingTextCanvas.class));
        // Escape is sent before finish waits for the about command to end.
        robot.keyPress(KeyEvent.VK_ESCAPE);
        robot.keyRelease(KeyEvent.VK_ESCAPE);
        finish(t);
    }
}
