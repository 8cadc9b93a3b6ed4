/*
 * Holds one certificate's fields as passed to the constructor and never changes them. Some getters
 * return the raw values; others normalise them for display. The version loses a fixed prefix, an
 * empty hex serial is padded, and the int expiration becomes a long-form date. toString lists the
 * raw stored values, not the normalised ones.
 */
package oracle.security.admin.wltmgr.owmo;

import java.text.DateFormat;
import java.util.Date;

public class CertificateInfo
{
    private String subject;
    private String issuer;
    private String version;
    private String serial;
    /**
     * Stored as an int but read by getExpirationDate as an unsigned 32-bit count of seconds.
     */
    private int expiration;
    private int keySize;
    private String keyType;
    private String keyUsage;
    private String md5Fingerprint;
    private String sha1Fingerprint;

    public String getKeyUsage() {
        return keyUsage;
    }

    public CertificateInfo (String subject,
			    String issuer,
			    String version,
			    String serial,
			    int expiration,
			    int keySize,
			    String keyType,
			    String keyUsage,
			    String md5Fingerprint,
			    String sha1Fingerprint)

    {
	this.subject = subject;
	this.issuer  = issuer;
	this.version = version;
	this.serial = serial;
	this.expiration = expiration;
	this.keySize = keySize;
	this.keyType = keyType;
	this.keyUsage = keyUsage;
	this.md5Fingerprint = md5Fingerprint;
	this.sha1Fingerprint = sha1Fingerprint;
    }

    public String getVersion() {
	// The prefix is 12 characters long, so "NZTTVERSION_3" becomes "3"; any other value is
	// returned unchanged.
	if (version.startsWith("NZTTVERSION_")) {
	    return version.substring(12);
	} else {
	    return version;
	}
    }

    public String getIssuer() {
	return issuer;
    }

    public String getSerial () {
	// A serial with no hex digits, "0x", is shown as "0x00".
	if (serial.equals ("0x")) {
	    return new String ("0x" + "00");

	}
	return serial;
    }

    public String getKeyType() {
	return keyType;
    }

    public int getKeySize() {
	return keySize;
    }

    public String getMd5Fingerprint() {
	return md5Fingerprint;
    }

    public String toString() {
	return ("Subject:    " + subject + "\n" +
	 "Issuer:     " + issuer  + "\n" +
	 "Version:    " + version + "\n" +
	 "Serial:     " + serial  + "\n" +
	 "Expiration: " + expiration + "\n" +
	 "Key Size:   " + keySize + "\n" +
	 "Key Type:   " + keyType + "\n" +
	 "Key Usage:  " + keyUsage + "\n" +
	 "MD5 FP:     " + md5Fingerprint + "\n" +
	 "SHA1 FP:    " + sha1Fingerprint);
    }


    public String getExpirationDate() {
	// Treat the expiration value as unsigned seconds since the epoch
	long exp = Long.parseLong (Integer.toHexString(expiration), 16);
	Date date = new Date (exp*1000);
	// Formatted in the default locale's long date style.
	return DateFormat.getDateInstance (DateFormat.LONG).format(date);

    }


    public String getSubject() {
	return subject;
    }

    public String getSha1Fingerprint() {
	return sha1Fingerprint;
    }
}
