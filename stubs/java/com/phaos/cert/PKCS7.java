/*
 * Stand-in for Phaos' com.phaos.cert.PKCS7 (part of Oracle's PKI toolkit, which cannot be had).
 * Not Phaos' or Oracle's code: written from the callers in oracle.security.wallet.NZWallet,
 * over java.security.cert.CertificateFactory.
 */
package com.phaos.cert;

import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Vector;

public class PKCS7
{
    private final Vector certificates = new Vector();

    /** Reads a DER encoded PKCS#7 certificate chain. */
    public PKCS7(InputStream in) throws IOException
    {
        try {
            for (Certificate c : CertificateFactory.getInstance("X.509")
                     .generateCertPath(in, "PKCS7").getCertificates())
                certificates.addElement(new X509((X509Certificate) c));
        } catch (CertificateException | RuntimeException e) {
            throw new IOException(String.valueOf(e.getMessage()));
        }
    }

    /** The certificates of the chain, as {@link X509}. */
    public Vector getCertificates()
    {
        return certificates;
    }
}
