/*
 * Adds registry-based storage to WalletClient, which it uses when rioType is 24. For any other
 * rioType, the path, WRL and delete methods defer to the superclass. Registry locations travel as
 * "reg:"-prefixed WRLs: toFileUrl adds the prefix, and stripFilePrefix and getDefaultWalletPath
 * remove its four characters. Failures from the wallet library are traced and then returned as
 * null or false.
 */
package oracle.security.admin.wltmgr.owmo;

import oracle.security.admin.util.AdminTRACE;
import oracle.security.wallet.NZException;
import oracle.security.wallet.NZWallet;
import oracle.security.wallet.NZWinRegistry;

public class WindowsRegistryClient extends WalletClient
{
    private static void logException(Exception ex)
    {
	AdminTRACE.trace("OwmoWinClient: " + ex.toString());
    }

    private static void logMessage(String msg)
    {
	AdminTRACE.trace("OwmoWinClient: " + msg);
    }

    public String getDefaultWalletPath()
    {
	if (rioType != 24)
	    return super.getDefaultWalletPath ();
	else
	{
	    String defWrl = null;
	    try
	    {
		defWrl = NZWallet.getDefaultWindowsRegistryWRL();
		// A default of "reg:MYKEY" is returned as "MYKEY", and a default without the prefix is
		// returned unchanged.
		if (!defWrl.startsWith("reg"))
		    return defWrl;
		else
		    return defWrl.substring(4);
	    }
	    catch (NZException ex)
	    {
		logMessage(ex.toString());
		return null;
	    }
	}
    }

    public String getDefaultWrl()
    {
	try
	{
	    // Unlike getDefaultWalletPath, this keeps the "reg:" prefix on the registry WRL.
	    if (rioType != 24)
		return super.getDefaultWrl();
	    else
		return NZWallet.getDefaultWindowsRegistryWRL();
	}
	catch (NZException ex)
	{
	    logMessage(ex.toString());
	    return null;
	}
    }

    public boolean deleteWallet (String path)
    {
	try
	{
	    if (rioType == 24)
	    {
		NZWinRegistry registry = new NZWinRegistry (path);
		// Looks for ewallet.p12 first and ewallet.der only if it is absent, so at most one of the
		// two is deleted; if neither is found, the result is false.
		if (registry.isWalletExists("ewallet.p12"))
		    return registry.deleteWallet ("ewallet.p12");
		else
		if (registry.isWalletExists("ewallet.der"))
		    return registry.deleteWallet ("ewallet.der");
		else
		    return false;
	    }
	    else
		return super.deleteWalletFiles (path);
	}
	catch (Exception ex)
	{
	    logException (ex);
	    return false;
	}
    }

    // deleteWallet() deletes the wallet of the registry key too
    public boolean deleteWalletFiles (String path)
    {
	// Both entry points give the same result, whatever the rioType.
	return deleteWallet (path);
    }


    public String stripFilePrefix (String wrl) {
	if ((rioType == 24))
	{
	    // A null wrl is returned as null; "reg:KEY" becomes "KEY".
	    if (wrl != null && wrl.startsWith("reg"))
		return wrl.substring(4);
	    else
		return wrl;
	}
	else
	    return super.stripFilePrefix (wrl);
    }

    public String toFileUrl (String wrl)
    {
	if (rioType == 24)
	{
	    // A WRL that already carries "reg:" is not prefixed again, so "reg:KEY" stays "reg:KEY"
	    // while "KEY" becomes "reg:KEY".
	    if (wrl != null && !wrl.startsWith ("reg:"))
		return "reg:"+wrl;
	    else
		return wrl;
	}
	else
	    return super.toFileUrl(wrl);
    }


    public String getWalletPath() {
	if (wallet.getRioType() != rioType) {
	    // The wallet's RIO type differs, so its stored
	    // location is reset
	    logMessage ("Riotypes do not match");
	    wallet.setRioType(rioType);
	    wallet.setWRL(null);
	    // The caller gets null both after this reset and when the stored WRL is null.
	    return null;
	}
	else
	{
	    logMessage ("Riotypes do match");
	    String wrl = wallet.getWRL();
	    if (wrl != null)
		wrl = wrl.trim();
	    // Trimmed before the prefix is stripped, so " reg:KEY " yields "KEY".
	    return stripFilePrefix (wrl);
	}




    }
}
