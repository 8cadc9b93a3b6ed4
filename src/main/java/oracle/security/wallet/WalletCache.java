package oracle.security.wallet;

/**
 * Wallet values filled by the native layer (NZNative.getWalletCache).
 */
class WalletCache
{
    String  myLdapDN       = null;
    int     mySecurePolicy = 0;
    int     myOpenPolicy   = 0;
}
