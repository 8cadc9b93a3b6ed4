package oracle.security.admin.wltmgr.owmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import oracle.security.ldapstub.DirectoryServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Uploading a wallet to the stand-in directory and downloading it, through WalletClient. */
public class DirectoryTest
{
    private static final String USER = "cn=scott,ou=people,dc=example,dc=com";
    private InMemoryDirectoryServer server;
    private String port;

    @Before
    public void startDirectory() throws Exception
    {
        server = DirectoryServer.start("0", "dc=example,dc=com", USER, "tiger");
        port = String.valueOf(server.getListenPort("LDAP"));
    }

    @After
    public void stopDirectory()
    {
        server.shutDown(true);
    }

    @Test
    public void uploadThenDownload() throws Exception
    {
        WalletClient client = new WalletClient();
        assertFalse(client.downloadWallet2("127.0.0.1", port, USER, "tiger"));
        client.createWallet("welcome1");
        assertTrue(client.addCertRequest2("CN=scott, O=Example, C=US", 1024));
        assertTrue(client.uploadWallet("127.0.0.1", port, USER, "tiger", false));

        WalletClient other = new WalletClient();
        assertTrue(other.downloadWallet2("127.0.0.1", port, USER, "tiger"));
        assertFalse(other.openDownloadedWallet("tiger"));
        assertTrue(other.openDownloadedWallet("welcome1"));
        assertEquals("CN=scott, O=Example, C=US", other.getCertRequestSubject());
    }

    @Test
    public void wrongDirectoryPasswordIsRefused() throws Exception
    {
        WalletClient client = new WalletClient();
        client.createWallet("welcome1");
        assertFalse(client.uploadWallet("127.0.0.1", port, USER, "lion", false));
        assertFalse(client.downloadWallet2("127.0.0.1", port, USER, "lion"));
    }
}
