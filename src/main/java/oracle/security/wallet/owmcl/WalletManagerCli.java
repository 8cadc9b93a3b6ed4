/*
 * Runs a scripted console exercise of the NZ wallet library. It creates an empty wallet in memory,
 * then takes one of two branches: it either builds a certificate request with two trust points and
 * stores the result, or it reloads that stored wallet, installs a user certificate and several
 * trust points, then stores and reloads it. Every helper works on persona index 0 of the single
 * wallet held in the wallet field, so createWallet or reopenWallet must run before any other
 * helper. After either branch, main deletes a trust point and the user certificate, reopens the
 * wallet five times in a row, and tries to store it at two further locations.
 */
package oracle.security.wallet.owmcl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import oracle.security.wallet.DBG;
import oracle.security.wallet.NZCertReq;
import oracle.security.wallet.NZCertificate;
import oracle.security.wallet.NZException;
import oracle.security.wallet.NZNative;
import oracle.security.wallet.NZPersona;
import oracle.security.wallet.NZWallet;

/**
 * Holds one wallet plus the password used to create and reopen it; results go to standard output
 * through log and to DBG.debug.
 */
public class WalletManagerCli {

    /**
     * The one wallet every helper acts on; it is replaced by createWallet, reopenWallet and
     * setWallet.
     */
    private NZWallet wallet;
    private int status;

    /**
     * PEM-style block with BEGIN/END markers and newline breaks, passed unchanged to
     * installClearTrustPoint in main so the later user-certificate install has a CA trust point
     * present.
     */
    public static final String CA_CERTIFICATE = "-----BEGIN CERTIFICATE-----\nMIICjjCCAfegAwIBAgIBATANBgkqhkiG9w0BAQQFADBrMQswCQYDVQQGEwJVUzEPMA0GA1UEChMGT3JhY2xlMSgwJgYDVQQLEx9FbnRlcnByaXNlIEFwcGxpY2F0aW9uIFNlcnZpY2VzMSEwHwYDVQQDExhFQVNRQSBDZXJ0aWZpY2F0ZSBTZXJ2ZXIwHhcNOTgwNDE1MDA0NTQ1WhcNMDAwNDE0MDA0NTQ1WjBrMQswCQYDVQQGEwJVUzEPMA0GA1UEChMGT3JhY2xlMSgwJgYDVQQLEx9FbnRlcnByaXNlIEFwcGxpY2F0aW9uIFNlcnZpY2VzMSEwHwYDVQQDExhFQVNRQSBDZXJ0aWZpY2F0ZSBTZXJ2ZXIwgZ8wDQYJKoZIhvcNAQEBBQADgY0AMIGJAoGBANi0bMVLgXMLZZKPg89YhtZ23vtbq2DV7ofReEqvki4Xz9Vvua24YAi3qduCwfLWpznjSca/kNC9inU417vSq2ckpmtrfYgBI+4BbOM9/Moc8491hOmJXyQLJ+Gbhhijp/i/AZ6S/UEApwSJdNV40EIat1zSiuiGPtIa7sscekBTAgMBAAGjQjBAMB0GA1UdDgQWBBQMIfAS4l8gVcNru25g07xs7DURjDAfBgNVHSMEGDAWgBQMIfAS4l8gVcNru25g07xs7DURjDANBgkqhkiG9w0BAQQFAAOBgQDJL7u3HvNdtbeeA/MoMNoFet3Rat89/Im1lukJRZ5MMm+a45c9LdwXAfbPr2PgNvwEUH6g4eVRVBwi2Nel+yp8bmui8MC50g/5uVB72g/5wGbzvt8VxSeQ84muzi91dhZlwVEt6WV8Qkc7m7+R5Y2h56gcL87gxJx6cwoUBjjqQg==\n-----END CERTIFICATE-----\n";

    /**
     * Set to true only by createWallet, after the NZWallet constructor succeeds.
     */
    private boolean walletOpen = false;

    // the wallet password: the system property owmcl.password, else the tester's default
    private String walletPassword = System.getProperty("owmcl.password", "password");

    /*-------------------------------------------------------------------------
        readFile
       ---------------------------------------------------------------------------*/

    public String readFile(String dir, String fileName)
    {
        // Reads the whole file into a buffer sized by File.length; any exception, such as a
        // missing file in the FileInputStream constructor, is logged and turned into null, which
        // installCertFromFile treats as failure.
        try
        {
            File file = new File(dir, fileName);
            FileInputStream stream = new FileInputStream(file);
            byte content[] = new byte[(int)file.length()];
            
            stream.read(content);
            stream.close();
            // The String constructor without a charset decodes with the platform default charset.
            return new String(content);
        }
        catch(Exception exception)
        {
            log(exception.toString());
            return null;
        }
    }
    /*-------------------------------------------------------------------------
        printAllCertificates
       ---------------------------------------------------------------------------*/

    public void  printAllCertificates()
    {
        // UTPs
        int nUTPCount = wallet.getPersonabyIndex(0).getUTPCount();
                        // Prints three groups in turn (UTP, PTP, ETP), each as a count header
                        // followed by every certificate; an empty group prints only a count of 0,
                        // and persona 0 is looked up again on each call.
                        log("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
                        log("UTP Count: " + nUTPCount);

                        for (int nUTP = 0; nUTP < nUTPCount; ++nUTP)
                        {
                            // Indices run from 0 to count minus 1, so a count of 3 prints
                            // certificates 0, 1 and 2.
                            NZCertificate cert = wallet.getPersonabyIndex(0).getUTPCertificate(nUTP);
                            printCertificate(cert);
                        } // for nUTP

                        // PTPs
                        int nPTPCount = wallet.getPersonabyIndex(0).getPTPCount();
                        log("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
                        log("PTP Count: " + nPTPCount);

                        for (int nPTP = 0; nPTP < nPTPCount; ++nPTP)
                        {
                            NZCertificate cert = wallet.getPersonabyIndex(0).getPTPCertificate(nPTP);
                            printCertificate(cert);
                        } // for nPTP

                        // ETPs
                        int nETPCount = wallet.getPersonabyIndex(0).getETPCount();
                        log("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
                        log("ETP Count: " + nETPCount);

                        for (int nETP = 0; nETP < nETPCount; ++nETP)
                        {
                            NZCertificate cert = wallet.getPersonabyIndex(0).getETPCertificate(nETP);
                            printCertificate(cert);
                        } // for nETP

    }
     //---------------------------------------------------------------------------
        // installCertificate()
        //---------------------------------------------------------------------------

    public boolean installCertificate(String b64CertificateToInstall,String certType)  throws NZException{

                        // certType goes straight to installB64Cert, with values such as
                        // "NZDST_CLEAR_PTP" or "NZDST_CERTIFICATE" as used in main; unlike
                        // installCertFromFile, an NZException propagates to the caller.
                        NZPersona persona = wallet.getPersonabyIndex(0);

                        return wallet.installB64Cert(persona,certType,b64CertificateToInstall);
    }
    //---------------------------------------------------------------------------
        // saveWallet
        //---------------------------------------------------------------------------

    public boolean saveWallet() {

        // This local shadows the status field and stays false when storeWallet throws, so the
        // caller sees a failed store and a false return the same way.
        boolean status = false;
        try {
            // Writes to whatever location was last set through setWalletLocation or reopenWallet;
            // main sets the location before each save.
            status = wallet.storeWallet();
        }catch(NZException e ) {
            log(e.toString());
        }

        return status;


    }

    //---------------------------------------------------------------------------
        // promptAndCreateWallet()
        //---------------------------------------------------------------------------

    public boolean promptAndCreateWallet() {

        log("Creating empty wallet...");
        
        // The input only pauses the run and is then discarded; at most 100 bytes are read per
        // call.
        log("Enter something to move ahead");
        
        try {
            byte[] input = new byte[100];
            System.in.read(input);
        } catch(IOException e ) {
            // A read error returns before any wallet exists, and main then stops.
            return false;
        }
        
        // The password comes from the owmcl.password system property, with a default when the
        // property is absent.
        if (createWallet(walletPassword)) {
            log("Wallet creation sucessful");
            log(wallet.toString());
        } else {
            log("Wallet creation fail");
            return false;
        }
        return true;

    }
    //---------------------------------------------------------------------------
        // installClearTrustPoint(String)
        //---------------------------------------------------------------------------

    public boolean installClearTrustPoint(String b64ClearTPToInstall) throws NZException{
        NZPersona persona = wallet.getPersonabyIndex(0);

        // Same as installCertificate with the type fixed to a clear trust point.
        return wallet.installB64Cert(persona,"NZDST_CLEAR_PTP",b64ClearTPToInstall);
    }

    //---------------------------------------------------------------------------
        // createCertRequest()
        //---------------------------------------------------------------------------

    public boolean createCertRequest() {
        // The subject DN, the 1024-bit key size and the seed text are all fixed.
        String requestDN = "CN=foo, C=US";
        int keySize = 1024;
        String writeableWallet = "/tmp/WALLETS/WALLET_1024CR";
        String fileName = "";

        try {
            // A false result from addCertRequest ends the method with false, but a failed export
            // is only logged and the method still returns true.
            if (!wallet.getPersonabyIndex(0).addCertRequest(requestDN,keySize,"Random Seed"))
                return false;

            // Builds the URL "file:/tmp/WALLETS/WALLET_1024CR"; the request is exported there, not
            // to the wallet's own location.
            String exportURL = "file:" + writeableWallet;
            if (!wallet.getPersonabyIndex(0).exportCertReq(exportURL))
                log("Unable to export Certrequest.");
            else
                log("Exported cert request to :" + exportURL);
        } catch (NZException e ) {
            // The NZException is dropped without logging.
            return false;
        }
        return true;


    }

    //---------------------------------------------------------------------------
        // reload the wallet from the given location.
        //---------------------------------------------------------------------------

    
    public boolean reopenWallet(String fileURL, String password) throws NZException {
        // Releases the native memory of the current wallet before dropping the reference, so
        // wallet must be non-null here; System.gc only requests a collection.
        wallet.freeWalletCMem();
        wallet = null;
        System.gc();
        // Loads the stored wallet, then sets its location and password so that a later saveWallet
        // writes back to the same URL.
        wallet = NZWallet.getPersonasWithTypeOld(fileURL, password);
        wallet.setWRL(fileURL);
        wallet.setPassword(password);
        // This method either returns true or throws NZException, which main catches at its outer
        // level, ending the run.
        return true;
    }

    public boolean isDomesticLibrary() {
        // main labels a true result DOMESTIC and a false one EXPORT.
        return NZWallet.isSSLLibDomestic();
    }

    public boolean setWalletLocation(String fileURL ) {
        // Only changes where the next storeWallet writes; the loaded contents are unchanged.
        return wallet.setWRL(fileURL);
    }
    //---------------------------------------------------------------------------
        // printCertificate(NZCertificate)
        //---------------------------------------------------------------------------
    
    private void printCertificate(NZCertificate cert)
    {
        // Prints one field per line under a "===>" marker.
        log("===>");
        log("Issuer Name:    " + cert.getIssuerName());
        log("Version:        " + cert.getVersion());
        log("Start Date:     " + cert.getStartDate());
        log("Expiry Date:    " + cert.getExpiryDate());
        log("Signature Algo: " + cert.getSignatureAlgo());
        log("Serial Number:  " + cert.getSerialNumber());
        log("MD5Digest:         " + cert.getMD5Digest());
        log("SHA1Digest:         " + cert.getSHA1Digest());
        

    }

    public String getDefaultLocation() throws NZException {
        // Static lookup that does not need the wallet field; main only logs it.
        return NZWallet.getDefaultWRL();
    }

    //---------------------------------------------------------------------------
    // Accessor methods for this CLI
    //---------------------------------------------------------------------------

    public  void setWallet(NZWallet wallet) {
        // Replaces the reference without calling freeWalletCMem, unlike reopenWallet.
        this.wallet = wallet;
    }

    public static void log(String msg)
    {
        System.out.println(msg);
    }

    public boolean deleteTrustPoint() {
        NZCertificate cert;
        NZPersona persona ;
        boolean status = false;
        try {
            persona = wallet.getPersonabyIndex(0);
            // Fixed index 2 selects the third PTP certificate of persona 0; any exception is
            // logged and leaves status false.
            cert = persona.getPTPCertificate(2);
            status = wallet.deleteCertOrTP(persona , cert);
        } catch (Exception e ) {
            log(e.toString());
        }

        return status;
    }

    public NZWallet getWallet() {
        return wallet ;
    }

    public NZCertificate  getTrustPoint(final int i) {
        // Returns the trust point at index i of persona 0; main reads index 0.
        return wallet.getPersonabyIndex(0).getPTPCertificate(i);
    }

    public NZCertReq getCertRequest(final int i) {
        // Returns the certificate request at index i of persona 0.
        return wallet.getPersonabyIndex(0).getCertRequest(i);
    }

    public boolean deleteUserCertificate() {
        NZCertificate cert;
        NZPersona persona;
        boolean status = false;
        try {
                persona = wallet.getPersonabyIndex(0);
                // Index 0 selects the first user certificate of persona 0; as in deleteTrustPoint,
                // failures are logged and give false.
                cert = persona.getCertificate(0);
                status = wallet.deleteCertOrTP(persona, cert);
        } catch (Exception e) {
            log(e.toString());
        }
        return status;
    }
     public static void main(String args[])
     {
         try
         {

            // The constructor only sets field defaults; no wallet exists until
            // promptAndCreateWallet succeeds.
            WalletManagerCli cli = new WalletManagerCli();

            // Create an Instance of the Native interface
            new NZNative();



            // Print the banner message
            cli.printBanner();

            // prompt the user to create an empty wallet
            if (!cli.promptAndCreateWallet() )
                return ;

            // The branch below is chosen by args[0]: exactly "CR" builds and stores a wallet at
            // /tmp/WALLETS/WALLET_CR, while anything else, including no arguments, reopens that
            // stored wallet.
            DBG.debug("The default System WRL is: " + cli.getDefaultLocation() );

            DBG.debug("\n The LIBRARY type is " +
                    (cli.isDomesticLibrary()?"DOMESTIC":"EXPORT") );


             // make a certreq and add trust points
                if ( null != args && args.length > 0 && args[0].equals("CR")) {

                    // Generate Certrequest
                    boolean gotCR = cli.createCertRequest();
                    // The steps up to the save in this branch stop main on the first failure.
                    if (!gotCR) {
                        return;
                    }

               // Add 2 different TPs
                    if (!cli.installCertFromFile("/home/walletuser/CERTS", "cert1.txt", "NZDST_CLEAR_PTP")) {
                        return;
                    }

                    DBG.debug("installed TP cert from /home/walletuser/CERTS/cert1.txt");

                    if (!cli.installCertFromFile("/home/walletuser/CERTS", "cert2.txt", "NZDST_CLEAR_PTP")) {
                        return;
                    }

                    DBG.debug("installed TP cert from /home/walletuser/CERTS/cert2.txt");

               
                    cli.printAllCertificates();


                    // The request wallet is stored here, separate from the location the request
                    // itself was exported to.
                    String wrl = "file:/tmp/WALLETS/WALLET_CR";
                    cli.setWalletLocation(wrl);
                    // The save result is only reported; a false result does not stop main.
                    if (cli.saveWallet()) {
                        DBG.debug("Stored encrypted CR Wallet in dir:/tmp/WALLETS/WALLET_CR");

                    }

                } else {

                    // Load the wallet
                    if (!cli.reopenWallet("file:/tmp/WALLETS/WALLET_CR", cli.walletPassword)) {
                        // This check cannot stop main, because reopenWallet returns true or
                        // throws.
                        return ;
		    }


                    // Try to install user cert when CA cert is not installed
                    DBG.debug("***>Entering a block for expected failure..");
                    // try to install Cert.
                    if (!cli.installCertFromFile("/tmp/WALLETS/WALLET_WITH_CERT", "b64cert.txt", "NZDST_CERTIFICATE")) {
			    // Failure is expected at this point because the issuing CA certificate has not
			    // been installed yet, and the run continues either way.
			    DBG.debug("failed to install Cert when CA cert not present");
                    }
                    DBG.debug("***>Exiting a block for expected failure..");


                    // Install the right CA cert (and validate)..
                    // install CA cert.
                    if (!cli.installClearTrustPoint(CA_CERTIFICATE)) {
                        // Installing the CA trust point first lets the same user-certificate file
                        // be installed next; failure of either step ends main.
                        return;
                    }

                    if (!cli.installCertFromFile("/tmp/WALLETS/WALLET_WITH_CERT", "b64cert.txt", "NZDST_CERTIFICATE")) {
                        return;
                    }

                    // Install CA certs for testing validation.

                    DBG.debug("++++++ Testing install of VERISIGN TPs +++ \n");
                    // Installs three trust-point constants supplied by NZWallet; any failure ends
                    // main.
                    if (!cli.installClearTrustPoint(NZWallet.Verisign_class1)) {
                        return;
                    }
                    if (!cli.installClearTrustPoint(NZWallet.Verisign_class2)) {
                        return;
                    }
                    if (!cli.installClearTrustPoint(NZWallet.Verisign_class3)) {
                        return;
                    }
                    DBG.debug("++++++ END Testing install of VERISIGN TPs +++ \n");

                    // This location is used for the save here, for the reload below and for the
                    // repeated-install check.
                    String wrl = "file:/tmp/WALLETS/WALLET_WITH_CERT";
                    cli.setWalletLocation(wrl);
                    if (cli.saveWallet()) {
                        DBG.debug("Stored encrypted CR+Cert Wallet in dir:/tmp/WALLETS/WALLET_WITH_CERT");

                    }

                    // if we reached here, all is well so far.
                    cli.dumpWallet();
                    // The first request and trust point are printed in Base64 so they can be
                    // compared with the same values printed after the reload.
                    String b64CertReqBefore = cli.getCertRequest(0).toB64Format();
                    DBG.debug("Printing one certrequest..");
                    DBG.debug(b64CertReqBefore);
                    String b64TpBefore = cli.getTrustPoint(0).toB64Format();
                    DBG.debug("Printing one Trustpoint..");
                    DBG.debug(b64TpBefore);
                    DBG.debug ("\n");

                    // Reload
                    if(cli.reopenWallet("file:/tmp/WALLETS/WALLET_WITH_CERT", cli.walletPassword)) {
                        // The else branch cannot run, because reopenWallet returns true or throws.
                        DBG.debug("Successfully LOADED wallet WITH usercert + CA Cert.");
                    } else {
                        DBG.debug("Loading of wallet WITH usercert + CA cert fails.");
                    }
                    cli.dumpWallet();
                    String b64CertReqWithCert = cli.getCertRequest(0).toB64Format();
                    DBG.debug("Printing one certrequest..");
                    DBG.debug(b64CertReqWithCert);
                    String b64TpWithCert = cli.getTrustPoint(0).toB64Format();
                    DBG.debug("Printing one Trustpoint..");
                    DBG.debug(b64TpWithCert);

                    //prepare to FAIL.
                    // Try to install again.
                    DBG.debug("====>>Entering second  block for expected failure..");
                    // try to install Cert.
                    if (!cli.installCertFromFile("/tmp/WALLETS/WALLET_WITH_CERT", "b64cert.txt", "NZDST_CERTIFICATE")) {
                            // Installing a certificate already present is expected to fail; only
                            // if it succeeds is the wallet stored again.
                            DBG.debug("Attempt to install a preexisting cert again failed.");
                    } else {
                        // wrl still holds the WALLET_WITH_CERT location set earlier.
                        cli.setWalletLocation(wrl);

                        if (cli.saveWallet()) {
                        DBG.debug("WARNING-UNEXPECTED: Stored encrypted CR+Cert Wallet in dir:/tmp/WALLETS/WALLET_WITH_CERT");

                        }
                    }

                    DBG.debug("====>>Exiting second block for expected failure..");

                }


                // Dump the wallet.
                cli.dumpWallet();

                // Fail to delete TP..
                DBG.debug("!!!!!!!!>> Entering expected failure block for deletion..");
                // The first trust-point deletion is expected to fail while the user certificate
                // exists; the user certificate is deleted next, and then the same deletion is
                // tried again.
                if (cli.deleteTrustPoint()) {
                    DBG.debug("WARNING-UNEXPECTED: deleted CA cert from wallet even while the user cert exists.");
                } else {
                    DBG.debug("Failed to delete CA cert.");
                }
                DBG.debug("!!!!!!!!>> Exiting expected failure block for deletion..");

                // From here on, a failed deletion ends main.
                if (!cli.deleteUserCertificate()) {
                    DBG.debug("Failed to delete user cert.");
                    return;
                } else {
                    DBG.debug("Deleted user cert successfully.");
                }

                if (!cli.deleteTrustPoint()) {
                    DBG.debug ("Failed to delete CA cert.");
                    return;
                } else {
                    DBG.debug ("Deleted CA cert successfully.");
                }

// check status of wallet.
                cli.dumpWallet();

                // reload again.

                String reloadWRL = "file:/tmp/WALLETS/WALLET_WITH_CERT";

                // reopenWallet sets this same location again after loading.
                cli.setWalletLocation(reloadWRL);

// LEAK
            DBG.debug ("Starting MEM LEAK TESTING ");

                // Five consecutive reopen cycles each free the previous wallet's native memory
                // before loading, so memory use can be watched across them.
                if (!cli.reopenWallet(reloadWRL, cli.walletPassword)) {
                    return ;
                }

                if (!cli.reopenWallet(reloadWRL, cli.walletPassword)) {
                    return ;
                }

                if (!cli.reopenWallet(reloadWRL, cli.walletPassword)) {
                    return ;
                }

                if (!cli.reopenWallet(reloadWRL, cli.walletPassword)) {
                    return ;
                }

                if (!cli.reopenWallet(reloadWRL, cli.walletPassword)) {
                    return ;
                }

                // The wallet dumped here is the one from the fifth reload.
                DBG.debug("Loaded Wallet from " + reloadWRL);
                DBG.debug ("Printing  Wallet loaded back from file.");
                cli.dumpWallet();

            DBG.debug ("ENDED MEM LEAK TESTING ");

            // Following tests to check for updating on non-writeable location of wallet
            DBG.debug("Start testing NON-WRITEABLE path.");
            // Both saves target locations expected not to be writable; their results are ignored,
            // and saveWallet logs any NZException, so main continues.
            String nonwriteable = "file:/tmp/foobar";
            cli.setWalletLocation(nonwriteable);
            cli.saveWallet();
            nonwriteable = "file:/etc/ORACLE/WALLET/walletuser";
            cli.setWalletLocation(nonwriteable);
            cli.saveWallet();

            DBG.debug("ENDED NON-WRITEABLE path TESTING ");



         }
         catch(NZException exception)
         {
             // An NZException from getDefaultLocation, reopenWallet or installClearTrustPoint ends
             // the run here; other exception types are not caught.
             System.out.println(exception.toString());
             exception.printStackTrace();
         }

     }

    private boolean createWallet(String passwd)
    {
        // The field is cleared first, so a failed construction leaves wallet null rather than the
        // previous wallet.
        wallet = null;
        try
        {
            wallet = new NZWallet(passwd);
            log("finished new NZWallet()");
            walletOpen = true;
            NZPersona usertp = wallet.getPersonabyIndex(0);
            // Prints the counts and certificates of the newly created wallet right after
            // construction.
            printAllCertificates();
        }
        catch(NZException exception)
        {
            log(exception.toString() );
            exception.printStackTrace();
            return false;
            
        }
        return true;
    }

    private void printBanner() {
        log("");
        log("**********************************************************");
        log("*      Oracle Wallet Manager Command Line Version        *");
        log("*                   Release 2.0                          *");
        log("**********************************************************");
        log("");
    }

    public void dumpWallet() {
        // Dumps the wallet's toString through DBG rather than log.
        DBG.debug(wallet.toString());
        DBG.debug("\n");
    }

    public boolean installCertFromFile(String dir, String fileName, String certType)
    {
        try
        {
            String b64Cert = readFile(dir, fileName);
            // A null from readFile means the file could not be read, and the method returns false
            // without touching the wallet.
            if (b64Cert == null)
                return false;
            NZPersona persona = wallet.getPersonabyIndex(0);
            return wallet.installB64Cert(persona, certType, b64Cert);
        }
        catch(NZException nzexception)
        {
            // The NZException is dropped, so callers cannot tell a read failure from a failed
            // install.
            return false;
        }
    }


}
