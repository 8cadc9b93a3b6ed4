/*
 * Stand-in for Oracle's oracle.security.pki.internal.OraclePKIX509CertHelper, which cannot be had.
 * Not Oracle's code: written from the callers in oracle.security.wallet.NZWallet.
 * Reads base64 text between "-----BEGIN ...-----" and "-----END ...-----" markers, also when the
 * END marker follows the base64 on the same line.
 */
package oracle.security.pki.internal;

import com.phaos.cert.PKCS7;
import com.phaos.cert.X509;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Reader;
import java.util.Base64;
import java.util.Vector;

public class OraclePKIX509CertHelper
{
    public static X509 readB64X509CertFrom(Reader in) throws IOException
    {
        return new X509(readB64(in));
    }

    public static Vector readB64X509PKCS7From(Reader in) throws IOException
    {
        return new PKCS7(new ByteArrayInputStream(readB64(in))).getCertificates();
    }

    private static byte[] readB64(Reader in) throws IOException
    {
        StringBuilder text = new StringBuilder();
        char[] buf = new char[4096];
        for (int n; (n = in.read(buf)) > 0; )
            text.append(buf, 0, n);
        String s = text.toString();
        int begin = s.indexOf("-----BEGIN");
        if (begin >= 0)
            s = s.substring(s.indexOf("-----", begin + 10) + 5);
        int end = s.indexOf("-----END");
        if (end >= 0)
            s = s.substring(0, end);
        try {
            return Base64.getMimeDecoder().decode(s.trim());
        } catch (IllegalArgumentException e) {
            throw new IOException(e.getMessage());
        }
    }
}
