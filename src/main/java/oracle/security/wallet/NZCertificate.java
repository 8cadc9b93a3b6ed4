/*
 * Gives the certificate-specific view of a native certificate handle, on top of the identity data
 * that NZIdentity loads. The constructor lets the superclass read the identity cache first. Then
 * load copies the issuer, serial number, digests, version, validity dates and signature algorithm
 * from the native certificate cache for the same pointer. Dates are kept as int seconds and are
 * only turned into Date values by toString.
 */
package oracle.security.wallet;

import java.util.Date;

public class NZCertificate extends NZIdentity
{
    private String          issuerName      = null;
    private String          serialNumber    = null;
    private String          md5Digest       = null;

    private String          sha1Digest      = null;     
    private String          version         = 
                                     "NZTTVERSION_INVALID_TYPE"; 
    /**
     * load never assigns this field, so it keeps the value 2 set at construction.
     */
    private int             validityState   = 2;       
    private int             startDate       = 0;  
    private int             expiryDate      = 0; 
    private String          signatureAlgo   = null;


    public String   getSerialNumber()   {   return serialNumber; }
    /**
     * Needs the same pointer the superclass constructor already accepted; an NZException from the
     * native cache read propagates out of the constructor.
     */
    private void    load(byte [] certPtr) throws NZException
    {
       CertificateCache cache = NZNative.getCertificateCache(certPtr);
       issuerName       =   cache.myIssuerName;
       serialNumber     =   cache.mySerialNumber;
       md5Digest        =   cache.myMD5Digest;
       sha1Digest       =   cache.mySHADigest;
       version          =   cache.myVersion;
       startDate        =   cache.myStartDate;
       expiryDate       =   cache.myExpiryDate;
       signatureAlgo    =   cache.mySignatureAlgo;
    }

    public String   getSHA1Digest()
    {
        return sha1Digest;
    }

    public String getVersion()
    {
        return version;
    }

    public String getIssuerName()
    { 
        return issuerName; 
    }
 
    public String getSignatureAlgo()
    {
        return signatureAlgo;
    }

    public NZCertificate(byte[] certPtr) throws NZException
    {
        super(certPtr);
        sha1Digest = null;
        version = "NZTTVERSION_INVALID_TYPE";
        validityState = 2;   
        startDate = 0;  
        expiryDate = 0;
        signatureAlgo = null;

        this.load(certPtr); 
    }

    public String toString() 
    { 
        // Treats the int as unsigned seconds: toHexString followed by a base-16 parse widens it
        // without sign extension. So -2147483648 (hex 80000000) becomes 2147483648, and
        // multiplying by 1000 gives the milliseconds Date expects.
        long startSeconds = 
            Long.parseLong(Integer.toHexString(startDate), 16); 
        long expirySeconds =
            Long.parseLong(Integer.toHexString(expiryDate), 16);
        return super.toString() + '\n' +
          "StartDate = " + (new Date(startSeconds * 1000L)).toString() +
          ", ExpDate = " + (new Date(expirySeconds * 1000L)).toString() +
          ", MD5 = " + md5Digest + ", SHA1 = " + sha1Digest;
    }

    public int getExpiryDate() { return expiryDate; }
    public int getValidityState() { return validityState; }
    public String getMD5Digest() { return md5Digest; }
    public int getStartDate() { return startDate; }

    /**
     * Only sets defaults; no native data is loaded, and the inherited fields keep their
     * initializer values.
     */
    private NZCertificate()
    {
        sha1Digest = null;
        version = "NZTTVERSION_INVALID_TYPE";
        validityState = 2;
        startDate = 0;
        expiryDate = 0;
        signatureAlgo = null;
    }
}
