/*
 * Stand-in for Oracle's directory client class oracle.sysman.vd.euser.net.NNFLAdministrator, which
 * cannot be had. Not Oracle's code: written from its callers in oracle.security.wallet.NZWallet, over
 * JNDI LDAP. A user's wallet is kept as PKCS#12 in the userPKCS12 attribute of the user's entry.
 */
package oracle.sysman.vd.euser.net;

import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyStore;
import java.util.Collections;
import java.util.Hashtable;
import javax.naming.Context;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.net.SocketFactory;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import oracle.sysman.vd.euser.directory.Wallet;

public class NNFLAdministrator {
  private static final String ATTRIBUTE = "userPKCS12";
  private DirContext context;

  /**
   * Connects to the directory and binds: with SSL, over LDAPS with the wallet's trusted certificates;
   * at authentication level 3 with the wallet's certificate (SASL EXTERNAL), else with DN and password.
   */
  public void initializeDirectory(NNFLLogin login) throws Exception {
    Hashtable<String, Object> env = new Hashtable<>();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(Context.PROVIDER_URL, (login.sslEnabled ? "ldaps://" : "ldap://") + login.host + ":"
        + Integer.parseInt(login.port.trim()));
    env.put("java.naming.ldap.attributes.binary", ATTRIBUTE);
    env.put("com.sun.jndi.ldap.connect.timeout", "10000");
    if (login.sslEnabled) {
      env.put("java.naming.ldap.factory.socket", WalletSocketFactory.class.getName());
      WalletSocketFactory.CURRENT.set(walletContext(login).getSocketFactory());
    }
    if (login.sslEnabled && login.sslAuthenticationLevel == 3) {
      env.put(Context.SECURITY_AUTHENTICATION, "EXTERNAL");
    } else {
      if (login.userDN == null || login.password == null || login.password.isEmpty())
        throw new IllegalArgumentException("user DN and password are needed");
      env.put(Context.SECURITY_AUTHENTICATION, "simple");
      env.put(Context.SECURITY_PRINCIPAL, login.userDN);
      env.put(Context.SECURITY_CREDENTIALS, login.password);
    }
    try {
      context = new InitialDirContext(env);
    } finally {
      WalletSocketFactory.CURRENT.remove();
    }
  }

  /** Opens the ewallet.p12 at the wallet location as client key store and as trust store. */
  private static SSLContext walletContext(NNFLLogin login) throws Exception {
    char[] password = login.sslWalletPassword == null ? new char[0] : login.sslWalletPassword.toCharArray();
    KeyStore wallet = KeyStore.getInstance("PKCS12");
    try (FileInputStream in = new FileInputStream(new java.io.File(login.sslWalletLocation, "ewallet.p12"))) {
      wallet.load(in, password);
    }
    KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
    trusted.load(null, null);
    for (String alias : Collections.list(wallet.aliases()))
      if (wallet.isCertificateEntry(alias))
        trusted.setCertificateEntry(alias, wallet.getCertificate(alias));
    KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    keys.init(wallet, password);
    TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
    trust.init(trusted);
    SSLContext ssl = SSLContext.getInstance("TLS");
    ssl.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
    return ssl;
  }

  public void setEnterpriseUserEncryptedWallet(String userDN, Wallet wallet) throws Exception {
    context.modifyAttributes(userDN, new ModificationItem[] {new ModificationItem(
        DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(ATTRIBUTE, wallet.getPKCS12Wallet()))});
  }

  public Wallet getEnterpriseUserEncryptedWallet(String userDN) throws Exception {
    Attribute value = context.getAttributes(userDN, new String[] {ATTRIBUTE}).get(ATTRIBUTE);
    if (value == null)
      throw new Exception("No wallet in the directory for " + userDN);
    Wallet wallet = new Wallet();
    wallet.setPKCS12Wallet((byte[]) value.get());
    return wallet;
  }

  public void disconnect() throws Exception {
    if (context != null)
      context.close();
    context = null;
  }

  /** The socket factory JNDI asks for by class name: hands out the wallet's SSL sockets. */
  public static class WalletSocketFactory extends SocketFactory {
    static final ThreadLocal<SSLSocketFactory> CURRENT = new ThreadLocal<>();
    private final SSLSocketFactory factory = CURRENT.get();

    public static SocketFactory getDefault() { return new WalletSocketFactory(); }

    public Socket createSocket() throws java.io.IOException { return factory.createSocket(); }
    public Socket createSocket(String host, int port) throws java.io.IOException {
      return factory.createSocket(host, port);
    }
    public Socket createSocket(String host, int port, InetAddress local, int localPort) throws java.io.IOException {
      return factory.createSocket(host, port, local, localPort);
    }
    public Socket createSocket(InetAddress host, int port) throws java.io.IOException {
      return factory.createSocket(host, port);
    }
    public Socket createSocket(InetAddress host, int port, InetAddress local, int localPort)
        throws java.io.IOException {
      return factory.createSocket(host, port, local, localPort);
    }
  }
}
