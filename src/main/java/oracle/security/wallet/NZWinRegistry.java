package oracle.security.wallet;

import java.util.Vector;

/**
 * A wallet key of the Windows registry, below the registry key that holds
 * the wallets. The wallet files are values of the key.
 */
public class NZWinRegistry
{
    /** The registry key below which the wallet keys are kept. */
    static final String WALLETS_KEY = "SOFTWARE\\ORACLE\\WALLETS";

    private String myKeyName;

    /** The registry key that holds the wallet keys. */
    public NZWinRegistry()
    {
        this("");
    }

    public NZWinRegistry(String keyName)
    {
        myKeyName = keyName;
    }

    public boolean isExists()
    {
        return NZNative.queryRegKey(WALLETS_KEY, myKeyName);
    }

    public boolean createKey()
    {
        return NZNative.createRegKey(WALLETS_KEY, myKeyName);
    }

    public boolean isWalletExists(String fileName)
    {
        return NZNative.queryRegValue(WALLETS_KEY, myKeyName, fileName);
    }

    public boolean deleteWallet(String fileName)
    {
        return NZNative.deleteRegValue(WALLETS_KEY, myKeyName, fileName);
    }

    /** The names (String) of the keys below this key, or null. */
    public Vector getRegKeyList()
    {
        return new NZNative().getRegKeyList(WALLETS_KEY, myKeyName);
    }
}
