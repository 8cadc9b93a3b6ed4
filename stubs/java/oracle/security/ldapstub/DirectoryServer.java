/*
 * Stands in for Oracle Internet Directory, which cannot be had. Not Oracle's code: a small directory
 * server on UnboundID's in-memory server, listening on 127.0.0.1 only, holding a base entry and one
 * user entry whose userPKCS12 attribute receives the user's wallet.
 *
 * Usage: DirectoryServer <port> <baseDN> <userDN> <userPassword> [<ldapsPort> <keystore.p12> <storePassword>]
 * A port of 0 takes a free one. With LDAPS, the PKCS#12 key store holds the server's key and
 * certificate and the trusted certificates client certificates must chain to; a client presenting
 * its certificate binds with SASL EXTERNAL as the entry named by the certificate's subject.
 */
package oracle.security.ldapstub;

import com.unboundid.asn1.ASN1OctetString;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.listener.InMemoryRequestHandler;
import com.unboundid.ldap.listener.InMemorySASLBindHandler;
import com.unboundid.ldap.sdk.BindResult;
import com.unboundid.ldap.sdk.Control;
import com.unboundid.ldap.sdk.DN;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.OperationType;
import com.unboundid.ldap.sdk.ResultCode;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.List;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

public class DirectoryServer {
  public static void main(String[] args) throws Exception {
    if (args.length != 4 && args.length != 7) {
      System.err.println("usage: DirectoryServer <port> <baseDN> <userDN> <userPassword>"
          + " [<ldapsPort> <keystore.p12> <storePassword>]");
      System.exit(2);
    }
    InMemoryDirectoryServer server = start(args);
    System.out.println("Directory listening on 127.0.0.1:" + server.getListenPort("LDAP")
        + (args.length == 7 ? ", LDAPS on 127.0.0.1:" + server.getListenPort("LDAPS") : ""));
  }

  /** Starts the server with the arguments of main; the caller stops it with shutDown(true). */
  public static InMemoryDirectoryServer start(String... args) throws Exception {
    InetAddress loopback = InetAddress.getByName("127.0.0.1");
    InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(args[1]);
    config.setSchema(null);
    config.setAuthenticationRequiredOperationTypes(OperationType.ADD, OperationType.COMPARE,
        OperationType.DELETE, OperationType.MODIFY, OperationType.MODIFY_DN, OperationType.SEARCH);
    InMemoryListenerConfig ldap = InMemoryListenerConfig.createLDAPConfig("LDAP", loopback,
        Integer.parseInt(args[0]), null);
    if (args.length == 7) {
      KeyStore store = KeyStore.getInstance("PKCS12");
      try (FileInputStream in = new FileInputStream(args[5])) {
        store.load(in, args[6].toCharArray());
      }
      KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      keys.init(store, args[6].toCharArray());
      TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      trust.init(store);
      SSLContext ssl = SSLContext.getInstance("TLS");
      ssl.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
      config.setListenerConfigs(ldap, InMemoryListenerConfig.createLDAPSConfig("LDAPS", loopback,
          Integer.parseInt(args[4]), ssl.getServerSocketFactory(), null, true, false));
      config.addSASLBindHandler(new External());
    } else {
      config.setListenerConfigs(ldap);
    }
    InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
    DN base = new DN(args[1]);
    server.add(entry(base, "top", "extensibleObject"));
    for (DN dn = new DN(args[2]).getParent(); dn != null && !dn.equals(base); dn = dn.getParent())
      if (server.getEntry(dn.toString()) == null)
        server.add(entry(dn, "top", "extensibleObject"));
    Entry user = entry(new DN(args[2]), "top", "person", "organizationalPerson", "inetOrgPerson");
    user.addAttribute("userPassword", args[3]);
    server.add(user);
    server.startListening();
    return server;
  }

  private static Entry entry(DN dn, String... objectClasses) {
    Entry entry = new Entry(dn);
    entry.addAttribute("objectClass", objectClasses);
    for (int i = 0; i < dn.getRDN().getAttributeNames().length; i++)
      entry.addAttribute(dn.getRDN().getAttributeNames()[i], dn.getRDN().getAttributeValues()[i]);
    return entry;
  }

  /** SASL EXTERNAL: binds as the entry named by the subject of the client's certificate. */
  private static class External extends InMemorySASLBindHandler {
    public String getSASLMechanismName() { return "EXTERNAL"; }

    public BindResult processSASLBind(InMemoryRequestHandler handler, int messageID, DN bindDN,
        ASN1OctetString credentials, List<Control> controls) {
      try {
        X509Certificate cert = (X509Certificate) ((SSLSocket) handler.getClientConnection().getSocket())
            .getSession().getPeerCertificates()[0];
        DN subject = new DN(cert.getSubjectX500Principal().getName());
        if (handler.getEntry(subject) != null) {
          handler.setAuthenticatedDN(subject);
          return new BindResult(messageID, ResultCode.SUCCESS, null, null, null, null);
        }
      } catch (Exception e) {
        // no usable client certificate
      }
      return new BindResult(messageID, ResultCode.INVALID_CREDENTIALS, "no entry for the client certificate",
          null, null, null);
    }
  }
}
