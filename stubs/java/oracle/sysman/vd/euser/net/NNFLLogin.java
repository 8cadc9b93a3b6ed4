/*
 * Stand-in for Oracle's directory client class oracle.sysman.vd.euser.net.NNFLLogin, which cannot
 * be had. Not Oracle's code: written from its callers in oracle.security.wallet.NZWallet.
 * The settings NNFLAdministrator connects with.
 */
package oracle.sysman.vd.euser.net;

public class NNFLLogin {
  String host, port, userDN, password, sslWalletLocation, sslWalletPassword;
  int sslAuthenticationLevel;
  boolean sslEnabled;

  public void setHost(String host) { this.host = host; }
  public void setPort(String port) { this.port = port; }
  public void setUserDN(String userDN) { this.userDN = userDN; }
  public void setPassword(String password) { this.password = password; }
  public void setSSLEnabled(boolean sslEnabled) { this.sslEnabled = sslEnabled; }
  public void setSSLAuthenticationLevel(int level) { this.sslAuthenticationLevel = level; }
  public void setSSLWalletLocation(String location) { this.sslWalletLocation = location; }
  public void setSSLWalletPassword(String password) { this.sslWalletPassword = password; }
}
