/*
 * Declares only string constants: a package name, the base name "Owm", and message keys whose
 * values repeat the digits in their names. The numbering has gaps, such as 1021 and 1026–1030, so
 * only the listed keys exist here.
 */
package oracle.security.resources;

/**
 * Keys of the images in the OwmImg bundle.
 */
public interface WalletErrorKeys
{
	/**
	 * Matches the package this interface is declared in.
	 */
	public static final String PACKAGE_NAME = "oracle.security.resources";
	public static final String KEY_Owm = "Owm";
	/**
	 * The keys stop at 1039; OwmtImpTrustedCertDialog and OwmtWalletExistsDialog pass keys such as
	 * "1056" and "1076" to getMessage as literals, not through these constants.
	 */
	public static final String KEY_1000 = "1000";
	public static final String KEY_1001 = "1001";
	public static final String KEY_1002 = "1002";
	public static final String KEY_1003 = "1003";
	public static final String KEY_1004 = "1004";
	public static final String KEY_1005 = "1005";
	public static final String KEY_1006 = "1006";
	public static final String KEY_1007 = "1007";
	public static final String KEY_1008 = "1008";
	public static final String KEY_1009 = "1009";
	public static final String KEY_1010 = "1010";
	public static final String KEY_1011 = "1011";
	public static final String KEY_1012 = "1012";
	public static final String KEY_1013 = "1013";
	public static final String KEY_1014 = "1014";
	public static final String KEY_1015 = "1015";
	public static final String KEY_1016 = "1016";
	public static final String KEY_1017 = "1017";
	public static final String KEY_1018 = "1018";
	public static final String KEY_1019 = "1019";
	public static final String KEY_1020 = "1020";
	public static final String KEY_1022 = "1022";
	public static final String KEY_1025 = "1025";
	public static final String KEY_1031 = "1031";
	public static final String KEY_1032 = "1032";
	public static final String KEY_1033 = "1033";
	public static final String KEY_1034 = "1034";
	public static final String KEY_1035 = "1035";
	public static final String KEY_1036 = "1036";
	public static final String KEY_1038 = "1038";
	public static final String KEY_1039 = "1039";
}
