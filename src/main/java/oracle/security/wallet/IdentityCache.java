package oracle.security.wallet;

/**
 * Identity values filled by the native layer (NZNative.getIdentityCache).
 */
class IdentityCache
{
    String  myDN           = null;
    String  myComment      = null;
    String  myIdentityType = "NZDST_INVALID_DATA_SOURCE";
    int     myKeySize      = 0;
    String  myKeyUsage     = "NZTTKPUSAGE_ENCR_AND_SIGNATURE";
    int     myKeyPairCount = 0;
}
