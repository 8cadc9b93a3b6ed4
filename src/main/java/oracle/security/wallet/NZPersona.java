package oracle.security.wallet;

import java.util.Base64;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A persona of a wallet: its key pairs with their certificate requests and
 * user certificates, and its trust points. It is a snapshot; NZWallet builds
 * new personas after each change it makes.
 */
public class NZPersona
{
    private byte [] myPersonaPtr;
    private String  myName;
    private Vector  pvts     = new Vector();
    private Vector  certReqs = new Vector();
    private Vector  certs    = new Vector();
    private Vector  utps     = new Vector();
    private Vector  ptps     = new Vector();
    private Vector  etps     = new Vector();

    public NZPersona(byte [] personaPtr) throws NZException
    {
        myPersonaPtr = personaPtr;
        load();
    }

    private void load() throws NZException
    {
        myName = NZNative.getPersonaCache(myPersonaPtr).myName;
        pvts.removeAllElements();
        certReqs.removeAllElements();
        certs.removeAllElements();
        utps.removeAllElements();
        ptps.removeAllElements();
        etps.removeAllElements();
        Enumeration en;
        for (en = NZNative.getPersonaPrivates(myPersonaPtr); en.hasMoreElements(); )
            pvts.addElement(new NZPersonaPvt((byte []) en.nextElement()));
        for (en = NZNative.getPersonaCertReqs(myPersonaPtr); en.hasMoreElements(); )
            certReqs.addElement(new NZCertReq((byte []) en.nextElement()));
        for (en = NZNative.getPersonaCerts(myPersonaPtr); en.hasMoreElements(); )
            certs.addElement(new NZCertificate((byte []) en.nextElement()));
        for (en = NZNative.getPersonaTPs(myPersonaPtr); en.hasMoreElements(); )
        {
            NZCertificate tp = new NZCertificate((byte []) en.nextElement());
            if (tp.getIdentityType().equals("NZDST_CLEAR_UTP"))
                utps.addElement(tp);
            else if (tp.getIdentityType().equals("NZDST_CLEAR_ETP"))
                etps.addElement(tp);
            else
                ptps.addElement(tp);
        }
    }

    private static Object at(Vector v, int i)
    {
        return (i >= 0 && i < v.size()) ? v.elementAt(i) : null;
    }

    public String   getName()        { return myName; }
    public byte []  getPersonaData() { return myPersonaPtr; }

    public int getUTPCount()         { return utps.size(); }
    public int getPTPCount()         { return ptps.size(); }
    public int getETPCount()         { return etps.size(); }
    public int getCertificateCount() { return certs.size(); }
    public int getPvtKeyCount()      { return pvts.size(); }

    public NZCertificate getUTPCertificate(int i) { return (NZCertificate) at(utps, i); }
    public NZCertificate getPTPCertificate(int i) { return (NZCertificate) at(ptps, i); }
    public NZCertificate getETPCertificate(int i) { return (NZCertificate) at(etps, i); }

    /** User certificate i; its key pair is the one with the same getKeyPairCount(). */
    public NZCertificate getCertificate(int i)    { return (NZCertificate) at(certs, i); }

    /** Certificate request of key pair i. */
    public NZCertReq getCertRequest(int i)        { return (NZCertReq) at(certReqs, i); }

    public NZPersonaPvt getPersonaPvt(int i)      { return (NZPersonaPvt) at(pvts, i); }

    /**
     * Adds a new key pair of keySize bits with a certificate request for
     * the DN. The third argument (a seed or the wallet password) is passed on.
     */
    public boolean addCertRequest(String dn, int keySize, String algParams)
        throws NZException
    {
        NZNative.addCertReq(myPersonaPtr, dn, keySize, algParams, new Vector());
        load();
        return true;
    }

    /** Writes the latest certificate request into the wallet location wrl. */
    public boolean exportCertReq(String wrl)
    {
        return NZNative.exportCertReq(myPersonaPtr, wrl);
    }

    /** The private key of key pair i, encrypted under the password, as PEM. */
    public String getB64PrivateKeyData(String password, int i)
        throws NZException
    {
        NZPersonaPvt pvt = getPersonaPvt(i);
        if (pvt == null)
            throw new NZException("No key pair " + i);
        return "-----BEGIN ENCRYPTED PRIVATE KEY-----\n"
            + Base64.getMimeEncoder().encodeToString(
                  NZNative.getVKeyBytes(pvt.getPvtPtr(), password))
            + "\n-----END ENCRYPTED PRIVATE KEY-----\n";
    }

    public String [] getSecretStoreAliasA()
    {
        return NZNative.getSecretStoreAliases(myPersonaPtr);
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer("Persona: " + myName + "\n");
        sb.append("Certificate requests: " + certReqs.size() + "\n");
        for (int i = 0; i < certReqs.size(); i++)
            sb.append("  " + certReqs.elementAt(i) + "\tKeyPair: "
                      + ((NZCertReq) certReqs.elementAt(i)).getKeyPairCount() + "\n");
        sb.append("User certificates: " + certs.size() + "\n");
        for (int i = 0; i < certs.size(); i++)
            sb.append("  " + certs.elementAt(i) + "\n");
        sb.append("Trust points: " + ptps.size() + " PTP, " + utps.size()
                  + " UTP, " + etps.size() + " ETP\n");
        Vector tps = new Vector(ptps);
        tps.addAll(utps);
        tps.addAll(etps);
        for (int i = 0; i < tps.size(); i++)
            sb.append("  " + tps.elementAt(i) + "\n");
        return sb.toString();
    }
}
