/*
 * Stand-in for Oracle Enterprise Manager SDK's ClientObject, which cannot be had.
 * Not Oracle's code: the base type of the project's client objects (owmo.WalletClient).
 */
package oracle.sysman.emSDK.adminObj.client;

public class ClientObject
{
    public ClientObject()
    {
    }
}
