package oracle.security.wallet;

/**
 * Certificate values filled by the native layer
 * (NZNative.getCertificateCache); dates are seconds since 1970.
 */
class CertificateCache
{
    String  myIssuerName    = null;
    String  mySerialNumber  = null;
    String  myMD5Digest     = null;
    String  mySHADigest     = null;
    String  myVersion       = "NZTTVERSION_INVALID_TYPE";
    int     myStartDate     = 0;
    int     myExpiryDate    = 0;
    String  mySignatureAlgo = null;
}
