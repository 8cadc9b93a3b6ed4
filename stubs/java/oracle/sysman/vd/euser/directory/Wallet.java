/*
 * Stand-in for Oracle's directory client class oracle.sysman.vd.euser.directory.Wallet, which cannot
 * be had. Not Oracle's code: written from its callers in oracle.security.wallet.NZWallet.
 * Holds the PKCS#12 bytes of a wallet kept in a directory entry.
 */
package oracle.sysman.vd.euser.directory;

public class Wallet {
  private byte[] pkcs12;

  public void setPKCS12Wallet(byte[] pkcs12) { this.pkcs12 = pkcs12; }

  public byte[] getPKCS12Wallet() { return pkcs12; }
}
