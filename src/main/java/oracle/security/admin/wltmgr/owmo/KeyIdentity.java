/*
 * Holds a key's identity, size, type and base64 certificate request, all fixed at construction;
 * toString leaves out the request.
 */
package oracle.security.admin.wltmgr.owmo;

public class KeyIdentity {
    private String identity;
    private int keySize;
    private String keyType;
    private String certRequestB64;


    public String getCertRequestB64() {
	return certRequestB64;
    }

    public String getKeyType() {
	return keyType;
    }

    public int getKeySize() {
	return keySize;
    }

    public String getIdentity() {
	return identity;
    }

    /**
     * The request text is not shown, only identity, size and type.
     */
    public String toString() {
	return ("Identity:    " + identity + "\n" +
	 "Key Size:   " + keySize + "\n" +
	 "Key Type:   " + keyType );
    }

    public KeyIdentity (String identity,
			int keySize,
                        String keyType,
			String certRequestB64) {

	this.identity = identity;
	this.keySize = keySize;
	this.keyType = keyType;
	this.certRequestB64 = certRequestB64;
    }
}
