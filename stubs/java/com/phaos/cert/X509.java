/*
 * Stand-in for Phaos' com.phaos.cert.X509 (part of Oracle's PKI toolkit, which cannot be had).
 * Not Phaos' or Oracle's code: written from the callers in oracle.security.wallet.NZWallet,
 * over java.security.cert.CertificateFactory.
 */
package com.phaos.cert;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class X509
{
    private final X509Certificate cert;

    /** Reads one DER encoded certificate; anything else is an IOException. */
    public X509(byte[] der) throws IOException
    {
        if (der == null || der.length == 0 || der[0] != 0x30)
            throw new IOException("not a DER certificate");
        try {
            cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(der));
        } catch (CertificateException e) {
            throw new IOException(e.getMessage());
        }
    }

    X509(X509Certificate cert)
    {
        this.cert = cert;
    }

    public byte[] getEncoded()
    {
        try {
            return cert.getEncoded();
        } catch (CertificateException e) {
            throw new IllegalStateException(e);
        }
    }
}
