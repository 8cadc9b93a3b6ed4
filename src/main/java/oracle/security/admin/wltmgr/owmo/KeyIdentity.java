package oracle.security.admin.wltmgr.owmo;

public class KeyIdentity {
    private String identity;
    private int keySize;
    private String keyType;
    private String algorithm;


    public String getAlgorithm() {
	return algorithm;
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

    public String toString() {
	return ("Identity:    " + identity + "\n" +
	 "Key Size:   " + keySize + "\n" +
	 "Key Type:   " + keyType );
    }

    public KeyIdentity (String identity,
			int keySize,
                        String keyType,
			String algorithm) {

	this.identity = identity;
	this.keySize = keySize;
	this.keyType = keyType;
	this.algorithm = algorithm;
    }
}
