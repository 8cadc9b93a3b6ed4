/*
 * Runs the command-line wallet program and NZWallet.main in the same JVM, feeding stdin and
 * capturing stdout, and checks both the printed output and the wallets left on disk. The program
 * works on fixed absolute paths under /tmp/WALLETS and /home/walletuser/CERTS, so the @Before
 * method empties those wallets and writes two fresh self-signed roots as its certificate input
 * before each test. The second test runs "CR" first because the certificate it installs is signed
 * for the request that run writes.
 */
package oracle.security.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.security.cert.X509Certificate;

import oracle.security.wallet.owmcl.WalletManagerCli;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The command-line programs, on the paths WalletManagerCli reads and writes. */
public class WalletProgramsTest
{
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Root of the wallet folders the program reads and writes.
     */
    private static final File WALLETS = new File("/tmp/WALLETS");

    @Before
    public void input() throws Exception
    {
        // Each folder is made if missing and its old wallet deleted, so every test starts without
        // stored wallets there.
        for (String d : new String[] {"WALLET_1024CR", "WALLET_CR", "WALLET_WITH_CERT"}) {
            new File(WALLETS, d).mkdirs();
            new File(WALLETS, d + "/ewallet.p12").delete();
        }
        // Removed so the check that nothing was stored at /tmp/foobar cannot pass on leftovers.
        new File("/tmp/foobar/ewallet.p12").delete();
        new File("/tmp/foobar").delete();
        File certs = new File("/home/walletuser/CERTS");
        certs.mkdirs();
        // New roots each run; the trust-point count of 2 and the "Root Two" issuer in the first
        // test come from these two files.
        Files.writeString(new File(certs, "cert1.txt").toPath(), Certs.pem(new Certs("CN=Root One, O=Example, C=US").cert));
        Files.writeString(new File(certs, "cert2.txt").toPath(), Certs.pem(new Certs("CN=Root Two, O=Example, C=US").cert));
    }

    /** Runs WalletManagerCli with a line on stdin; returns what it printed. */
    private static String cli(String... args)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        InputStream stdin = System.in;
        // Autoflush makes every println reach the buffer; the single newline on stdin answers one
        // prompt.
        System.setOut(new PrintStream(out, true));
        System.setIn(new ByteArrayInputStream("\n".getBytes()));
        try {
            WalletManagerCli.main(args);
        } finally {
            // Restored in finally so a throwing run does not leave the other tests writing into
            // the buffer.
            System.setOut(stdout);
            System.setIn(stdin);
        }
        return out.toString();
    }

    @Test
    public void crMakesRequestAndStoresWalletWithTrustPoints() throws Exception
    {
        // The password is passed through a system property and cleared in finally so no later run
        // sees it.
        System.setProperty("owmcl.password", "welcome1");
        String out;
        try {
            out = cli("CR");
        } finally {
            System.clearProperty("owmcl.password");
        }
        assertTrue(out, out.contains("Exported cert request to :file:/tmp/WALLETS/WALLET_1024CR"));
        assertTrue(out, out.contains("PTP Count: 2"));
        assertTrue(out, out.contains("Issuer Name:    C=US,O=Example,CN=Root Two"));
        assertTrue(out, out.contains("Stored encrypted CR Wallet in dir:/tmp/WALLETS/WALLET_CR"));
        assertTrue(out, out.endsWith("Failed to delete user cert.\n"));
        assertTrue(new String(Files.readAllBytes(new File(WALLETS, "WALLET_1024CR/certreq.txt").toPath()))
                   .startsWith("-----BEGIN NEW CERTIFICATE REQUEST-----\n"));
        // Reopens the stored wallet directly to check the request's DN and key size and the two
        // trust points.
        NZPersona p = NZWallet.getPersonasWithTypeOld("file:/tmp/WALLETS/WALLET_CR", "welcome1").getPersonabyIndex(0);
        assertEquals("C=US,CN=foo", p.getCertRequest(0).getDN());
        assertEquals(1024, p.getCertRequest(0).getKeySize());
        assertEquals(2, p.getPTPCount());
    }

    @Test
    public void noArgumentInstallsUserCertificateOnceItsCaIsTrusted() throws Exception
    {
        cli("CR");
        String request = new String(Files.readAllBytes(new File(WALLETS, "WALLET_1024CR/certreq.txt").toPath()));
        // The signing CA has the same DN as the CA the program installs between its two imports.
        X509Certificate user = new Certs(Certs.EASQA).sign(request);
        Files.writeString(new File(WALLETS, "WALLET_WITH_CERT/b64cert.txt").toPath(), Certs.pem(user));

        String out = cli();
        String[] steps = {"failed to install Cert when CA cert not present", "Stored encrypted CR+Cert Wallet",
                          "Successfully LOADED wallet WITH usercert", "Attempt to install a preexisting cert again failed.",
                          "Failed to delete CA cert.", "Deleted user cert successfully.", "Deleted CA cert successfully.",
                          "ENDED NON-WRITEABLE path TESTING"};
        // Each step is searched from where the previous one was found, so the steps must appear in
        // this order.
        int at = 0;
        for (String step : steps) {
            at = out.indexOf(step, at);
            assertTrue(step + " in\n" + out, at >= 0);
        }
        assertFalse(out, out.contains("WARNING-UNEXPECTED"));
        assertFalse(new File("/tmp/foobar/ewallet.p12").exists());
        // This wallet is stored under the password "password".
        NZPersona p = NZWallet.getPersonasWithTypeOld("file:/tmp/WALLETS/WALLET_WITH_CERT", "password").getPersonabyIndex(0);
        assertEquals(1, p.getCertificateCount());
        // The serial is compared as 0x plus upper-case hex; for example serial 255 becomes "0xFF".
        assertEquals("0x" + user.getSerialNumber().toString(16).toUpperCase(), p.getCertificate(0).getSerialNumber());
        assertEquals("C=US,O=Oracle,OU=Enterprise Application Services,CN=EASQA Certificate Server",
                     p.getCertificate(0).getIssuerName());
        assertEquals(6, p.getPTPCount());
    }

    @Test
    public void nzWalletMainInstallsPkcs7Chain() throws Exception
    {
        // Builds a wallet holding one request and stores it in the temporary folder, addressed by
        // a file: WRL.
        NZWallet w = new NZWallet("pw");
        w.getPersonabyIndex(0).addCertRequest("CN=main, O=Example, C=US", 1024, "seed");
        String wrl = "file:" + tmp.getRoot();
        w.setWRL(wrl);
        w.storeWallet();
        Certs ca = new Certs("CN=Chain CA, O=Example, C=US");
        File chain = tmp.newFile("chain.p7b");
        // The chain holds the certificate signed for that request, followed by its CA.
        Files.write(chain.toPath(), Certs.pkcs7(ca.sign(w.getPersonabyIndex(0).getCertRequest(0).toB64Format()), ca.cert));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            // Arguments are the password, the WRL, the chain file and the certificate type to
            // install.
            NZWallet.main(new String[] {"pw", wrl, chain.getPath(), "NZDST_CERTIFICATE"});
        } finally {
            System.setOut(stdout);
        }
        assertTrue(out.toString(), out.toString().endsWith("Done\n"));
        NZPersona p = NZWallet.getPersonasWithTypeOld(wrl, "pw").getPersonabyIndex(0);
        assertEquals(1, p.getCertificateCount());
        // Equal key-pair counts show the certificate was paired with the request's private key.
        assertEquals(p.getPersonaPvt(0).getKeyPairCount(), p.getCertificate(0).getKeyPairCount());
        assertEquals(2, p.getPersonaPvt(0).getState());
        // The CA from the chain is added as the first trust point.
        assertEquals("C=US,O=Example,CN=Chain CA", p.getPTPCertificate(0).getDN());
    }
}
