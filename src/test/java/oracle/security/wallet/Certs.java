/*
 * Builds throwaway RSA certificate authorities for tests with Bouncy Castle, and converts between
 * certificates, PEM text and PKCS#7 chains. Each instance holds a fresh 1024-bit key pair and a
 * self-signed CA certificate valid for one day; sign issues a certificate for the subject and
 * public key of a PKCS#10 request, signed with that same private key. The static helpers keep no
 * state.
 */
package oracle.security.wallet;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;

/** Test input: a CA of our own, and certificates it signs for the wallet's requests. */
public class Certs
{
    /** The DN of the CA that WalletManagerCli installs between its two user-certificate imports. */
    public static final String EASQA = "CN=EASQA Certificate Server, OU=Enterprise Application Services, O=Oracle, C=US";

    /**
     * The CA's key pair; its private half signs both the CA certificate and every certificate from
     * sign.
     */
    public final KeyPair keys;
    public final X509Certificate cert;

    /** A self-signed CA with the DN. */
    public Certs(String dn) throws Exception
    {
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(1024);
        keys = g.generateKeyPair();
        // The DN goes through X500Principal so its encoding is the one the JDK gives that string.
        X500Name name = X500Name.getInstance(new X500Principal(dn).getEncoded());
        // Serial 1, issuer equal to subject, valid from now until 86,400,000 ms later, which is 24
        // hours.
        cert = issue(new X509v3CertificateBuilder(name, BigInteger.ONE, new Date(), new Date(System.currentTimeMillis() + 86400000L),
                     name, SubjectPublicKeyInfo.getInstance(keys.getPublic().getEncoded()))
                     .addExtension(Extension.basicConstraints, true, new BasicConstraints(true)));
    }

    /** A certificate of this CA for a request in PEM. */
    public X509Certificate sign(String requestPem) throws Exception
    {
        PKCS10CertificationRequest req = new PKCS10CertificationRequest(der(requestPem));
        // Issuer is this CA's subject; the serial comes from nanoTime so certificates from one CA
        // normally differ.
        return issue(new X509v3CertificateBuilder(X500Name.getInstance(cert.getSubjectX500Principal().getEncoded()),
                     BigInteger.valueOf(System.nanoTime()), new Date(), new Date(System.currentTimeMillis() + 86400000L),
                     req.getSubject(), req.getSubjectPublicKeyInfo()));
    }

    private X509Certificate issue(X509v3CertificateBuilder b) throws Exception
    {
        // Signs with SHA256withRSA under the CA's private key and converts the result into a JDK
        // certificate.
        return new JcaX509CertificateConverter().getCertificate(b.build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));
    }

    /**
     * Removes any dash-framed header of capitals and spaces, such as "-----BEGIN NEW CERTIFICATE
     * REQUEST-----", and the MIME decoder then skips the line breaks; any other header text is
     * left in and breaks decoding.
     */
    public static byte[] der(String pem)
    {
        return Base64.getMimeDecoder().decode(pem.replaceAll("-----[A-Z ]+-----", ""));
    }

    public static String pem(X509Certificate c) throws Exception
    {
        // The MIME encoder wraps the Base64 text into 76-character lines joined by CRLF, while the
        // frame lines end in a single newline.
        return "-----BEGIN CERTIFICATE-----\n" + Base64.getMimeEncoder().encodeToString(c.getEncoded()) + "\n-----END CERTIFICATE-----\n";
    }

    public static byte[] pkcs7(X509Certificate... chain) throws Exception
    {
        // Writes the certificates as a PKCS#7 chain in the order given.
        return CertificateFactory.getInstance("X.509").generateCertPath(Arrays.asList(chain)).getEncoded("PKCS7");
    }
}
