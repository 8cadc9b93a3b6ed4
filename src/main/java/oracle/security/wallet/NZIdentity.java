/*
 * Base for wallet entries backed by a native handle. The pointer constructor rejects null, then
 * copies DN, comment, identity type, key size, key usage and key-pair count from the native
 * identity cache. It keeps the pointer for later native calls such as toB64Format. Subclasses run
 * their own cache reads after this constructor returns.
 */
package oracle.security.wallet;

public abstract class NZIdentity
{
    protected String  myDN  = null;
    protected String  myComment   = null;
    protected String  myIdentityType = "NZDST_INVALID_DATA_SOURCE";
    protected int     myKeySize = 0;
    protected String  myKeyUsage = "NZTTKPUSAGE_ENCR_AND_SIGNATURE";
    protected byte [] myIdentityPtr  = null;
    protected int     myKeyPairCount    = 0;

    public String   getKeyUsage()   { return myKeyUsage; }
    public String   getSubName()    { return getDN(); }

    private void loadIdentity(byte [] identityPtr) 
                       throws NZException
    {
      // The pointer is stored only after this native read succeeds; a failure throws before any
      // field is assigned.
      IdentityCache cache = 
                       NZNative.getIdentityCache(identityPtr);
      myDN           = cache.myDN;
      myComment      = cache.myComment;
      myIdentityType = cache.myIdentityType;
      myKeySize      = cache.myKeySize;
      myKeyUsage     = cache.myKeyUsage;
      myIdentityPtr  = identityPtr;
      myKeyPairCount = cache.myKeyPairCount;
    }

    byte[]      getIdentityPtr() {return myIdentityPtr; }

    public int  getKeySize()    { return myKeySize; }

    public String toB64Format() throws NZException
    {
        return NZNative.getB64Format(myIdentityPtr);
    }

    /**
     * Leaves myIdentityPtr null, so nothing native is loaded for objects built this way.
     */
    protected NZIdentity()
    {  
    }

    public int      getKeyPairCount()
    { 
        return myKeyPairCount; 
    }
    public String   getIdentityType() { return myIdentityType; }
    /**
     * Fixed value, not read from the native cache.
     */
    public String   getKeyType()  { return "RSA"; }
    public String   getDN()             
    {
        return myDN;
    }
    public String   getComment()        
    {
        return myComment;   
    }

    public String toString()
    {
        return "DN: " + myDN +
          "\tComment: " + myComment +
          "\tIdentType: " + myIdentityType +
          "\tKeysize: " + myKeySize;
    }

    protected NZIdentity(byte [] identityPtr) 
                     throws NZException
    {
        if (null == identityPtr)
             throw new NZException("Identity ptr "+
                                        "is null!");
        loadIdentity(identityPtr);
    }
}
