/*
 * Stand-in for Oracle's native wallet library owm2, which cannot be had. Not Oracle's code: written
 * from the callers of NZNative's natives in this project. stubs/owm2/owm2.c forwards every native
 * of NZNative to the static method of the same name and arguments here.
 *
 * Wallets live in memory behind opaque handles (a kind byte and an id). A wallet has one persona,
 * its key pairs (each with its PKCS#10 request and, once installed, its user certificate) and its
 * trust points. A user certificate must belong to a key pair and chain to the wallet: its issuer
 * must name a trusted certificate of the wallet (else 29223). Stored as ewallet.p12 (PKCS#12 under
 * the wallet password) and cwallet.sso (the same, under an empty password) in the WRL's directory
 * ("file:<dir>", or "reg:<key>" in the registry stand-in: keys are folders below
 * ~/.owm2-registry, values are files). PKCS#11 token stand-in: the library must be an existing
 * file (else 43000) and the token password not empty (else 43002).
 */
package oracle.security.wallet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PKCS12Attribute;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openssl.PKCS8Generator;
import org.bouncycastle.openssl.jcajce.JcaPKCS8Generator;
import org.bouncycastle.openssl.jcajce.JceOpenSSLPKCS8EncryptorBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;

final class Owm2
{
    private static final int PERSONA = 1, PVT = 2, REQ = 3, CERT = 4, TP = 5;
    private static final int FAILED = 28750, CHAIN_FAILED = 29223;
    private static final String USER_CERT = "NZDST_CERTIFICATE";
    /** PKCS#12 bag attribute holding a key pair's certificate request (an OID of UUID form). */
    private static final String REQUEST_OID = "2.25.273609396942240872627761411460588534904";
    private static final String PKCS11_ALIAS = "owm2-pkcs11";
    private static final String TOKEN_LABEL = "OWM2 TOKEN";
    private static final HexFormat HEX = HexFormat.ofDelimiter(":").withUpperCase();

    private static final Map<Long, Item> items = new HashMap<>();
    private static long lastId;

    /** What a handle names; every item belongs to a wallet. */
    private static class Item
    {
        final long id = ++lastId;
        final Wallet w;

        Item(Wallet w)
        {
            this.w = w == null ? (Wallet) this : w;
            items.put(id, this);
        }
    }

    private static class Wallet extends Item
    {
        final List<Pair> pairs = new ArrayList<>();
        final List<Trust> trusts = new ArrayList<>();
        final Map<String, SecretKey> secrets = new LinkedHashMap<>();
        String library, pin, token;
        int lastPair;

        Wallet() { super(null); }
    }

    /** A key pair with its request and, in state 2, its user certificate. */
    private static class Pair extends Item
    {
        final KeyPair keys;
        final PKCS10CertificationRequest request;
        final int number;
        X509Certificate cert;

        Pair(Wallet w, KeyPair keys, PKCS10CertificationRequest request, X509Certificate cert)
        {
            super(w);
            this.keys = keys;
            this.request = request;
            this.cert = cert;
            number = ++w.lastPair;
            w.pairs.add(this);
        }
    }

    private static class Trust extends Item
    {
        final X509Certificate cert;
        final String type;

        Trust(Wallet w, X509Certificate cert, String type)
        {
            super(w);
            this.cert = cert;
            this.type = type;
            w.trusts.add(this);
        }
    }

    // ---- handles and lists

    private static byte[] handle(int kind, Item i)
    {
        return ByteBuffer.allocate(9).put((byte) kind).putLong(i.id).array();
    }

    private static Item item(byte[] h)
    {
        return h == null || h.length != 9 ? null : items.get(ByteBuffer.wrap(h).getLong(1));
    }

    private static Wallet wallet(byte[] h)
    {
        Item i = item(h);
        return i == null ? null : i.w;
    }

    private static Pair pair(byte[] h)
    {
        Item i = item(h);
        return i instanceof Pair ? (Pair) i : null;
    }

    /** The certificate a user-certificate or trust-point handle names. */
    private static X509Certificate cert(byte[] h)
    {
        Item i = item(h);
        if (i instanceof Trust)
            return ((Trust) i).cert;
        return i instanceof Pair && h[0] == CERT ? ((Pair) i).cert : null;
    }

    private static List<? extends Item> list(Wallet w, int kind)
    {
        if (kind == PVT || kind == REQ)
            return w.pairs;
        if (kind == TP)
            return w.trusts;
        if (kind == PERSONA)
            return List.of(w);
        List<Pair> certs = new ArrayList<>();
        for (Pair p : w.pairs)
            if (p.cert != null)
                certs.add(p);
        return certs;
    }

    private static byte[] first(byte[] h, int kind)
    {
        Wallet w = wallet(h);
        List<? extends Item> l = w == null ? List.of() : list(w, kind);
        return l.isEmpty() ? null : handle(kind, l.get(0));
    }

    private static byte[] next(byte[] h)
    {
        Item i = item(h);
        if (i == null)
            return null;
        List<? extends Item> l = list(i.w, h[0]);
        int n = l.indexOf(i) + 1;
        return n > 0 && n < l.size() ? handle(h[0], l.get(n)) : null;
    }

    private static void free(Wallet w)
    {
        items.values().removeIf(i -> i.w == w);
    }

    private static void set(NZNative o, String field, Object value)
    {
        try {
            Field f = NZNative.class.getDeclaredField(field);
            f.setAccessible(true);
            f.set(o, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- files and the registry stand-in

    private static File regKey(String key, String subKey)
    {
        File f = new File(System.getProperty("user.home"), ".owm2-registry/" + key.replace('\\', '/'));
        return subKey == null || subKey.isEmpty() ? f : new File(f, subKey);
    }

    private static File dir(String wrl)
    {
        if (wrl.startsWith("reg:"))
            return regKey(NZWinRegistry.WALLETS_KEY, wrl.substring(4));
        return new File(wrl.startsWith("file:") ? wrl.substring(5) : wrl);
    }

    /** Writes into an existing directory only. */
    private static boolean write(File f, byte[] data)
    {
        try {
            Files.write(f.toPath(), data);
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    // ---- certificates and requests

    private static X509Certificate parse(byte[] der)
    {
        try {
            return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(der));
        } catch (Exception e) {
            return null;
        }
    }

    private static PKCS10CertificationRequest request(KeyPair keys, X500Name subject) throws Exception
    {
        return new JcaPKCS10CertificationRequestBuilder(subject, keys.getPublic())
            .build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate()));
    }

    /** A DN in encoding order (C=..,CN=..), which WalletClient.formatDn turns round for display. */
    private static String dn(X500Principal p)
    {
        return X500Name.getInstance(p.getEncoded()).toString();
    }

    private static int keySize(PublicKey k)
    {
        return k instanceof RSAPublicKey ? ((RSAPublicKey) k).getModulus().bitLength() : 0;
    }

    private static boolean trusted(Wallet w, X500Principal name)
    {
        for (Trust t : w.trusts)
            if (t.cert.getSubjectX500Principal().equals(name))
                return true;
        return false;
    }

    /** Key usage in the words CertificateDetailsPage reads. */
    private static String usage(X509Certificate c) throws Exception
    {
        boolean[] ku = c.getKeyUsage();
        if (ku == null)
            ku = new boolean[] {true, true, true, true, true, true};
        List<String> eku = c.getExtendedKeyUsage();
        boolean any = eku == null || eku.contains("2.5.29.37.0");
        List<String> words = new ArrayList<>();
        if ((ku[0] || ku[2]) && (any || eku.contains("1.3.6.1.5.5.7.3.1") || eku.contains("1.3.6.1.5.5.7.3.2")))
            words.add("SSL");
        if ((ku[0] || ku[1]) && (any || eku.contains("1.3.6.1.5.5.7.3.4")))
            words.add("S/MIME SIGNATURE");
        if (ku[2] && (any || eku.contains("1.3.6.1.5.5.7.3.4")))
            words.add("S/MIME ENCRYPTION");
        if (ku[0] && (any || eku.contains("1.3.6.1.5.5.7.3.3")))
            words.add("CODE SIGNING");
        if (ku[5] && (c.getBasicConstraints() >= 0 || c.getVersion() < 3))
            words.add("CA CERT SIGNING");
        return String.join(", ", words);
    }

    /** PEM as WalletClient.wrapBase64 cuts it: the base64 on one line, or wrapped at 64 for a file. */
    private static String pem(String type, byte[] der, boolean wrapped)
    {
        return "-----BEGIN " + type + "-----\n"
            + (wrapped ? Base64.getMimeEncoder(64, new byte[] {'\n'}) : Base64.getEncoder()).encodeToString(der)
            + "\n-----END " + type + "-----\n";
    }

    // ---- PKCS#12

    private static byte[] pkcs12(Wallet w, String password)
    {
        if (w == null || password == null)
            return null;
        try {
            KeyStore.PasswordProtection pp = new KeyStore.PasswordProtection(password.toCharArray());
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(null, null);
            int n = 0;
            for (Pair p : w.pairs) {
                // a key pair without its certificate is carried by a self-signed placeholder
                X509Certificate c = p.cert;
                if (c == null) {
                    X500Name dn = p.request.getSubject();
                    Date now = new Date();
                    c = new JcaX509CertificateConverter().getCertificate(
                        new JcaX509v3CertificateBuilder(dn, BigInteger.ONE, now, now, dn, p.keys.getPublic())
                            .build(new JcaContentSignerBuilder("SHA256withRSA").build(p.keys.getPrivate())));
                }
                Set<KeyStore.Entry.Attribute> request =
                    Set.of(new PKCS12Attribute(REQUEST_OID, HEX.formatHex(p.request.getEncoded())));
                ks.setEntry(String.format("%04d-%s", n++, p.cert == null ? "request" : "certificate"),
                            new KeyStore.PrivateKeyEntry(p.keys.getPrivate(), new Certificate[] {c}, request), pp);
            }
            for (Trust t : w.trusts)
                ks.setEntry(String.format("%04d-%s", n++, t.type), new KeyStore.TrustedCertificateEntry(t.cert), null);
            for (Map.Entry<String, SecretKey> s : w.secrets.entrySet())
                ks.setEntry(s.getKey(), new KeyStore.SecretKeyEntry(s.getValue()), pp);
            if (w.library != null)
                ks.setEntry(PKCS11_ALIAS, new KeyStore.SecretKeyEntry(new SecretKeySpec(
                    (w.library + "\n" + (w.token == null ? "" : w.token) + "\n" + (w.pin == null ? "" : w.pin))
                        .getBytes(StandardCharsets.UTF_8), "AES")), pp);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ks.store(out, password.toCharArray());
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    /** A new wallet from PKCS#12 bytes, or null (also for a wrong password). */
    private static Wallet load(byte[] p12, String password)
    {
        Wallet w = new Wallet();
        try {
            KeyStore.PasswordProtection pp = new KeyStore.PasswordProtection(password.toCharArray());
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(new ByteArrayInputStream(p12), password.toCharArray());
            List<String> aliases = Collections.list(ks.aliases());
            Collections.sort(aliases);
            for (String a : aliases) {
                KeyStore.Entry e = ks.getEntry(a, ks.isCertificateEntry(a) ? null : pp);
                if (e instanceof KeyStore.TrustedCertificateEntry) {
                    String type = a.substring(a.indexOf('-') + 1).toUpperCase();
                    new Trust(w, (X509Certificate) ((KeyStore.TrustedCertificateEntry) e).getTrustedCertificate(),
                              type.matches("NZDST_CLEAR_[PUE]TP") ? type : "NZDST_CLEAR_PTP");
                } else if (e instanceof KeyStore.PrivateKeyEntry) {
                    KeyStore.PrivateKeyEntry k = (KeyStore.PrivateKeyEntry) e;
                    X509Certificate c = (X509Certificate) k.getCertificate();
                    KeyPair keys = new KeyPair(c.getPublicKey(), k.getPrivateKey());
                    PKCS10CertificationRequest request = null;
                    for (KeyStore.Entry.Attribute at : k.getAttributes())
                        if (at.getName().equals(REQUEST_OID))
                            request = new PKCS10CertificationRequest(HEX.parseHex(at.getValue()));
                    if (request == null)
                        request = request(keys, X500Name.getInstance(c.getSubjectX500Principal().getEncoded()));
                    new Pair(w, keys, request, a.endsWith("-request") ? null : c);
                } else if (e instanceof KeyStore.SecretKeyEntry) {
                    SecretKey s = ((KeyStore.SecretKeyEntry) e).getSecretKey();
                    if (!a.equals(PKCS11_ALIAS))
                        w.secrets.put(a, s);
                    else {
                        String[] v = new String(s.getEncoded(), StandardCharsets.UTF_8).split("\n", -1);
                        w.library = v[0];
                        w.token = v[1].isEmpty() ? null : v[1];
                        w.pin = v[2];
                    }
                }
            }
            return w;
        } catch (Exception e) {
            free(w);
            return null;
        }
    }

    /** The token stand-in: 43000 for a library that is no file, 43002 for an empty password. */
    private static int token(Wallet w, String library, String pin)
    {
        if (w == null || library == null || !new File(library).isFile())
            return 43000;
        if (pin == null || pin.isEmpty())
            return 43002;
        w.library = library;
        w.pin = pin;
        if (w.token == null)
            w.token = TOKEN_LABEL;
        return 0;
    }

    // ---- the natives of NZNative: the registry (keys are folders, values are files)

    static boolean nativegetregkeylist(NZNative self, String key, String subKey)
    {
        String[] keys = regKey(key, subKey).list((d, n) -> new File(d, n).isDirectory());
        if (keys == null)
            return false;
        Arrays.sort(keys);
        set(self, "registryKeyList", keys);
        set(self, "numRegKeys", keys.length);
        return true;
    }

    static boolean nativequeryregkey(String key, String subKey)
    {
        return regKey(key, subKey).isDirectory();
    }

    static boolean nativecreateregkey(String key, String subKey)
    {
        return regKey(key, subKey).mkdirs() || regKey(key, subKey).isDirectory();
    }

    static boolean nativequeryregvalue(String key, String subKey, String value)
    {
        return new File(regKey(key, subKey), value).isFile();
    }

    static boolean nativedeleteregvalue(String key, String subKey, String value)
    {
        return new File(regKey(key, subKey), value).delete();
    }

    // ---- wallets: create, open, store, free

    static synchronized void nativeInitialize()
    {
        set(null, "oss_context", "owm2".getBytes(StandardCharsets.US_ASCII));
    }

    static synchronized byte[] nativeCreateWallet(byte[] ctx)
    {
        return handle(PERSONA, new Wallet());
    }

    /** A wallet bound to a PKCS#11 token; testPKCS11Wallet checks the token. */
    static synchronized byte[] nativeCreatePKCS11Wallet(byte[] ctx, String libPath, String pkcsPwd)
    {
        Wallet w = new Wallet();
        w.library = libPath;
        w.pin = pkcsPwd;
        return handle(PERSONA, w);
    }

    static synchronized byte[] nativeGetPersonasWithTypeOld(byte[] ctx, String wrl, String password)
    {
        try {
            return nativeGetPersonasWithType(ctx, Files.readAllBytes(new File(dir(wrl), "ewallet.p12").toPath()), password);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    static synchronized byte[] nativeGetPersonasWithType(byte[] ctx, byte[] p12, String password)
    {
        Wallet w = p12 == null || password == null ? null : load(p12, password);
        return w == null ? null : handle(PERSONA, w);
    }

    static synchronized byte[] nativeUpdatePersonasWithType(byte[] ctx, byte[] walletPtr, String password)
    {
        return pkcs12(wallet(walletPtr), password);
    }

    static synchronized boolean nativePutPersonasWithType(byte[] ctx, byte[] walletPtr, String wrl, String password)
    {
        byte[] p12 = pkcs12(wallet(walletPtr), password);
        return p12 != null && wrl != null && write(new File(dir(wrl), "ewallet.p12"), p12);
    }

    /** The auto-login copy: the same PKCS#12 under an empty password. */
    static synchronized boolean nativePutPersonasWithTypeOld(byte[] ctx, byte[] walletPtr, String wrl, String password)
    {
        byte[] p12 = pkcs12(wallet(walletPtr), "");
        return p12 != null && wrl != null && write(new File(dir(wrl), "cwallet.sso"), p12);
    }

    static synchronized boolean nativeDestroyWallet(byte[] ctx, byte[] walletPtr)
    {
        Wallet w = wallet(walletPtr);
        free(w);
        return w != null;
    }

    static synchronized boolean nativeGetWCache(byte[] ctx, byte[] walletPtr, WalletCache cache)
    {
        return wallet(walletPtr) != null;
    }

    // ---- lists: "first" from the wallet or persona, "next" from an element, null at the end

    static synchronized byte[] nativeGetWalletPersonaListPtr(byte[] ctx, byte[] w) { return first(w, PERSONA); }
    static synchronized byte[] nativeGetPersonaPrivatesList(byte[] ctx, byte[] p) { return first(p, PVT); }
    static synchronized byte[] nativeGetPersonaCertReqsList(byte[] ctx, byte[] p) { return first(p, REQ); }
    static synchronized byte[] nativeGetPersonaCertsList(byte[] ctx, byte[] p) { return first(p, CERT); }
    static synchronized byte[] nativeGetPersonaTPsList(byte[] ctx, byte[] p) { return first(p, TP); }
    static synchronized byte[] nativeGetNextPersonaPtr(byte[] h) { return next(h); }
    static synchronized byte[] nativeGetNextPPrivPtr(byte[] h) { return next(h); }
    static synchronized byte[] nativeGetNextCertReqPtr(byte[] h) { return next(h); }
    static synchronized byte[] nativeGetNextCertPtr(byte[] h) { return next(h); }
    static synchronized byte[] nativeGetNextTPPtr(byte[] h) { return next(h); }

    // ---- persona, key pairs, identities

    static synchronized boolean nativeGetPCache(byte[] ctx, byte[] personaPtr, PersonaCache cache)
    {
        cache.myName = "default";
        return wallet(personaPtr) != null;
    }

    static synchronized boolean nativeGetPPrivCache(byte[] ctx, byte[] pvtPtr, PersonaPvtCache cache)
    {
        Pair p = pair(pvtPtr);
        if (p == null)
            return false;
        cache.myState = p.cert == null ? 1 : 2;
        cache.myKeyPairCount = p.number;
        return true;
    }

    static synchronized boolean nativeGetICache(byte[] ctx, byte[] identityPtr, IdentityCache cache)
    {
        Pair p = pair(identityPtr);
        if (p != null && identityPtr[0] == REQ) {
            cache.myDN = p.request.getSubject().toString();
            cache.myKeySize = keySize(p.keys.getPublic());
            cache.myKeyPairCount = p.number;
            return true;
        }
        X509Certificate c = cert(identityPtr);
        try {
            cache.myKeyUsage = usage(c);
        } catch (Exception e) {
            return false;
        }
        cache.myDN = dn(c.getSubjectX500Principal());
        cache.myIdentityType = p == null ? ((Trust) item(identityPtr)).type : USER_CERT;
        cache.myKeySize = keySize(c.getPublicKey());
        cache.myKeyPairCount = p == null ? 0 : p.number;
        return true;
    }

    static synchronized boolean nativeGetCCache(byte[] ctx, byte[] certPtr, CertificateCache cache)
    {
        X509Certificate c = cert(certPtr);
        try {
            cache.myMD5Digest = HEX.formatHex(MessageDigest.getInstance("MD5").digest(c.getEncoded()));
            cache.mySHADigest = HEX.formatHex(MessageDigest.getInstance("SHA-1").digest(c.getEncoded()));
        } catch (Exception e) {
            return false;
        }
        cache.myIssuerName = dn(c.getIssuerX500Principal());
        cache.mySerialNumber = "0x" + c.getSerialNumber().toString(16).toUpperCase();
        cache.myVersion = "NZTTVERSION_X509v" + c.getVersion();
        cache.myStartDate = (int) (c.getNotBefore().getTime() / 1000);
        cache.myExpiryDate = (int) (c.getNotAfter().getTime() / 1000);
        cache.mySignatureAlgo = c.getSigAlgName();
        return true;
    }

    static synchronized String nativeGetIdentityB64Format(byte[] ctx, byte[] identityPtr)
    {
        Pair p = pair(identityPtr);
        X509Certificate c = cert(identityPtr);
        try {
            if (p != null && identityPtr[0] == REQ)
                return pem("NEW CERTIFICATE REQUEST", p.request.getEncoded(), false);
            return c == null ? null : pem("CERTIFICATE", c.getEncoded(), false);
        } catch (Exception e) {
            return null;
        }
    }

    /** A new RSA key pair of keySize bits and its PKCS#10 request for the DN. */
    static synchronized boolean nativeAddCertReq(byte[] ctx, byte[] personaPtr, String dn, int keySize,
                                                 String params, Vector keyUsages)
    {
        Wallet w = wallet(personaPtr);
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(keySize);
            KeyPair keys = g.generateKeyPair();
            new Pair(w, keys, request(keys, X500Name.getInstance(new X500Principal(dn).getEncoded())), null);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Writes the latest request as the PEM file certreq.txt into the WRL's directory. */
    static synchronized boolean nativeExportCertReq(byte[] ctx, byte[] personaPtr, String wrl)
    {
        Wallet w = wallet(personaPtr);
        try {
            byte[] req = w.pairs.get(w.pairs.size() - 1).request.getEncoded();
            return write(new File(dir(wrl), "certreq.txt"),
                         pem("NEW CERTIFICATE REQUEST", req, true).getBytes(StandardCharsets.US_ASCII));
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    /**
     * Installs DER bytes as the identity type: a trust point (kept once, also when expired), or
     * the user certificate of its key pair (28750 when no key pair of the wallet matches or the
     * key pair has its certificate, 29223 when the issuer is no trusted certificate).
     */
    static synchronized int nativeInstallCert(byte[] ctx, byte[] walletPtr, byte[] personaPtr,
                                              String type, byte[] der)
    {
        Wallet w = wallet(personaPtr);
        X509Certificate c = der == null ? null : parse(der);
        if (w == null || c == null || type == null)
            return FAILED;
        if (!type.equals(USER_CERT)) {
            for (Trust t : w.trusts)
                if (t.cert.equals(c) && t.type.equals(type))
                    return 0;
            new Trust(w, c, type);
            return 0;
        }
        for (Pair p : w.pairs)
            if (Arrays.equals(p.keys.getPublic().getEncoded(), c.getPublicKey().getEncoded())) {
                if (p.cert != null)
                    return FAILED;
                if (!trusted(w, c.getIssuerX500Principal()))
                    return CHAIN_FAILED;
                p.cert = c;
                return 0;
            }
        return FAILED;
    }

    /** Removes a user certificate, or a trust point that no user certificate chains to. */
    static synchronized boolean nativeDeleteCertOrTP(byte[] ctx, byte[] walletPtr, byte[] personaPtr, byte[] certOrTP)
    {
        Item i = item(certOrTP);
        if (i instanceof Pair && certOrTP[0] == CERT) {
            ((Pair) i).cert = null;
            return true;
        }
        if (!(i instanceof Trust))
            return false;
        X500Principal subject = ((Trust) i).cert.getSubjectX500Principal();
        for (Pair p : i.w.pairs)
            if (p.cert != null && p.cert.getIssuerX500Principal().equals(subject))
                return false;
        i.w.trusts.remove(i);
        items.remove(i.id);
        return true;
    }

    /** Removes a key pair that has no certificate, with its request. */
    static synchronized boolean nativeDeleteCertRequest(byte[] ctx, byte[] walletPtr, byte[] personaPtr, byte[] certReq)
    {
        Pair p = pair(certReq);
        if (p == null || p.cert != null)
            return false;
        p.w.pairs.remove(p);
        items.remove(p.id);
        return true;
    }

    /** The private key, encrypted under the password (PKCS#8, DER). */
    static synchronized byte[] nativeGetVKeyBytes(byte[] ctx, byte[] pvtPtr, String password)
    {
        Pair p = pair(pvtPtr);
        try {
            return new JcaPKCS8Generator(p.keys.getPrivate(),
                new JceOpenSSLPKCS8EncryptorBuilder(PKCS8Generator.AES_256_CBC).setProvider(new BouncyCastleProvider())
                    .setPassword(password.toCharArray()).build()).generate().getContent();
        } catch (Exception e) {
            return null;
        }
    }

    static synchronized int getSecretStoreAliasCount(byte[] ctx, byte[] personaPtr)
    {
        Wallet w = wallet(personaPtr);
        return w == null ? 0 : w.secrets.size();
    }

    static synchronized String getSecretStoreAlias(byte[] ctx, byte[] personaPtr, int i)
    {
        return new ArrayList<>(wallet(personaPtr).secrets.keySet()).get(i);
    }

    // ---- PKCS#11 and the rest

    static synchronized boolean nativeContainsPKCS11Info(byte[] ctx, byte[] walletPtr)
    {
        Wallet w = wallet(walletPtr);
        return w != null && w.library != null;
    }

    static synchronized int nativeTestPKCS11Wallet(byte[] ctx, byte[] walletPtr)
    {
        Wallet w = wallet(walletPtr);
        return w == null ? FAILED : token(w, w.library, w.pin);
    }

    static synchronized int nativeConvertToPKCS11(byte[] ctx, byte[] walletPtr, String libPath, String pkcsPwd)
    {
        return token(wallet(walletPtr), libPath, pkcsPwd);
    }

    static synchronized boolean nativeSetPKCS11Pwd(byte[] ctx, byte[] walletPtr, String password)
    {
        Wallet w = wallet(walletPtr);
        if (w != null)
            w.pin = password;
        return w != null;
    }

    static synchronized boolean nativeSetPKCS11Library(byte[] ctx, byte[] walletPtr, String libPath)
    {
        Wallet w = wallet(walletPtr);
        if (w != null)
            w.library = libPath;
        return w != null;
    }

    static synchronized String nativeGetPKCS11Library(byte[] ctx, byte[] walletPtr)
    {
        Wallet w = wallet(walletPtr);
        return w == null ? null : w.library;
    }

    static synchronized String nativeGetPKCS11Token(byte[] ctx, byte[] walletPtr)
    {
        Wallet w = wallet(walletPtr);
        return w == null ? null : w.token;
    }

    static String nativeGetDefaultWRL(byte[] ctx)
    {
        return "file:/etc/ORACLE/WALLETS/" + System.getProperty("user.name");
    }

    static boolean nativeIsLibDomestic(byte[] ctx)
    {
        return true;
    }
}
