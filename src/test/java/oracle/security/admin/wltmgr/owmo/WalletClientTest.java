/*
 * Takes one wallet through WalletClient from creation to deletion in a per-test temporary folder,
 * checking return codes at each step. Certificates come from a CA built by Certs, which signs the
 * wallet's own request so the installed certificate matches its key pair. The order matters: the
 * request must exist before it is signed, and the CA must be trusted before the user certificate
 * installs.
 */
package oracle.security.admin.wltmgr.owmo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.security.cert.X509Certificate;

import oracle.security.wallet.Certs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A wallet's life through WalletClient, as the Wallet Manager drives it, with the wallet rules. */
public class WalletClientTest
{
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void createRequestSaveReopenImportExportDelete() throws Exception
    {
        String dir = tmp.getRoot().getPath();
        WalletClient wallet = new WalletClient();
        wallet.createWallet("welcome1");
        int roots = wallet.getTrustedCertificateCount();
        // A new wallet starts with nine trust points; roots is reused below as the index just past
        // them.
        assertEquals(9, roots);
        assertTrue(wallet.addCertRequest("CN=client, OU=Test, O=Example, C=US", 1024));
        assertEquals(1, wallet.getEntryType(0));
        assertEquals("CN=client, OU=Test, O=Example, C=US", wallet.getCertRequestSubject());
        // Fails because "plain" is a regular file, so no folder can be made beneath it.
        assertFalse(wallet.saveWalletToPath(tmp.newFile("plain").getPath() + "/sub"));
        assertTrue(wallet.saveWalletToPath(dir));

        assertFalse(wallet.loadWallet(dir, "wrong"));
        assertFalse(wallet.isPkcs11Available());
        assertTrue(wallet.loadWallet(dir, "welcome1"));
        Certs ca = new Certs("CN=Client CA, O=Example, C=US");
        X509Certificate user = ca.sign(wallet.getCertRequestB64(0));
        // Installing before the issuing CA is trusted returns -1; after the CA is added it returns
        // 0, while a certificate from an unrelated CA whose key matches no request returns -2.
        assertEquals(-1, wallet.installCertificate("NZDST_CERTIFICATE", Certs.pem(user)));
        assertEquals(0, wallet.installCertificate("NZDST_CLEAR_PTP", Certs.pem(ca.cert)));
        assertEquals(-2, wallet.installCertificate("NZDST_CERTIFICATE", Certs.pem(new Certs("CN=Other").cert)));
        assertEquals(0, wallet.installCertificate("NZDST_CERTIFICATE", Certs.pem(user)));
        wallet.refreshKeyPairCounts();
        // After the user certificate is installed and the counts refreshed, entry 0 changes from
        // type 1 to type 2.
        assertEquals(2, wallet.getEntryType(0));
        assertEquals("CN=Client CA, O=Example, C=US", wallet.getCertificateInfo(0).getIssuer());
        // Deleting the trust point at index roots, just past the original nine, returns false.
        assertFalse(wallet.deletePtpCertificate(roots));

        String pem = wallet.getCertificateB64ByKeyPair(0);
        assertTrue(pem.startsWith("-----BEGIN CERTIFICATE-----\n"));
        // The exported PEM decodes to exactly the certificate that was installed.
        assertArrayEquals(user.getEncoded(), Certs.der(pem));
        assertTrue(wallet.saveWalletToPath(dir));
        // Deleting removes ewallet.p12 from the folder the wallet was last saved to.
        assertTrue(wallet.deleteWallet());
        assertFalse(new File(dir, "ewallet.p12").exists());
    }
}
