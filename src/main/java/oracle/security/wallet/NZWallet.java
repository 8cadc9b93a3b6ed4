/*
 * Wraps a native wallet held as an opaque byte handle that NZNative creates, reads and changes,
 * and keeps Java-side copies of some of its data: the LDAP DN, the two policy values and a list of
 * NZPersona objects. Every constructor or factory gets a handle from NZNative and passes it to
 * loadWallet, which refreshes those copies; the certificate install and delete methods call
 * loadWallet again afterwards so the persona list follows the native state. A wallet is written to
 * a WRL only after setWRL has accepted one, can be exported as PKCS#12 bytes, and can be moved to
 * or from an LDAP directory entry. freeWalletCMem releases the native memory, and finalize calls
 * it as a fallback.
 */
package oracle.security.wallet;

import com.phaos.cert.PKCS7;
import com.phaos.cert.X509;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Vector;

import oracle.security.admin.util.AdminTRACE;
import oracle.security.pki.internal.OraclePKIX509CertHelper;
import oracle.sysman.vd.euser.directory.Wallet;
import oracle.sysman.vd.euser.net.NNFLAdministrator;
import oracle.sysman.vd.euser.net.NNFLLogin;

public class NZWallet
{

public static String getDefaultWRL() throws NZException
{
    return NZNative.getDefaultWRL();
} 

public int getSecPolicy()
{
    return mySecurePolicy;
}

/**
 * Wraps a handle that a static factory got from NZNative. A null handle is refused before
 * loadWallet sees it, so this path never leaves an object holding an unloaded handle.
 */
private NZWallet(byte[] wPtr, String password) throws NZException
{
    // These defaults are repeated in each constructor. loadWallet later replaces the LDAP DN and
    // both policies with values from the native cache, but rioType stays 21 until setRioType
    // succeeds.
    rioType = 21;
    myLdapDN = null;
    mySecurePolicy = 0;
    myOpenPolicy = 0;
    personas = new Vector();
    walletPtr = null;
    administrator = null;
    login = null;
    wallet = null;
    if(null == wPtr)
        throw new NZException("Wallet Ptr is NULL.");
    loadWallet(wPtr, password);
} 

/**
 * Linear search in persona-list order that returns the first persona whose name matches, or null
 * after tracing the miss.
 */
public NZPersona getPersonabyName(String username)
{
    NZPersona persona = null;
    int size = personas.size();
    for(int i = 0; i < size; i++)
    {
        persona = (NZPersona)personas.elementAt(i);
        // The call is username.equals(...), so a null username throws NullPointerException instead
        // of matching a persona whose name is null.
        if(username.equals(persona.getName()))
            return persona;
    }

    AdminTRACE.trace("No persona of this name => " + username);
    return null;
} 

/**
 * Needs a WRL accepted by setWRL and a live handle. The wallet is written with the password
 * currently in the field, which setPassword or loadWallet may have changed since the wallet was
 * opened.
 */
public boolean storeWallet() throws NZException
{
    if(myWrl == null)
        throw new NZException("Store Location (WRL) not set !");
    if(walletPtr == null)
        throw new NZException("Wallet ptr is NULL !");
    else
        return NZNative.putPersonasWithType(walletPtr, myWrl, password);
} 

/**
 * Has NZNative build a wallet on a PKCS#11 token from the library path and token password. The
 * separate wallet password is only stored, and the cache is read, by loadWallet.
 */
public NZWallet(String password, String pkcs11Library, String pkcs11Password) throws NZException
{
    rioType = 21;
    myLdapDN = null;
    mySecurePolicy = 0;
    myOpenPolicy = 0;
    personas = new Vector();
    walletPtr = null;
    administrator = null;
    login = null;
    wallet = null;
    walletPtr = NZNative.createPKCS11Wallet(pkcs11Library, pkcs11Password);
    loadWallet(walletPtr, password);
} 

/**
 * NZNative parses the serialized wallet with the password and returns a handle. The private
 * constructor then rejects a null handle and loads the personas.
 */
public static NZWallet getPersonasWithType(byte[] walletBytes, String password)
    throws NZException
{
    byte parsedWallet[] = NZNative.getPersonasWithType(walletBytes, password);
    return new NZWallet(parsedWallet, password);
} 

/**
 * Returns false instead of throwing for every failure inside the try, including a failed PKCS#12
 * export and a null WRL in SSL mode, because the catch takes any Exception. In both modes
 * userDNStr names the directory entry that receives the wallet; in SSL mode it is not used to log
 * in.
 */
public boolean uploadWallet(String ldapHost, String ldapPort, String userDNStr, String passwd, boolean SSL)
    throws NZException
{
    try
    {
        // The export happens before any connection is opened, so an export failure never leaves a
        // directory session open.
        byte walletBytes[] = exportWalletToPKCS12();
        administrator = new NNFLAdministrator();
        login = new NNFLLogin();
        if(SSL)
        {
            // SSL login uses this wallet's own stored location and password. A "file:" prefix is
            // cut off, so "file:/home/w" becomes "/home/w", and any other WRL is passed on
            // unchanged.
            String wrl = null;
            if(myWrl.startsWith("file:"))
                wrl = myWrl.substring(5);
            else
                wrl = myWrl;
            login.setSSLAuthenticationLevel(3);
            login.setSSLWalletLocation(wrl);
            login.setSSLWalletPassword(password);
            login.setSSLEnabled(true);
            AdminTRACE.trace("Trying with SSL");
            AdminTRACE.trace("WRL: " + wrl);
        } else
        {
            login.setSSLAuthenticationLevel(0);
            login.setSSLEnabled(false);
            login.setUserDN(userDNStr);
            login.setPassword(passwd);
            AdminTRACE.trace("Trying with Passwd Auth");
        }
        login.setHost(ldapHost);
        login.setPort(ldapPort);
        administrator.initializeDirectory(login);
        AdminTRACE.trace("Connected to LDAP");
        wallet = new Wallet();
        wallet.setPKCS12Wallet(walletBytes);
        administrator.setEnterpriseUserEncryptedWallet(userDNStr, wallet);
        AdminTRACE.trace("Wallet UPloaded");
        // The connection objects are held only for the length of one call, and they are dropped
        // after the disconnect on both the success path and the failure path.
        administrator.disconnect();
        AdminTRACE.trace("DISConnected from LDAP");
        administrator = null;
        login = null;
        wallet = null;
        return true;
    }
    catch(Exception ie)
    {
        AdminTRACE.trace(" Upload Failed...");
        // The disconnect is attempted only if the administrator was created, and its own errors
        // are ignored so that the method still returns false instead of throwing a second
        // exception.
        try { if(administrator != null) administrator.disconnect(); } catch(Exception de) {}
        administrator = null;
        login = null;
        wallet = null;
        return false;
    }
} 

/**
 * Safe to call more than once because walletPtr is set to null after the native destroy. The
 * personas are cleared because they were parsed from the handle that was just freed.
 */
public void freeWalletCMem()
{
    AdminTRACE.trace("In Wallet.freeWalletCMem()...");
    if(null != walletPtr)
    {
        NZNative.destroyWallet(walletPtr);
        walletPtr = null;
        personas.removeAllElements();
    }
} 

public boolean installB64Cert(NZPersona persona, String certIdentityType, String b64Cert)
    throws NZException
{
    // The string is turned into bytes with the platform default charset. The method returns true
    // only when installCerts does not throw.
    installCerts(persona, certIdentityType, b64Cert.getBytes());
    return true;
} 

public boolean deleteCertRequest(NZPersona persona, NZCertReq certReq)
    throws NZException
{
    // The wallet is reloaded whatever the native result is, so the persona list shows the state
    // after the attempt, and then the native boolean is returned.
    boolean retval = NZNative.deleteCertRequest(walletPtr, persona.getPersonaData(), certReq.getIdentityPtr());
    loadWallet(walletPtr, password);
    return retval;
} 

public boolean testPKCS11Wallet() throws NZException
{
    if(walletPtr == null)
        return false;
    else
        return NZNative.testPKCS11Wallet(walletPtr);
} 

/**
 * The WRL changes only when NZNative accepts it for this handle; on false the previous WRL stays
 * in place.
 */
public boolean setWRL(String wrl)
{
    if(NZNative.verifyWrl(walletPtr, wrl))
    {
        myWrl = wrl;
        return true;
    } else
    {
        return false;
    }
} 

public boolean storeSSOWallet() throws NZException
{
    if(myWrl == null)
        throw new NZException("Store Location (WRL) not set !");
    if(walletPtr == null)
        throw new NZException("Wallet ptr is NULL !");
    else
        return NZNative.putPersonasWithTypeOld(walletPtr, myWrl, password);
} 

/**
 * Each enumerated element is a byte array that is wrapped in an NZPersona in native order. This
 * order defines the indexes that getPersonabyIndex uses.
 */
private Vector parsePersonas(byte wPtr[])
    throws NZException
{
    Vector personaList = new Vector();
    Enumeration en = NZNative.getPersonas(wPtr);
    for(; en.hasMoreElements(); personaList.addElement(new NZPersona((byte[])en.nextElement())));
    return personaList;
} 

public static String getDefaultWindowsRegistryWRL()
    throws NZException
{
    return NZNative.getRegistryWRL();
} 

/**
 * Frees the native wallet at garbage collection if the caller did not. Because freeWalletCMem is
 * idempotent, an earlier explicit call is harmless.
 */
protected void finalize()
{
    AdminTRACE.trace("In Wallet.finalize()...");
    freeWalletCMem();
} 

public int getPersonaCount(int identoid)
{
    // The argument is not consulted, so the count always covers every loaded persona.
    return personas.size();
} 

public String getPKCS11Library()
{
    // Each PKCS#11 accessor checks for a null handle before calling into NZNative, and returns an
    // empty string or false when there is no wallet.
    if(walletPtr == null)
        return "";
    else
        return NZNative.getPKCS11Library(walletPtr);
} 

public String getLdapDN()
{
    return myLdapDN;
} 

public boolean setPKCS11Pwd(String passwd)
{
    if(walletPtr == null)
        return false;
    else
        return NZNative.setPKCS11Pwd(walletPtr, passwd);
} 

/**
 * Logs in with the user DN and password only, without SSL, and returns the PKCS#12 bytes stored on
 * that same DN. Any exception, including a missing wallet object, ends in a null return. The bytes
 * are not loaded into this object; getPersonasWithType can turn them into a new wallet.
 */
public byte[] downloadWallet(String ldapHost, String ldapPort, String userDNStr, String passwd)
    throws NZException
{
    try
    {
        administrator = null;
        login = null;
        administrator = new NNFLAdministrator();
        login = new NNFLLogin();
        login.setSSLEnabled(false);
        login.setSSLAuthenticationLevel(0);
        login.setUserDN(userDNStr);
        login.setPassword(passwd);
        login.setHost(ldapHost);
        login.setPort(ldapPort);
        administrator.initializeDirectory(login);
        AdminTRACE.trace("Connected to LDAP");
        wallet = administrator.getEnterpriseUserEncryptedWallet(userDNStr);
        byte walletBytes[] = wallet.getPKCS12Wallet();
        AdminTRACE.trace("Wallet DOWNloaded");
        administrator.disconnect();
        AdminTRACE.trace("DISConnected from LDAP");
        wallet = null;
        login = null;
        administrator = null;
        return walletBytes;
    }
    catch(Exception ie)
    {
        AdminTRACE.trace(" Download Failed...");
        try { if(administrator != null) administrator.disconnect(); } catch(Exception de) {}
        administrator = null;
        login = null;
        wallet = null;
    }
    return null;
} 

public int getRioType()
{
    return rioType;
} 

public boolean containsPKCS11Info()
{
    // The && stops a null handle from reaching the native call.
    return walletPtr != null && NZNative.containsPKCS11Info(walletPtr);
} 

/**
 * Starts from an empty wallet that NZNative creates. The given password is kept for later store,
 * export and reload calls.
 */
public NZWallet(String password) throws NZException
{
    rioType = 21;
    myLdapDN = null;
    mySecurePolicy = 0;
    myOpenPolicy = 0;
    personas = new Vector();
    walletPtr = null;
    administrator = null;
    login = null;
    wallet = null;
    walletPtr = NZNative.createWallet();
    loadWallet(walletPtr, password);
} 

/**
 * Decodes certBytes by trying four formats in a fixed order: DER X.509, DER PKCS#7, base64 X.509
 * and base64 PKCS#7; the first one that parses supplies the chain. For NZDST_CERTIFICATE, the
 * chain member that the native code accepts as the user certificate is split off and the rest are
 * installed as NZDST_CLEAR_PTP trust points; other types install the whole chain with the given
 * type. The wallet is reloaded after the installs. An error on a chain member is reported only
 * after that reload, so certificates installed before the error stay in the wallet.
 */
public void installCerts(NZPersona
	persona, String certIdentityType, byte
	certBytes[]) throws NZException {
    if(!certIdentityType.equals("NZDST_CERTIFICATE") && !certIdentityType.equals("NZDST_CLEAR_ETP") && !certIdentityType.equals("NZDST_CLEAR_UTP") && !certIdentityType.equals("NZDST_CLEAR_PTP"))
        throw new NZException("Unknown Certificate Identity Type.");
    Vector certChain = new Vector(1);
    try
    {
        AdminTRACE.trace("Trying DER Cert");
        // If the X509 constructor throws, nothing has been added yet, so the fallbacks start from
        // an empty chain.
        certChain.addElement(new X509(certBytes));
    }
    catch(IOException e)
    {
        try
        {
        	AdminTRACE.trace("Trying DER PKCS7");
        	PKCS7 pkcs7 = new PKCS7(new ByteArrayInputStream(certBytes));
        	// The PKCS#7 certificates replace the vector. An empty PKCS#7 therefore ends at the
        	// size check below with "Could not decode certificate".
        	certChain = pkcs7.getCertificates();
        }
        catch(IOException ee)
        {
	        // Base64 input is read as text decoded with the platform default charset.
	        StringReader sr = new StringReader(new String(certBytes));
            try
            {
	            AdminTRACE.trace("Trying B64 Cert");
                certChain.addElement(OraclePKIX509CertHelper.readB64X509CertFrom(sr));
            }
            catch(IOException eee)
            {
                try
                {
		            // Rewinds the StringReader to its start, or to its mark if one was set,
		            // because the failed X.509 read may have consumed part of the text.
		            sr.reset();
                    AdminTRACE.trace("Trying B64 PKCS7");
                    certChain = OraclePKIX509CertHelper.readB64X509PKCS7From(sr);
                }
                catch(IOException eeee) {}
            }
        }
    }
    if(certChain.size() < 1)
        throw new NZException("Could not decode certificate");
    int userCertResult = 0;
    int errorReturn = 0;
    X509 userCert = null;
    String chainIdentityType = certIdentityType;
    if(certIdentityType.equals("NZDST_CERTIFICATE"))
    {
        // find the user certificate in the chain; the rest are installed as trusted points
        int i = 0;
        // Tries each certificate in turn as the user certificate. Success stops with result 0.
        // NZCertChainException stops with -1, meaning this is the user certificate but the native
        // code did not complete the install. Any other NZException moves to the next index.
        // Example: for the chain [CA, user], index 0 fails with NZException, then index 1 installs
        // and the loop ends with i=1.
        do
			try {
				byte[] x509bytes = ((X509) certChain.elementAt(i)).getEncoded();
				NZNative.installCert(walletPtr, persona.getPersonaData(), "NZDST_CERTIFICATE", x509bytes);
                userCertResult = 0;
            }
            catch(NZCertChainException ce)
			{
				userCertResult = -1;
            }
            catch(NZException ne)
            {
				userCertResult = -2;
                i++;
            }
        while(userCertResult == -2 && i < certChain.size());
        // Reaching this check with -2 means every index failed, which is why the elementAt(i)
        // below always has a valid index when it runs.
        if(userCertResult == -2) {
			throw new NZException("No user certificate found");
        }
		userCert = (X509) certChain.elementAt(i);
        certChain.removeElementAt(i);
        // What is left of the chain after the user certificate is removed is installed as trust
        // points.
        chainIdentityType = "NZDST_CLEAR_PTP";
    }
    // Each remaining certificate is attempted even after one fails; the failure is remembered and
    // reported only after the reload.
    for(int i = 0; i < certChain.size(); i++)
		try
        {
            NZNative.installCert(walletPtr, persona.getPersonaData(), chainIdentityType, ((X509)certChain.elementAt(i)).getEncoded());
        }
        catch(NZException ne)
        {
            errorReturn = -2;
        }
    // In the -1 case the user certificate is installed again after its chain has been added.
    // Example: for [user, intermediate, root], index 0 raises NZCertChainException, the
    // intermediate and root are installed as trust points, and then the user certificate is
    // retried here. This retry has no catch, so if it fails the reload below is skipped.
    if(userCertResult == -1)
    {
        NZNative.installCert(walletPtr, persona.getPersonaData(), "NZDST_CERTIFICATE", userCert.getEncoded());
    }
    // Reloaded before the error check so the persona list matches whatever did get installed.
    loadWallet(walletPtr, password);
    if(errorReturn == -2)
        throw new NZException("Couldn't install certificate");
    else
        return;
} 

public boolean convertToPKCS11(String pkcs11Library, String pkcs11Password)
    throws NZException
{
    if(walletPtr == null)
        return false;
    else
        return NZNative.convertToPKCS11(walletPtr, pkcs11Library, pkcs11Password);
} 

/**
 * Like setWRL, setRioType and setLdapDN, the value is kept only when NZNative verifies it against
 * the current handle. On false the previous value is left in place.
 */
public boolean setPassword(String password)
{
    if(NZNative.verifyPassword(walletPtr, password))
    {
        this.password = password;
        return true;
    } else
    {
        return false;
    }
} 

public boolean setRioType(int dst)
{
    if(NZNative.verifyRioType(walletPtr, dst))
    {
        rioType = dst;
        return true;
    } else
    {
        return false;
    }
} 

public boolean setLdapDN(String ldapDN)
{
    if(NZNative.verifyLdapDN(walletPtr, ldapDN))
    {
        myLdapDN = ldapDN;
        return true;
    } else
    {
        return false;
    }
} 

public boolean addPersona(byte b[]) throws NZException
{
    throw new NZException("Unsupported method");
} 

public NZPersona getPersonabyIndex(int index)
{
	// Indexes follow the order from parsePersonas. An index out of range throws
	// ArrayIndexOutOfBoundsException from Vector.elementAt.
	return (NZPersona) personas.elementAt(index);
} 

public String getPKCS11Token()
{
    if(walletPtr == null)
        return "";
    else
        return NZNative.getPKCS11Token(walletPtr);
} 

/**
 * Refreshes all cached state from the handle and always returns true; failures reach the caller
 * only as exceptions. The password field is set before the native cache is read, so it changes
 * even if that read throws. The persona list is replaced by a new Vector, so NZPersona references
 * fetched earlier belong to the old list.
 */
private boolean loadWallet(byte wPtr[], String password)
    throws NZException
{
    this.password = password;
    WalletCache cache = NZNative.getWalletCache(wPtr);
    myLdapDN = cache.myLdapDN;
	mySecurePolicy = cache.mySecurePolicy;
    myOpenPolicy = cache.myOpenPolicy;
    walletPtr = wPtr;
    personas = parsePersonas(wPtr);
    return true;
} 

public static boolean isSSLLibDomestic()
{
    return NZNative.isLibDomestic();
} 

public String getWRL()
{
    return myWrl;
} 

public boolean removePersona(String personaName)
    throws NZException
{
    throw new NZException("Unsupported method");
} 

public byte[] exportWalletToPKCS12()
    throws NZException
{
    // Serializes the current native wallet with the password held in the field and returns the
    // PKCS#12 bytes.
    return NZNative.updatePersonasWithType(walletPtr, password);
} 

public int getOpenPolicy()
{
    return myOpenPolicy;
} 

public String toString()
{
    // The printed fields are the WRL, the type value, the LDAP DN and both policies; the password
    // is left out. Each persona's own toString is then appended in list order.
    String temp = (new StringBuffer("myWrl:")).append(myWrl).append("\nmyRioType:").append(rioType).append("\nmyLdapDN:").append(myLdapDN).append("\nmySecurePolicy:").append(mySecurePolicy).append("\nmyOpenPolicy:").append(myOpenPolicy).toString();
    temp = temp + "\t Printing Personas..\n";
    NZPersona per;
    for(Enumeration en = personas.elements(); en.hasMoreElements(); temp = temp + per.toString())
        per = (NZPersona)en.nextElement();
    return temp;
} 

public static NZWallet getPersonasWithTypeOld(String walletLocation, String password)
    throws NZException
{
    // Same path as getPersonasWithType, except that NZNative reads the wallet from a location
    // instead of from bytes.
    byte parsedWallet[] = NZNative.getPersonasWithTypeOld(walletLocation, password);
    return new NZWallet(parsedWallet, password);
} 

public String getPassword()
{
    return password;
} 

public boolean setPKCS11Library(String lib)
{
    if(walletPtr == null)
        return false;
    else
        return NZNative.setPKCS11Library(walletPtr, lib);
} 

public boolean deleteCertOrTP(NZPersona persona, NZCertificate cert)
    throws NZException
{
    // The type check is made on the certificate being removed, not on a caller-supplied type, and
    // it accepts the same four types that installCerts accepts.
    String certIdentityType = cert.getIdentityType();
    if(!certIdentityType.equals("NZDST_CERTIFICATE") && !certIdentityType.equals("NZDST_CLEAR_ETP") && !certIdentityType.equals("NZDST_CLEAR_UTP") && !certIdentityType.equals("NZDST_CLEAR_PTP"))
        throw new NZException("Unknown Certificate Identity Type.");
    boolean retval = NZNative.deleteCertOrTP(walletPtr, persona.getPersonaData(), cert.getIdentityPtr());
    // Reloads after the delete whatever the result, so the removed entry disappears from the
    // cached personas.
    loadWallet(walletPtr, password);
    return retval;
} 

/**
 * Leaves walletPtr null. Nothing outside the constructors and loadWallet sets a handle, so an
 * object built this way never has a native wallet, and the null-checking methods return false or
 * an empty string.
 */
public NZWallet() throws NZException
{
    rioType = 21;
    myLdapDN = null;
    mySecurePolicy = 0;
    myOpenPolicy = 0;
    personas = new Vector();
    walletPtr = null;
    administrator = null;
    login = null;
    wallet = null;
    AdminTRACE.trace("in default NZWallet() cons");
} 

public static void main(String[] args) throws Exception
{
    // Arguments are password, wallet location, certificate file and identity type. The wallet
    // location is both read from and later written back to as the WRL.
    if(args.length < 4)
    {
        System.out.println("java oracle.security.wallet.NZWallet <wltp> file:<walletfilename> <cert filename> NZDST_CERTIFICATE | NZDST_CLEAR_PTP");
        return;
    }
    NZWallet nzWallet = getPersonasWithTypeOld(args[1], args[0]);
    // The result is not checked. If the location is refused, myWrl stays null and storeWallet
    // throws.
    nzWallet.setWRL(args[1]);
    // The certificate is installed into the first persona, so the wallet must hold at least one
    // persona.
    NZPersona persona = nzWallet.getPersonabyIndex(0);
    FileInputStream stream = new FileInputStream(args[2]);
    // The buffer is sized from available() and filled by a single read call before the stream is
    // closed.
    byte certBytes[] = new byte[stream.available()];
    stream.read(certBytes);
    stream.close();
    try
    {
        nzWallet.installCerts(persona, args[3], certBytes);
    }
    catch(Exception e)
    {
        e.printStackTrace();
        return;
    }
    nzWallet.exportWalletToPKCS12();
    nzWallet.storeWallet();
    System.out.println("Done");
} 

/**
 * The native wallet handle, which is opaque to Java and is passed back to every NZNative call;
 * null means there is no native wallet.
 */
private byte walletPtr[];
/**
 * These three fields are non-null only while uploadWallet or downloadWallet is running, and both
 * methods set them back to null on every exit path.
 */
private NNFLAdministrator administrator;
private NNFLLogin login;
private Wallet wallet;
/**
 * Rebuilt from the handle on each loadWallet call and emptied by freeWalletCMem.
 */
private Vector personas;
private String myWrl;
/**
 * Used by store, export and reload; loadWallet overwrites it with the password it was given.
 */
private String password;
private int rioType;
private String myLdapDN;
private int mySecurePolicy;
private int myOpenPolicy;
/**
 * Each of these constants is a complete PEM certificate block held as a fixed string.
 */
public static final String Verisign_class1 = "-----BEGIN CERTIFICATE-----\nMIICPDCCAaUCEDJQM89Q0VbzXIGtZVxPyCUwDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAxIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk2MDEyOTAwMDAwMFoXDTIwMDEwNzIzNTk1OVowXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAxIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDlGb9to1ZhLZlIcfZn3rmN67eehoAKkQ76OCWvRoiC5XOooJskXQ0fzGVuDLDQVoQYh5oGmxChc9+0WDlrbsH2FdWoqD+qEgaNMax/sDTXjzRniAnNFBHiTkVWaR94AoDa3EeRKbs2yWNcxeDXLYd7obcysHswuiovMaruo2fa2wIDAQABMA0GCSqGSIb3DQEBAgUAA4GBAEtEZmBoZOSYG/OwcuaViXzde7OVwB0u2NgZ0C00PcZQmhCGjKo/O6gE/DdSlcPZydvN8oYGxLEb8IKIMEKOF1AcZHq4PplJdJf8rAJD+5YMVgQlDHx8h50kp9jwMim1pN9dokzFFjKoQvZFprY2ueC/ZTaTwtLXa9zeWdaiNfhF\n-----END CERTIFICATE-----\n";
public static final String Verisign_class2 = "-----BEGIN CERTIFICATE-----\nMIICPDCCAaUCEC0b/EoXjaOR6+f/9YtFvgswDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAyIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk2MDEyOTAwMDAwMFoXDTI4MDgwMTIzNTk1OVowXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAyIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC2WoujDWojg4BrzzmH9CETMwZMJaLtVRKXxaeAufqDwSCg+i8VDXyhYGt+eSz6Bg86rvYbb7HS/y8oUl+DfUvEerf4Zh+AVPy3wo5ZShRXRtGak75BkQO7FYCTXOvnzAhsPz6zSvz/S2wj1VCCJkQZjiPDceoZJEcEnnW/yKYAHwIDAQABMA0GCSqGSIb3DQEBAgUAA4GBAIobK/o5wXTXXtgZZKJYSi034DNHD6zt96rbHuSLBlxgJ8pFUs4W7z8GZOeUaHxgMxURaa+dYo2jA1Rrpr7l7gUYYAS/QoD90KioHgE796Ncr6Pc5iaAIzy4RHT3Cq5Ji2F4zCS/iIqnDupzGUH9TQPwiNHleI2lKk/2lw0Xd8rY\n-----END CERTIFICATE-----\n";
public static final String Verisign_class3 = "-----BEGIN CERTIFICATE-----\nMIICPDCCAaUCEHC65B0Q2Sk0tjjKewPMur8wDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAzIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk2MDEyOTAwMDAwMFoXDTI4MDgwMTIzNTk1OVowXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAzIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDJXFme8huKARS0EN8EQNvjV69qRUCPhAwL0TPZ2RHP7gJYHyX3KqhEBarsAx94f56TuZoAqiN91qyFomNFx3InzPRMxnVx0jnvT0Lwdd8KkMaOIG+YD/isI19wKTakyYbnsZogy1Olhec9vn2a/iRFM9x2Fe0PonFkTGUugWhFpwIDAQABMA0GCSqGSIb3DQEBAgUAA4GBALtMEivPLCYATxQT3ab7/AoRhIzzKBxnki98tsX63/Dolbwdj2wsqFHMc9ikwFPwTtYmwHYBV4GSXiHx0bH/59AhWM1pF+NEHJwZRDmJXNycAA9WjQKZ7aKQRUzkuxCkPfAyAw7xzvjoyVGM5mKf5p/AfbdynMk2OmufTqj/ZA1k\n-----END CERTIFICATE-----\n";
public static final String tempOurCA = "-----BEGIN CERTIFICATE-----\nMIICjjCCAfegAwIBAgIBATANBgkqhkiG9w0BAQQFADBrMQswCQYDVQQGEwJVUzEPMA0GA1UEChMGT3JhY2xlMSgwJgYDVQQLEx9FbnRlcnByaXNlIEFwcGxpY2F0aW9uIFNlcnZpY2VzMSEwHwYDVQQDExhFQVNRQSBDZXJ0aWZpY2F0ZSBTZXJ2ZXIwHhcNOTgwNDE1MDA0NTQ1WhcNMDAwNDE0MDA0NTQ1WjBrMQswCQYDVQQGEwJVUzEPMA0GA1UEChMGT3JhY2xlMSgwJgYDVQQLEx9FbnRlcnByaXNlIEFwcGxpY2F0aW9uIFNlcnZpY2VzMSEwHwYDVQQDExhFQVNRQSBDZXJ0aWZpY2F0ZSBTZXJ2ZXIwgZ8wDQYJKoZIhvcNAQEBBQADgY0AMIGJAoGBANi0bMVLgXMLZZKPg89YhtZ23vtbq2DV7ofReEqvki4Xz9Vvua24YAi3qduCwfLWpznjSca/kNC9inU417vSq2ckpmtrfYgBI+4BbOM9/Moc8491hOmJXyQLJ+Gbhhijp/i/AZ6S/UEApwSJdNV40EIat1zSiuiGPtIa7sscekBTAgMBAAGjQjBAMB0GA1UdDgQWBBQMIfAS4l8gVcNru25g07xs7DURjDAfBgNVHSMEGDAWgBQMIfAS4l8gVcNru25g07xs7DURjDANBgkqhkiG9w0BAQQFAAOBgQDJL7u3HvNdtbeeA/MoMNoFet3Rat89/Im1lukJRZ5MMm+a45c9LdwXAfbPr2PgNvwEUH6g4eVRVBwi2Nel+yp8bmui8MC50g/5uVB72g/5wGbzvt8VxSeQ84muzi91dhZlwVEt6WV8Qkc7m7+R5Y2h56gcL87gxJx6cwoUBjjqQg==-----END CERTIFICATE-----\n";
public static final String GTECyberTrustRoot = "-----BEGIN CERTIFICATE-----\nMIIB+jCCAWMCAgGjMA0GCSqGSIb3DQEBBAUAMEUxCzAJBgNVBAYTAlVTMRgwFgYDVQQKEw9HVEUgQ29ycG9yYXRpb24xHDAaBgNVBAMTE0dURSBDeWJlclRydXN0IFJvb3QwHhcNOTYwMjIzMjMwMTAwWhcNMDYwMjIzMjM1OTAwWjBFMQswCQYDVQQGEwJVUzEYMBYGA1UEChMPR1RFIENvcnBvcmF0aW9uMRwwGgYDVQQDExNHVEUgQ3liZXJUcnVzdCBSb290MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC45k+625h8cXyvRLfTD0bZZOWTwUKOx7pJjTUteueLveUFMVnGsS8KDPufpz+iCWaEVh43KRuH6X4MypqfpX/1FZSj1aJGgthoTNE3FQZor734sLPwKfWVWgkWYXcKIiXUT0Wqx73llt/51KiOQswkwB6RJ0q1bQaAYznEol44AwIDAQABMA0GCSqGSIb3DQEBBAUAA4GBABKzdcZfHeFhVYAA1IFLezEPI2PnPfMD+fQ2qLvZ46WXTeorKeDWanOB5sCJo9Px4KWlIjeaY8JIILTbcuPI9tl8vrGvU9oUtCG41tWW4/5ODFlitppK+ULdjG+BqXH/9ApybW1EDp3zdHSo1TRJ6V6e6bR64eVaH4QwnNOfpSXY\n-----END CERTIFICATE-----\n";
public static final String GTECyberTrustGlobalRoot = "-----BEGIN CERTIFICATE-----\nMIICWjCCAcMCAgGlMA0GCSqGSIb3DQEBBAUAMHUxCzAJBgNVBAYTAlVTMRgwFgYDVQQKEw9HVEUgQ29ycG9yYXRpb24xJzAlBgNVBAsTHkdURSBDeWJlclRydXN0IFNvbHV0aW9ucywgSW5jLjEjMCEGA1UEAxMaR1RFIEN5YmVyVHJ1c3QgR2xvYmFsIFJvb3QwHhcNOTgwODEzMDAyOTAwWhcNMTgwODEzMjM1OTAwWjB1MQswCQYDVQQGEwJVUzEYMBYGA1UEChMPR1RFIENvcnBvcmF0aW9uMScwJQYDVQQLEx5HVEUgQ3liZXJUcnVzdCBTb2x1dGlvbnMsIEluYy4xIzAhBgNVBAMTGkdURSBDeWJlclRydXN0IEdsb2JhbCBSb290MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCVD6C28FCc6HrHiM3dFw4usJTQGz0O9pTAipTHBsiQl8i4ZBp6fmw8U+E3KHNgf7KXUwefU/ltWJTSr41tiGeA5u2ylc9yMcqlHHK6XALnZELn+aks1joNrI1CqiQBOeacPwGFVw1Yh0X404Wqk2kmhXBIgD8SFcd5tB8FLztimQIDAQABMA0GCSqGSIb3DQEBBAUAA4GBAG3rGwnpXtlR22ciYaQqPEh346B8pt5zohQDhT37qw4wxYMWM4ETCJ57NE7fQMh017l93PR2VX2bY1QY6fDq81yx2YtCHrnAlU66+tXifPVoYb+O7AWXX1uw16OFNMQkpw0PlZPvy5TYnh+dXIVtx6quTx8itc2VrbqnzPmrC3p/\n-----END CERTIFICATE-----\n";
public static final String EntrustPremiumCA = "-----BEGIN CERTIFICATE-----\nMIIEXDCCA0SgAwIBAgIEOGO5ZjANBgkqhkiG9w0BAQUFADCBtDEUMBIGA1UEChMLRW50cnVzdC5uZXQxQDA+BgNVBAsUN3d3dy5lbnRydXN0Lm5ldC9DUFNfMjA0OCBpbmNvcnAuIGJ5IHJlZi4gKGxpbWl0cyBsaWFiLikxJTAjBgNVBAsTHChjKSAxOTk5IEVudHJ1c3QubmV0IExpbWl0ZWQxMzAxBgNVBAMTKkVudHJ1c3QubmV0IENlcnRpZmljYXRpb24gQXV0aG9yaXR5ICgyMDQ4KTAeFw05OTEyMjQxNzUwNTFaFw0xOTEyMjQxODIwNTFaMIG0MRQwEgYDVQQKEwtFbnRydXN0Lm5ldDFAMD4GA1UECxQ3d3d3LmVudHJ1c3QubmV0L0NQU18yMDQ4IGluY29ycC4gYnkgcmVmLiAobGltaXRzIGxpYWIuKTElMCMGA1UECxMcKGMpIDE5OTkgRW50cnVzdC5uZXQgTGltaXRlZDEzMDEGA1UEAxMqRW50cnVzdC5uZXQgQ2VydGlmaWNhdGlvbiBBdXRob3JpdHkgKDIwNDgpMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArU1LqRKGsuqjIAcVFmQqK0vRvwtKTY7tgHalZ7d4QMBzQshowNtTK91euHaYNZOLGp18EzoOH1u3Hs/lJBQesYGpjX24zGtLA/ECDNyrpUAkAH90lKGdCCmziAv1h3edVc3kw37XamSrhRSGlVuXMlBvPci6Zgzj/L24ScF2iUkZ/cCovYmjZy/Gn7xxGWC4LeksyZB2ZnuU4q941mVTXTzWnLLPKQP5L6RQstRIzgUyVYr9smRMDuSYB3Xbf9+5CFVghTAp+XtIpGmG4zU/HoZdenoVve8AjhUiVBcAkCaTvA5JaJG/+EfTnZVCwQ5N328mz8MYIWJmQ3DW1cAH4QIDAQABo3QwcjARBglghkgBhvhCAQEEBAMCAAcwHwYDVR0jBBgwFoAUVeSB0RGAvtiJuQijMfmhJAkWuXAwHQYDVR0OBBYEFFXkgdERgL7YibkIozH5oSQJFrlwMB0GCSqGSIb2fQdBAAQQMA4bCFY1LjA6NC4wAwIEkDANBgkqhkiG9w0BAQUFAAOCAQEAWUesIYSKF8mciVMeuoCFGsY8Tj6xnLZ8xpJdGGQC49MGCBFhfGPjK50xA3B20qMooPS7mmNz7W3lKtvtFKkrxjYR0CvrB4ul2p5cGZ1WEvVUKcgF7bISKo30Axv/55IQh7A6tcOdBTcSo8f0FbnVpDkWm1M6I5HxqIKiaohowXkCIryqptau37AUX7iH0N18f3v/rxzP5tsHrV7bhZ3QKw0z2wTR5klAEyt2+z7pnIkPFc4YsIV4IU9rTw76NmfNB/L/CNDi3tm/Kq+4h4YhPATKt5Rof8886ZjXOP/swNlQ8C5LWK5Gb9Auw2DaclVyvUxFnmG6v4SBkgPR0ml8xQ==-----END CERTIFICATE-----\n";
public static final String EntrustGlobalCA = "-----BEGIN CERTIFICATE-----\nMIIElTCCA/6gAwIBAgIEOJsRPDANBgkqhkiG9w0BAQQFADCBujEUMBIGA1UEChMLRW50cnVzdC5uZXQxPzA9BgNVBAsUNnd3dy5lbnRydXN0Lm5ldC9TU0xfQ1BTIGluY29ycC4gYnkgcmVmLiAobGltaXRzIGxpYWIuKTElMCMGA1UECxMcKGMpIDIwMDAgRW50cnVzdC5uZXQgTGltaXRlZDE6MDgGA1UEAxMxRW50cnVzdC5uZXQgU2VjdXJlIFNlcnZlciBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw0wMDAyMDQxNzIwMDBaFw0yMDAyMDQxNzUwMDBaMIG6MRQwEgYDVQQKEwtFbnRydXN0Lm5ldDE/MD0GA1UECxQ2d3d3LmVudHJ1c3QubmV0L1NTTF9DUFMgaW5jb3JwLiBieSByZWYuIChsaW1pdHMgbGlhYi4pMSUwIwYDVQQLExwoYykgMjAwMCBFbnRydXN0Lm5ldCBMaW1pdGVkMTowOAYDVQQDEzFFbnRydXN0Lm5ldCBTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDHwV9OcfHO8GCGD9JYf9Mzly0XonUwtZZkJi9ow0SrqHXmAGc0V55lxyKbc+bT3QgON1WqJUaBbL3+qPZ1V1eMkGxKwz6LS0MKyRFWmponIpnPVZ5h2QLifLZ8OAfc439PmrkDQYC2dWcTC5/oVzbIXQA23mYU2m52H083jIITiQIDAQABo4IBpDCCAaAwEQYJYIZIAYb4QgEBBAQDAgAHMIHjBgNVHR8EgdswgdgwgdWggdKggc+kgcwwgckxFDASBgNVBAoTC0VudHJ1c3QubmV0MT8wPQYDVQQLFDZ3d3cuZW50cnVzdC5uZXQvU1NMX0NQUyBpbmNvcnAuIGJ5IHJlZi4gKGxpbWl0cyBsaWFiLikxJTAjBgNVBAsTHChjKSAyMDAwIEVudHJ1c3QubmV0IExpbWl0ZWQxOjA4BgNVBAMTMUVudHJ1c3QubmV0IFNlY3VyZSBTZXJ2ZXIgQ2VydGlmaWNhdGlvbiBBdXRob3JpdHkxDTALBgNVBAMTBENSTDEwKwYDVR0QBCQwIoAPMjAwMDAyMDQxNzIwMDBagQ8yMDIwMDIwNDE3NTAwMFowCwYDVR0PBAQDAgEGMB8GA1UdIwQYMBaAFMtswGvjuz7L/CKc/vuLkpyw8m4iMB0GA1UdDgQWBBTLbMBr47s+y/winP77i5KcsPJuIjAMBgNVHRMEBTADAQH/MB0GCSqGSIb2fQdBAAQQMA4bCFY1LjA6NC4wAwIEkDANBgkqhkiG9w0BAQQFAAOBgQBi24GRzsiad0Iv7L0no1MPUBvqTpLwqa+poLpIYcvvyQbvH9X07t9WLebKahlzqlO+krNQAraFJnJj2HVQYnUUt7NQGj/KEQALhUVpbbalrlHhStyCP2yMNLJ3a9kC9n8O6mUE8c1UyrrJzOCE98g+EZfTYAkYvAX/bIkz8OwVDw==-----END CERTIFICATE-----\n";
public static final String EntrustMainCA = "-----BEGIN CERTIFICATE-----\nMIIE2DCCBEGgAwIBAgIEN0rSQzANBgkqhkiG9w0BAQUFADCBwzELMAkGA1UEBhMCVVMxFDASBgNVBAoTC0VudHJ1c3QubmV0MTswOQYDVQQLEzJ3d3cuZW50cnVzdC5uZXQvQ1BTIGluY29ycC4gYnkgcmVmLiAobGltaXRzIGxpYWIuKTElMCMGA1UECxMcKGMpIDE5OTkgRW50cnVzdC5uZXQgTGltaXRlZDE6MDgGA1UEAxMxRW50cnVzdC5uZXQgU2VjdXJlIFNlcnZlciBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw05OTA1MjUxNjA5NDBaFw0xOTA1MjUxNjM5NDBaMIHDMQswCQYDVQQGEwJVUzEUMBIGA1UEChMLRW50cnVzdC5uZXQxOzA5BgNVBAsTMnd3dy5lbnRydXN0Lm5ldC9DUFMgaW5jb3JwLiBieSByZWYuIChsaW1pdHMgbGlhYi4pMSUwIwYDVQQLExwoYykgMTk5OSBFbnRydXN0Lm5ldCBMaW1pdGVkMTowOAYDVQQDEzFFbnRydXN0Lm5ldCBTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGdMA0GCSqGSIb3DQEBAQUAA4GLADCBhwKBgQDNKIM0VBuJ8w+vN5Ex/68xYMmo6LIQaO2f55M28Qpku0f1BBc/I0dNxScZgSYMVHINiC3ZH5oSn7yzcdOAGT9HZnuMNSjSuQrfJNqc1lB5gXpa0zf3wkrYKZImZNHkmGw6AIr1NJtl+O3jEP/9uElY3KDegjlrgbEWGWG5VLbmQwIBA6OCAdcwggHTMBEGCWCGSAGG+EIBAQQEAwIABzCCARkGA1UdHwSCARAwggEMMIHeoIHboIHYpIHVMIHSMQswCQYDVQQGEwJVUzEUMBIGA1UEChMLRW50cnVzdC5uZXQxOzA5BgNVBAsTMnd3dy5lbnRydXN0Lm5ldC9DUFMgaW5jb3JwLiBieSByZWYuIChsaW1pdHMgbGlhYi4pMSUwIwYDVQQLExwoYykgMTk5OSBFbnRydXN0Lm5ldCBMaW1pdGVkMTowOAYDVQQDEzFFbnRydXN0Lm5ldCBTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MQ0wCwYDVQQDEwRDUkwxMCmgJ6AlhiNodHRwOi8vd3d3LmVudHJ1c3QubmV0L0NSTC9uZXQxLmNybDArBgNVHRAEJDAigA8xOTk5MDUyNTE2MDk0MFqBDzIwMTkwNTI1MTYwOTQwWjALBgNVHQ8EBAMCAQYwHwYDVR0jBBgwFoAU8BdiE1U9s/8KAGv7UISX8+1i0BowHQYDVR0OBBYEFPAXYhNVPbP/CgBr+1CEl/PtYtAaMAwGA1UdEwQFMAMBAf8wGQYJKoZIhvZ9B0EABAwwChsEVjQuMAMCBJAwDQYJKoZIhvcNAQEFBQADgYEAkNwwAvpkdMKnCqV8IY00F6j7Rw7/JXyNEwr75Ji174z4xRAN95K+8cPV1ZVqBLssziY2ZcgxxufuP+NXdYR6Ee9GTxj005i7qIcyunL2POI9n9cd2cNgQ4xYDiKWL2KjLB+6rQXvqzJ4h6BUcxm1XAX5Uj5tLUUL9wqT6u0G+bI=-----END CERTIFICATE-----\n";
public static String rsaSecureStvAuth = "-----BEGIN CERTIFICATE-----\nMIICNDCCAaECEAKtZn5ORf5eV288mBle3cAwDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxIDAeBgNVBAoTF1JTQSBEYXRhIFNlY3VyaXR5LCBJbmMuMS4wLAYDVQQLEyVTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk0MTEwOTAwMDAwMFoXDTEwMDEwNzIzNTk1OVowXzELMAkGA1UEBhMCVVMxIDAeBgNVBAoTF1JTQSBEYXRhIFNlY3VyaXR5LCBJbmMuMS4wLAYDVQQLEyVTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGbMA0GCSqGSIb3DQEBAQUAA4GJADCBhQJ+AJLOesGugz5aqomDV6wlAXYMra6OLDfO6zV4ZFQD5YRAUcm/jwjiioII0haGN1XpsSECrXZogZoFokvJSyVmIlZsiAeP94FZbYQHZXATcXY+m3dM41CJVphIuR2nKRoTLkoRWZweFdVJVCxzOmmCsZc5nG1wZ0jl3S3WyB57AgMBAAEwDQYJKoZIhvcNAQECBQADfgBl3X7hsuyw4jrg7HFGmhkRuNPHoLQDQCYCPgmc4RKz0Vr2N6W3YQO2WxZpO8ZECAyIUwxrl0nHPjXcbLm7qt9cuzovk2C2qUtN8iD3zV9/ZHuO3ABc1/p3yjkWWW8O6tO1g39NTUJWdrTJXwT4OPjr0l91X817/OWOgHz8UA==\n-----END CERTIFICATE-----\n";

} // NZWallet
