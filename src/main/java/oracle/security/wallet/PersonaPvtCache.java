package oracle.security.wallet;

/**
 * Key-pair values filled by the native layer (NZNative.getPersonaPvtCache):
 * the state (1 = certificate request, 2 = certificate installed) and the
 * key-pair id shared with the key pair's request and certificate.
 */
class PersonaPvtCache
{
    int     myState        = 0;
    int     myKeyPairCount = 0;
}
