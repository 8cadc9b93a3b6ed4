package oracle.security.wallet;

/**
 * A key pair of a persona ("persona private").
 */
public class NZPersonaPvt
{
    private byte [] myPvtPtr;
    private int     myState        = 0;
    private int     myKeyPairCount = 0;

    NZPersonaPvt(byte [] pvtPtr) throws NZException
    {
        PersonaPvtCache cache = NZNative.getPersonaPvtCache(pvtPtr);
        myPvtPtr       = pvtPtr;
        myState        = cache.myState;
        myKeyPairCount = cache.myKeyPairCount;
    }

    byte [] getPvtPtr()         { return myPvtPtr; }

    /** 1 = certificate request only, 2 = certificate installed. */
    public int getState()        { return myState; }

    /** Key-pair id, equal to getKeyPairCount() of its request and certificate. */
    public int getKeyPairCount() { return myKeyPairCount; }
}
