/*
 * Holds one native-backed wallet at a time for an admin client. It creates, loads, downloads,
 * saves and closes that wallet, and exposes the first persona's own certificates, certificate
 * requests, trusted certificates and secret-store aliases as display-ready data. Loading,
 * downloading and adding a request rebuild two parallel vectors of private-key state and key-pair
 * count, indexed by entry position. Lookups by entry position find a certificate by matching
 * key-pair counts, not by index. Changes clear the saved flag, and successful stores set it again,
 * which also copies the RIO type into the wallet. Static helpers reorder distinguished names, pick
 * attribute values and rewrap Base64 text into fixed-width lines.
 */
package oracle.security.admin.wltmgr.owmo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.security.admin.util.AdminTRACE;
import oracle.security.wallet.NZCertChainException;
import oracle.security.wallet.NZCertReq;
import oracle.security.wallet.NZCertificate;
import oracle.security.wallet.NZException;
import oracle.security.wallet.NZNative;
import oracle.security.wallet.NZPersona;
import oracle.security.wallet.NZPersonaPvt;
import oracle.security.wallet.NZWallet;
import oracle.sysman.emSDK.adminObj.client.ClientObject;

/**
 * Many methods call wallet.getPersonabyIndex(0) without a null check, so a wallet must be created,
 * loaded or opened from a download before they are used.
 */
public class WalletClient extends ClientObject {

  /**
   * Null until createWallet, loadWallet or openDownloadedWallet assigns it; closeWallet frees its
   * native memory and sets it back to null.
   */
  protected NZWallet wallet; // this is the loaded wallet.
  /**
   * Set to false by setPassword and by each successful change; set to true by successful stores,
   * by loadWallet, by loadTrustedRoots and by closeWallet.
   */
  private boolean saved;  // false: the wallet has not been saved after the last changes.
  private boolean walletLoaded; // false: no wallet has been successfully loaded and nothing has
                                // been created.  True: wallet loaded from disk or wallet created.
  private Vector pvtKeyStates = new Vector();    // contains ENTRY_CERTIFICATE, ENTRY_CERT_REQUEST
  /**
   * Element i holds private key i's key-pair count; own certificates are tied to an entry by
   * comparing their getKeyPairCount with this cached value.
   */
  private Vector keyPairCounts = new Vector();   // an index to key pairs
  /**
   * Stored here by setRioType and copied into the wallet only when setSaved(true) runs with a
   * wallet present, so a new value reaches the wallet at the next saved transition.
   */
  protected int rioType = 21; // default RIO type
  /**
   * Raw bytes fetched by downloadWallet and held until openDownloadedWallet parses them; it is
   * cleared after a successful open and whenever a new download starts.
   */
  private byte[] downloadedWallet;

  /**
   * Package-visible value that getEntryType returns when there is no entry at a position;
   * ENTRY_UNKNOWN has the same value 0.
   */
  static final int ENTRY_NONE = 0;
  /**
   * Compared against the raw states cached in pvtKeyStates; getEntry, getCertificateInfo and
   * getCertRequestInfo use 1 and 2 to choose between a request and a certificate.
   */
  private static final int ENTRY_CERT_REQUEST = 1;
  private static final int ENTRY_CERTIFICATE = 2;
  private static final int ENTRY_UNKNOWN = 0;


  /**
   * Constructor WalletClient
   */
  public WalletClient() {

    traceMessage("Creating Client Object...");
    // The new NZNative instance is discarded; only its construction matters, and it runs before
    // any wallet is created or loaded by this object.
    new NZNative();
    traceMessage("Loaded NZNative class");

    wallet = null;
    walletLoaded = false;
    saved = true;   // If NO wallet is loaded, then we don't need to prompt to save if exit...
  }

  /**
   * Method createWallet
   *
   * @param password
   * @param pkcs11Library
   * @param pkcs11Password
   *
   * @throws NZException
   */
  public void createWallet( String password, String pkcs11Library, String pkcs11Password ) throws NZException {
    // The three-argument form takes the PKCS#11 library and its password. loadTrustedRoots then
    // installs the built-in roots into persona 0 and marks the new wallet as loaded and saved.
    wallet = new NZWallet( password, pkcs11Library, pkcs11Password );
    loadTrustedRoots();
  }


  /**
   * Method setRioType
   *
   * @param type
   *
   * @return boolean
   */
  public boolean setRioType( int type ) {
    // Only records the value, and always returns true; the wallet receives it the next time
    // setSaved(true) runs.
    rioType = type;
    return true;
  }


  /**
   * Method getRioType
   *
   * @return int
   */
  public int getRioType() {
    return rioType;
  }


  /**
   * Method hasWallet
   */

  public boolean hasWallet() {
     // A wallet counts as present only if the object exists and holds at least one key-pair entry
     // or trusted certificate. For example, 0 entries and 0 trusted certificates give false, while
     // 0 entries and 3 trusted certificates give true.
     boolean result = true;

     if ( wallet == null )
           result = false;

     else if ( getKeyPairEntryCount() == 0 && ( getTrustedCertificateCount() <= 0 ) )
           result = false;


    return result;
  }


  /**
   * Method getWalletStatus
   *
   * @return 1 if a wallet is present, otherwise 0
   */

  public int getWalletStatus() {
    // Unlike hasWallet, this checks only that the object exists, not what it contains.
    return ( wallet == null) ? 0 : 1;
  }

  /**
   * Method getSampleSummary
   *
   *
   * @return
   */


  public EntryList getSampleSummary() {
    // Built from fixed literal values, not from wallet data; only the number of added entries
    // depends on the wallet.
    EntryList summary = new EntryList("Name", "Issuer", 10437474, "August 12' 1998", "August 19' 1999", "F0:67:E4:A3:1C:8B:67:E4:A3:1C:8B:67:E4:A3:1C:8B");
    // Adds one generated name per ETP certificate, e.g. ETC_0, ETC_1 and ETC_2 for three;
    // getEtpCount dereferences the wallet and is re-read on each pass.
    for (int i = 0; i < getEtpCount(); ++i) {
      summary.addEntry("ETC_" + i, "12th Aug 99");
    }
    return summary;
  }



  public boolean deleteWalletFiles(String path) {
    try {
      // Looks for the .p12 file first and, if it exists, returns that delete result without
      // touching the .der file.
      File f = new File(path, "ewallet.p12");
      if (f.exists()) {
        return f.delete();
      }
      // Reached only when no .p12 file exists; File.delete returns false if the .der file is
      // missing too, so a directory with neither file reports false.
      File f2 = new File(path, "ewallet.der");

      return f2.delete();
    }
    catch (Exception e) {
      // Any exception, such as a SecurityException from the delete, is reported as false instead
      // of propagating.
      return false;
    }
  }


  public String getDefaultWrl() {
    try {
      // Returns the library default exactly as given, possibly with its file prefix;
      // getDefaultWalletPath is the variant that strips the prefix.
      return NZWallet.getDefaultWRL();
    }
    catch (NZException e) {
      traceMessage(e.toString());
      return null;
    }
  }

  public byte[] readFileBytes( String path, String fileName ) {
    try {
      File f = new File( path, fileName );
      FileInputStream is = new FileInputStream( f );
      // The buffer is sized from File.length, cast to int, and filled by the read call that
      // follows.
      byte[] bytes = new byte[(int) (f.length()) ];
      is.read( bytes );
      is.close();
      return bytes;
    } catch( Exception e ) {
    }
    // Reached only after an exception, so callers receive a zero-length array rather than null.
    return new byte[0];
  }


  public int writeStringToFile( String data, String path, String fileName ) {
    try {
      File f = new File( path, fileName );
      FileOutputStream os = new FileOutputStream( f );
      // String.getBytes encodes with the platform default charset.
      os.write( data.getBytes() );
      os.flush();
      os.close();
      // Returns 0 on success and -1 after any exception other than a NullPointerException.
      return 0;
    } catch( NullPointerException e) {
      // A null fileName makes new File throw before anything is opened and returns -2; a null data
      // string throws later, after the file was opened, and returns 0.
      if (fileName==null)
        return -2;
      else
        return 0;
    } catch( Exception e ) {
      traceMessage("Exception Caught: " + e.toString() );
    }
    return -1;
  }


  /**
   * Method createWallet
   *
   * @param password
   *
   * @throws NZException
   */

  public void createWallet( String password ) throws NZException {
    // Same as the three-argument form but without PKCS#11 settings; the built-in roots are
    // installed afterwards.
    wallet = new NZWallet( password );
    loadTrustedRoots();
  }

  /**
   * Installs a fixed set of PEM root certificates into persona 0 under the NZDST_CLEAR_PTP tag.
   * Each successful install calls setSaved(false), so the final setSaved(true) keeps the built-in
   * roots alone from counting as unsaved changes.
   */
  private void loadTrustedRoots() {
    installCertificate( "NZDST_CLEAR_PTP",
                        "-----BEGIN CERTIFICATE-----\nMIICPDCCAaUCEDJQM89Q0VbzXIGtZVxPyCUwDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAxIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk2MDEyOTAwMDAwMFoXDTIwMDEwNzIzNTk1OVowXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAxIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDlGb9to1ZhLZlIcfZn3rmN67eehoAKkQ76OCWvRoiC5XOooJskXQ0fzGVuDLDQVoQYh5oGmxChc9+0WDlrbsH2FdWoqD+qEgaNMax/sDTXjzRniAnNFBHiTkVWaR94AoDa3EeRKbs2yWNcxeDXLYd7obcysHswuiovMaruo2fa2wIDAQABMA0GCSqGSIb3DQEBAgUAA4GBAEtEZmBoZOSYG/OwcuaViXzde7OVwB0u2NgZ0C00PcZQmhCGjKo/O6gE/DdSlcPZydvN8oYGxLEb8IKIMEKOF1AcZHq4PplJdJf8rAJD+5YMVgQlDHx8h50kp9jwMim1pN9dokzFFjKoQvZFprY2ueC/ZTaTwtLXa9zeWdaiNfhF\n-----END CERTIFICATE-----\n" );
    installCertificate( "NZDST_CLEAR_PTP",
                        "-----BEGIN CERTIFICATE-----\nMIICPDCCAaUCEC0b/EoXjaOR6+f/9YtFvgswDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAyIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk2MDEyOTAwMDAwMFoXDTI4MDgwMTIzNTk1OVowXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAyIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC2WoujDWojg4BrzzmH9CETMwZMJaLtVRKXxaeAufqDwSCg+i8VDXyhYGt+eSz6Bg86rvYbb7HS/y8oUl+DfUvEerf4Zh+AVPy3wo5ZShRXRtGak75BkQO7FYCTXOvnzAhsPz6zSvz/S2wj1VCCJkQZjiPDceoZJEcEnnW/yKYAHwIDAQABMA0GCSqGSIb3DQEBAgUAA4GBAIobK/o5wXTXXtgZZKJYSi034DNHD6zt96rbHuSLBlxgJ8pFUs4W7z8GZOeUaHxgMxURaa+dYo2jA1Rrpr7l7gUYYAS/QoD90KioHgE796Ncr6Pc5iaAIzy4RHT3Cq5Ji2F4zCS/iIqnDupzGUH9TQPwiNHleI2lKk/2lw0Xd8rY\n-----END CERTIFICATE-----\n" );
    installCertificate( "NZDST_CLEAR_PTP",
                        "-----BEGIN CERTIFICATE-----\nMIICPDCCAaUCEHC65B0Q2Sk0tjjKewPMur8wDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAzIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk2MDEyOTAwMDAwMFoXDTI4MDgwMTIzNTk1OVowXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAzIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDJXFme8huKARS0EN8EQNvjV69qRUCPhAwL0TPZ2RHP7gJYHyX3KqhEBarsAx94f56TuZoAqiN91qyFomNFx3InzPRMxnVx0jnvT0Lwdd8KkMaOIG+YD/isI19wKTakyYbnsZogy1Olhec9vn2a/iRFM9x2Fe0PonFkTGUugWhFpwIDAQABMA0GCSqGSIb3DQEBAgUAA4GBALtMEivPLCYATxQT3ab7/AoRhIzzKBxnki98tsX63/Dolbwdj2wsqFHMc9ikwFPwTtYmwHYBV4GSXiHx0bH/59AhWM1pF+NEHJwZRDmJXNycAA9WjQKZ7aKQRUzkuxCkPfAyAw7xzvjoyVGM5mKf5p/AfbdynMk2OmufTqj/ZA1k\n-----END CERTIFICATE-----\n" );
    // This root comes from a constant on NZWallet rather than an inline literal.
    installCertificate( "NZDST_CLEAR_PTP", NZWallet.rsaSecureStvAuth );

    installCertificate( "NZDST_CLEAR_PTP",
                        "-----BEGIN CERTIFICATE-----\nMIIB+jCCAWMCAgGjMA0GCSqGSIb3DQEBBAUAMEUxCzAJBgNVBAYTAlVTMRgwFgYDVQQKEw9HVEUgQ29ycG9yYXRpb24xHDAaBgNVBAMTE0dURSBDeWJlclRydXN0IFJvb3QwHhcNOTYwMjIzMjMwMTAwWhcNMDYwMjIzMjM1OTAwWjBFMQswCQYDVQQGEwJVUzEYMBYGA1UEChMPR1RFIENvcnBvcmF0aW9uMRwwGgYDVQQDExNHVEUgQ3liZXJUcnVzdCBSb290MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC45k+625h8cXyvRLfTD0bZZOWTwUKOx7pJjTUteueLveUFMVnGsS8KDPufpz+iCWaEVh43KRuH6X4MypqfpX/1FZSj1aJGgthoTNE3FQZor734sLPwKfWVWgkWYXcKIiXUT0Wqx73llt/51KiOQswkwB6RJ0q1bQaAYznEol44AwIDAQABMA0GCSqGSIb3DQEBBAUAA4GBABKzdcZfHeFhVYAA1IFLezEPI2PnPfMD+fQ2qLvZ46WXTeorKeDWanOB5sCJo9Px4KWlIjeaY8JIILTbcuPI9tl8vrGvU9oUtCG41tWW4/5ODFlitppK+ULdjG+BqXH/9ApybW1EDp3zdHSo1TRJ6V6e6bR64eVaH4QwnNOfpSXY\n-----END CERTIFICATE-----\n" );
    installCertificate( "NZDST_CLEAR_PTP",
                        "-----BEGIN CERTIFICATE-----\nMIICWjCCAcMCAgGlMA0GCSqGSIb3DQEBBAUAMHUxCzAJBgNVBAYTAlVTMRgwFgYDVQQKEw9HVEUgQ29ycG9yYXRpb24xJzAlBgNVBAsTHkdURSBDeWJlclRydXN0IFNvbHV0aW9ucywgSW5jLjEjMCEGA1UEAxMaR1RFIEN5YmVyVHJ1c3QgR2xvYmFsIFJvb3QwHhcNOTgwODEzMDAyOTAwWhcNMTgwODEzMjM1OTAwWjB1MQswCQYDVQQGEwJVUzEYMBYGA1UEChMPR1RFIENvcnBvcmF0aW9uMScwJQYDVQQLEx5HVEUgQ3liZXJUcnVzdCBTb2x1dGlvbnMsIEluYy4xIzAhBgNVBAMTGkdURSBDeWJlclRydXN0IEdsb2JhbCBSb290MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCVD6C28FCc6HrHiM3dFw4usJTQGz0O9pTAipTHBsiQl8i4ZBp6fmw8U+E3KHNgf7KXUwefU/ltWJTSr41tiGeA5u2ylc9yMcqlHHK6XALnZELn+aks1joNrI1CqiQBOeacPwGFVw1Yh0X404Wqk2kmhXBIgD8SFcd5tB8FLztimQIDAQABMA0GCSqGSIb3DQEBBAUAA4GBAG3rGwnpXtlR22ciYaQqPEh346B8pt5zohQDhT37qw4wxYMWM4ETCJ57NE7fQMh017l93PR2VX2bY1QY6fDq81yx2YtCHrnAlU66+tXifPVoYb+O7AWXX1uw16OFNMQkpw0PlZPvy5TYnh+dXIVtx6quTx8itc2VrbqnzPmrC3p/\n-----END CERTIFICATE-----\n" );

    // Entrust roots
    String etrRoot;
    // root 1
    etrRoot =
        "-----BEGIN CERTIFICATE-----\nMIIE2DCCBEGgAwIBAgIEN0rSQzANBgkqhkiG9w0BAQUFADCBwzELMAkGA1UEBhMCVVMxFDASBgNVBAoTC0VudHJ1c3QubmV0MTswOQYDVQQLEzJ3d3cuZW50cnVzdC5uZXQvQ1BTIGluY29ycC4gYnkgcmVmLiAobGltaXRzIGxpYWIuKTElMCMGA1UECxMcKGMpIDE5OTkgRW50cnVzdC5uZXQgTGltaXRlZDE6MDgGA1UEAxMxRW50cnVzdC5uZXQgU2VjdXJlIFNlcnZlciBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw05OTA1MjUxNjA5NDBaFw0xOTA1MjUxNjM5NDBaMIHDMQswCQYDVQQGEwJVUzEUMBIGA1UEChMLRW50cnVzdC5uZXQxOzA5BgNVBAsTMnd3dy5lbnRydXN0Lm5ldC9DUFMgaW5jb3JwLiBieSByZWYuIChsaW1pdHMgbGlhYi4pMSUwIwYDVQQLExwoYykgMTk5OSBFbnRydXN0Lm5ldCBMaW1pdGVkMTowOAYDVQQDEzFFbnRydXN0Lm5ldCBTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGdMA0GCSqGSIb3DQEBAQUAA4GLADCBhwKBgQDNKIM0VBuJ8w+vN5Ex/68xYMmo6LIQaO2f55M28Qpku0f1BBc/I0dNxScZgSYMVHINiC3ZH5oSn7yzcdOAGT9HZnuMNSjSuQrfJNqc1lB5gXpa0zf3wkrYKZImZNHkmGw6AIr1NJtl+O3jEP/9uElY3KDegjlrgbEWGWG5VLbmQwIBA6OCAdcwggHTMBEGCWCGSAGG+EIBAQQEAwIABzCCARkGA1UdHwSCARAwggEMMIHeoIHboIHYpIHVMIHSMQswCQYDVQQGEwJVUzEUMBIGA1UEChMLRW50cnVzdC5uZXQxOzA5BgNVBAsTMnd3dy5lbnRydXN0Lm5ldC9DUFMgaW5jb3JwLiBieSByZWYuIChsaW1pdHMgbGlhYi4pMSUwIwYDVQQLExwoYykgMTk5OSBFbnRydXN0Lm5ldCBMaW1pdGVkMTowOAYDVQQDEzFFbnRydXN0Lm5ldCBTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MQ0wCwYDVQQDEwRDUkwxMCmgJ6AlhiNodHRwOi8vd3d3LmVudHJ1c3QubmV0L0NSTC9uZXQxLmNybDArBgNVHRAEJDAigA8xOTk5MDUyNTE2MDk0MFqBDzIwMTkwNTI1MTYwOTQwWjALBgNVHQ8EBAMCAQYwHwYDVR0jBBgwFoAU8BdiE1U9s/8KAGv7UISX8+1i0BowHQYDVR0OBBYEFPAXYhNVPbP/CgBr+1CEl/PtYtAaMAwGA1UdEwQFMAMBAf8wGQYJKoZIhvZ9B0EABAwwChsEVjQuMAMCBJAwDQYJKoZIhvcNAQEFBQADgYEAkNwwAvpkdMKnCqV8IY00F6j7Rw7/JXyNEwr75Ji174z4xRAN95K+8cPV1ZVqBLssziY2ZcgxxufuP+NXdYR6Ee9GTxj005i7qIcyunL2POI9n9cd2cNgQ4xYDiKWL2KjLB+6rQXvqzJ4h6BUcxm1XAX5Uj5tLUUL9wqT6u0G+bI=-----END CERTIFICATE-----\n";
    // The install result is ignored: a failure is traced inside installCertificates with a -1 or
    // -2 code, and the remaining roots are still attempted.
    installCertificate( "NZDST_CLEAR_PTP", etrRoot );

    // root 2
    etrRoot =
        "-----BEGIN CERTIFICATE-----\nMIIEXDCCA0SgAwIBAgIEOGO5ZjANBgkqhkiG9w0BAQUFADCBtDEUMBIGA1UEChMLRW50cnVzdC5uZXQxQDA+BgNVBAsUN3d3dy5lbnRydXN0Lm5ldC9DUFNfMjA0OCBpbmNvcnAuIGJ5IHJlZi4gKGxpbWl0cyBsaWFiLikxJTAjBgNVBAsTHChjKSAxOTk5IEVudHJ1c3QubmV0IExpbWl0ZWQxMzAxBgNVBAMTKkVudHJ1c3QubmV0IENlcnRpZmljYXRpb24gQXV0aG9yaXR5ICgyMDQ4KTAeFw05OTEyMjQxNzUwNTFaFw0xOTEyMjQxODIwNTFaMIG0MRQwEgYDVQQKEwtFbnRydXN0Lm5ldDFAMD4GA1UECxQ3d3d3LmVudHJ1c3QubmV0L0NQU18yMDQ4IGluY29ycC4gYnkgcmVmLiAobGltaXRzIGxpYWIuKTElMCMGA1UECxMcKGMpIDE5OTkgRW50cnVzdC5uZXQgTGltaXRlZDEzMDEGA1UEAxMqRW50cnVzdC5uZXQgQ2VydGlmaWNhdGlvbiBBdXRob3JpdHkgKDIwNDgpMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArU1LqRKGsuqjIAcVFmQqK0vRvwtKTY7tgHalZ7d4QMBzQshowNtTK91euHaYNZOLGp18EzoOH1u3Hs/lJBQesYGpjX24zGtLA/ECDNyrpUAkAH90lKGdCCmziAv1h3edVc3kw37XamSrhRSGlVuXMlBvPci6Zgzj/L24ScF2iUkZ/cCovYmjZy/Gn7xxGWC4LeksyZB2ZnuU4q941mVTXTzWnLLPKQP5L6RQstRIzgUyVYr9smRMDuSYB3Xbf9+5CFVghTAp+XtIpGmG4zU/HoZdenoVve8AjhUiVBcAkCaTvA5JaJG/+EfTnZVCwQ5N328mz8MYIWJmQ3DW1cAH4QIDAQABo3QwcjARBglghkgBhvhCAQEEBAMCAAcwHwYDVR0jBBgwFoAUVeSB0RGAvtiJuQijMfmhJAkWuXAwHQYDVR0OBBYEFFXkgdERgL7YibkIozH5oSQJFrlwMB0GCSqGSIb2fQdBAAQQMA4bCFY1LjA6NC4wAwIEkDANBgkqhkiG9w0BAQUFAAOCAQEAWUesIYSKF8mciVMeuoCFGsY8Tj6xnLZ8xpJdGGQC49MGCBFhfGPjK50xA3B20qMooPS7mmNz7W3lKtvtFKkrxjYR0CvrB4ul2p5cGZ1WEvVUKcgF7bISKo30Axv/55IQh7A6tcOdBTcSo8f0FbnVpDkWm1M6I5HxqIKiaohowXkCIryqptau37AUX7iH0N18f3v/rxzP5tsHrV7bhZ3QKw0z2wTR5klAEyt2+z7pnIkPFc4YsIV4IU9rTw76NmfNB/L/CNDi3tm/Kq+4h4YhPATKt5Rof8886ZjXOP/swNlQ8C5LWK5Gb9Auw2DaclVyvUxFnmG6v4SBkgPR0ml8xQ==-----END CERTIFICATE-----\n";
    installCertificate( "NZDST_CLEAR_PTP", etrRoot );

    // root 3
    etrRoot =
        "-----BEGIN CERTIFICATE-----\nMIIElTCCA/6gAwIBAgIEOJsRPDANBgkqhkiG9w0BAQQFADCBujEUMBIGA1UEChMLRW50cnVzdC5uZXQxPzA9BgNVBAsUNnd3dy5lbnRydXN0Lm5ldC9TU0xfQ1BTIGluY29ycC4gYnkgcmVmLiAobGltaXRzIGxpYWIuKTElMCMGA1UECxMcKGMpIDIwMDAgRW50cnVzdC5uZXQgTGltaXRlZDE6MDgGA1UEAxMxRW50cnVzdC5uZXQgU2VjdXJlIFNlcnZlciBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw0wMDAyMDQxNzIwMDBaFw0yMDAyMDQxNzUwMDBaMIG6MRQwEgYDVQQKEwtFbnRydXN0Lm5ldDE/MD0GA1UECxQ2d3d3LmVudHJ1c3QubmV0L1NTTF9DUFMgaW5jb3JwLiBieSByZWYuIChsaW1pdHMgbGlhYi4pMSUwIwYDVQQLExwoYykgMjAwMCBFbnRydXN0Lm5ldCBMaW1pdGVkMTowOAYDVQQDEzFFbnRydXN0Lm5ldCBTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDHwV9OcfHO8GCGD9JYf9Mzly0XonUwtZZkJi9ow0SrqHXmAGc0V55lxyKbc+bT3QgON1WqJUaBbL3+qPZ1V1eMkGxKwz6LS0MKyRFWmponIpnPVZ5h2QLifLZ8OAfc439PmrkDQYC2dWcTC5/oVzbIXQA23mYU2m52H083jIITiQIDAQABo4IBpDCCAaAwEQYJYIZIAYb4QgEBBAQDAgAHMIHjBgNVHR8EgdswgdgwgdWggdKggc+kgcwwgckxFDASBgNVBAoTC0VudHJ1c3QubmV0MT8wPQYDVQQLFDZ3d3cuZW50cnVzdC5uZXQvU1NMX0NQUyBpbmNvcnAuIGJ5IHJlZi4gKGxpbWl0cyBsaWFiLikxJTAjBgNVBAsTHChjKSAyMDAwIEVudHJ1c3QubmV0IExpbWl0ZWQxOjA4BgNVBAMTMUVudHJ1c3QubmV0IFNlY3VyZSBTZXJ2ZXIgQ2VydGlmaWNhdGlvbiBBdXRob3JpdHkxDTALBgNVBAMTBENSTDEwKwYDVR0QBCQwIoAPMjAwMDAyMDQxNzIwMDBagQ8yMDIwMDIwNDE3NTAwMFowCwYDVR0PBAQDAgEGMB8GA1UdIwQYMBaAFMtswGvjuz7L/CKc/vuLkpyw8m4iMB0GA1UdDgQWBBTLbMBr47s+y/winP77i5KcsPJuIjAMBgNVHRMEBTADAQH/MB0GCSqGSIb2fQdBAAQQMA4bCFY1LjA6NC4wAwIEkDANBgkqhkiG9w0BAQQFAAOBgQBi24GRzsiad0Iv7L0no1MPUBvqTpLwqa+poLpIYcvvyQbvH9X07t9WLebKahlzqlO+krNQAraFJnJj2HVQYnUUt7NQGj/KEQALhUVpbbalrlHhStyCP2yMNLJ3a9kC9n8O6mUE8c1UyrrJzOCE98g+EZfTYAkYvAX/bIkz8OwVDw==-----END CERTIFICATE-----\n";
    installCertificate( "NZDST_CLEAR_PTP", etrRoot );

    // Set only after every install has been attempted, so isWalletLoaded, getEntryType and the
    // PKCS#11 checks treat a newly created wallet as usable.
    walletLoaded = true;
    // Overrides the setSaved(false) left by the installs and copies rioType into the new wallet.
    setSaved( true );
 }


  /**
   * Method setSaved
   */

  private void setSaved( boolean _saved ) {
    saved = _saved;
    // The RIO type is copied only on a transition to saved and only when a wallet exists;
    // closeWallet calls this after setting wallet to null, so the guard matters there.
    if ( saved  && wallet!=null) {
      wallet.setRioType( rioType );
    }
  }


  /**
   * Method isSaved
   *
   *
   * @return
   */

  public boolean isSaved() {
    return saved;
  }


  /**
   * Method refreshKeyPairCounts
   */

  public void refreshKeyPairCounts() {
    // Rebuilds both parallel vectors from persona 0's private keys, so position i in each refers
    // to private key i; a wallet must exist.
    NZPersona persona = wallet.getPersonabyIndex( 0 );

    int numPvtKeys = persona.getPvtKeyCount();
    // Cleared before the count test so that a persona with no private keys leaves both vectors
    // empty instead of keeping the previous wallet's entries.
    pvtKeyStates.removeAllElements();
    keyPairCounts.removeAllElements();

    if ( numPvtKeys == 0 )
      return;
    for( int i = 0; i < numPvtKeys; ++i ) {
      NZPersonaPvt pvtKey = persona.getPersonaPvt( i );
      Integer state;
      // Boxed because Vector holds objects; getEntryType and the key-pair lookups unbox these
      // values again.
      state = new Integer( pvtKey.getState() );
      traceMessage("State: " + pvtKey.getState());
      Integer keyPairCount;
      keyPairCount = new Integer( pvtKey.getKeyPairCount() );
      traceMessage("KpCount: " + pvtKey.getKeyPairCount());


      // Both vectors are appended in the same pass, keeping their sizes equal; getEntryType bounds
      // pvtKeyStates access by the size of keyPairCounts.
      pvtKeyStates.addElement( state );
      keyPairCounts.addElement( keyPairCount );

    }
  }


  /**
   * Method loadWallet
   *
   * @param wrl
   * @param password
   *
   * @return
   */

  public boolean loadWallet( String wrl, String password ) {
    traceMessage("Inside loadwallet");
    // Adds the file: prefix unless it is already there, e.g. /tmp/w becomes file:/tmp/w.
    String wrlDef = toFileUrl( wrl );
    try {
      // Frees the native memory of the current wallet before loading the next one; from this point
      // a failed load leaves wallet null and walletLoaded false.
      if ( wallet != null ) {
        wallet.freeWalletCMem();
        wallet = null;
        walletLoaded = false;
      }
      // Both a null result and an NZException end in a false return.
      wallet = NZWallet.getPersonasWithTypeOld( wrlDef, password );
      if ( wallet == null )
        return false;

      // The WRL and password are kept on the wallet object because later store, certificate
      // request, upload and private-key calls read them back from it.
      wallet.setWRL( wrlDef );
      wallet.setPassword( password );
      traceMessage("BEFORE...update KPCOUNT");
      // Without this rebuild, entry positions would still describe the previous wallet's private
      // keys.
      refreshKeyPairCounts();
      walletLoaded = true;
      // A wallet just read from storage has no unsaved changes, and the RIO type is copied into it
      // here.
      setSaved( true );
      return true;
    } catch( NZException exc ) {
      traceMessage("Loading exception: " + exc.toString());
    }
    return false;
  }


  /**
   * Method isPkcs11Available
   *
   *
   * @return
   */

  public boolean isPkcs11Available() {
    // walletLoaded is tested first, so when no wallet is loaded the call returns false before
    // containsPKCS11Info would dereference a null wallet.
    if ( !walletLoaded || !wallet.containsPKCS11Info() ) {
      return false;
    }
    return true;
  }



  /**
   * Method deleteWallet
   *
   *
   * @return
   */

  public boolean deleteWallet() {
    try {
      keyPairCounts.removeAllElements();
      pvtKeyStates.removeAllElements();
      // Only the cached vectors are cleared; the in-memory wallet object stays assigned.
      // getWalletPath strips the file: prefix so that the path suits java.io.File.
      return deleteWalletFiles( getWalletPath() );
    } catch( Exception e ) {
    }
    return false;
  }

  //////////////////////////
  //////////////////////////
  //  utility to get the wallet path without the file: prefix
  //  for display.

  /**
   * Method stripFilePrefix
   *
   * @param path
   *
   * @return
   */

  public String stripFilePrefix( String path ) {
    if ( path != null && path.startsWith( "file" ) ) {
      // Drops five characters when the path starts with "file", e.g. file:/tmp/w becomes /tmp/w; a
      // null path is returned unchanged.
      return path.substring( 5 );
    }
    return path;
  }


  /**
   * Method getDefaultWalletPath
   *
   *
   * @return
   */

  public String getDefaultWalletPath() {
    try {
      String s = NZWallet.getDefaultWRL();
      if ( !s.startsWith( "file" ) )
        return s;

      // Applies the same prefix stripping to the library default; a value without the prefix is
      // returned as is, and an NZException gives null after tracing.
      return s.substring( 5 );
    } catch( NZException exc ) {
      traceMessage(exc.toString());
    }
    return null;
  }



  /**
   * Method setPassword
   *
   * @param password
   *
   * @return
   */

  public boolean setPassword( String password ) {
    if ( wallet != null ) {
      wallet.setPassword( password );
      // Marks the wallet unsaved directly rather than through setSaved, so the RIO type is not
      // copied here; without a wallet the call returns false and changes nothing.
      saved = false;
      return true;
    }
    return false;
  }



  /**
   * Method matchesPassword
   *
   * @param password
   *
   * @return
   */

  public boolean matchesPassword( String password ) {
    // Compares against the password stored on the wallet object; both a wallet and a non-null
    // stored password are needed here.
    return wallet.getPassword().equals( password );
  }


  /**
   * Method isWalletLoaded
   *
   *
   * @return
   */

  public boolean isWalletLoaded() {
    return walletLoaded;
  }


  /**
   * Method installCertificate
   *
   * @param into
   * @param data
   *
   * @return
   */

  public int installCertificate( String into, String data ) {
    // Encodes the PEM text with the platform default charset and passes the bytes on.
    return installCertificates( into, data.getBytes() );
  }

  /**
   * Method installCertificates
   *
   * @param into
   * @param data
   *
   * @return
   */

  public int installCertificates( String into, byte[] data ) {
    try {
      // Certificates always go into persona 0, the only persona used anywhere in this class.
      NZPersona persona = wallet.getPersonabyIndex( 0 );
      wallet.installCerts( persona, into, data );
      // Reached only when installCerts did not throw, so only a successful install marks the
      // wallet unsaved.
      setSaved( false );
    } catch( NZCertChainException exc ) {
      traceMessage(exc.toString());
      // A chain error gets its own code, -1; any other NZException gives -2, and success gives 0.
      return -1;
    } catch( NZException exc ) {
      traceMessage(exc.toString());
      return -2;
    }
    return 0;
  }



  /**
   * Method getCertificateB64
   *
   * @param pos
   *
   * @return
   */


  public String getCertificateB64( int pos ) {
    try {
      NZPersona persona = wallet.getPersonabyIndex( 0 );
      NZCertificate cert;
      // Positions cover the UTP certificates first and then the PTP ones: with 2 UTP certificates,
      // pos 3 maps to PTP index 1.
      if ( pos < persona.getUTPCount() )
        cert = persona.getUTPCertificate( pos );
      else {
        cert = persona.getPTPCertificate( pos - persona.getUTPCount() );
      }
      if ( cert == null )
        return null;

      String b64Cert = cert.toB64Format();
      // Type 0 selects the certificate header and footer lengths for rewrapping.
      return wrapBase64( b64Cert, 0 );
    } catch( Exception e ) {
      // Any exception, including one from an out-of-range position, is traced and yields null.
      traceMessage(e.toString());
    }
    return null;
  }

  /**
   * Method getCertificateB64ByKeyPair
   *
   * @param pos
   *
   * @return
   */


  public String getCertificateB64ByKeyPair( int pos ) {
    try {
      NZPersona persona = wallet.getPersonabyIndex( 0 );
      int count = persona.getCertificateCount();
      NZCertificate cert;
      // pos is a key-pair entry position, not a certificate index; its cached count selects the
      // first own certificate with the same count, and a position past the vector throws into the
      // catch, giving null.
      int searchKpCount = ( (Integer) keyPairCounts.elementAt( pos ) ).intValue();
      for( int i = 0; i < count; i++ ) {
        cert = persona.getCertificate( i );
        if ( cert.getKeyPairCount() == searchKpCount ) {
          String b64Cert = cert.toB64Format();
          return wrapBase64( b64Cert, 0 );
        }
      }
    } catch( Exception e ) {
      traceMessage(e.toString());
    }
    return null;
  }

  //////////////////////////////////////////


  /**
   * Method getCertRequestB64
   *
   * @param pos
   *
   * @return
   */

  public String getCertRequestB64( int pos ) {
    try {
      NZPersona persona = wallet.getPersonabyIndex( 0 );
      // pos indexes persona 0's certificate requests directly; the wrap type 1 uses the request
      // header and footer lengths.
      NZCertReq req = persona.getCertRequest( pos );

      String b64Cert = req.toB64Format();
      return wrapBase64( b64Cert, 1 );
    } catch( Exception e ) {
      traceMessage(e.toString());
    }
    return null;
  }


  /**
   * Method storeDefaultWallet
   *
   *
   * @return
   */


  public boolean storeDefaultWallet() {
    String previousWrl = null;
    try {
      // The current WRL is saved so that it can be restored if the store throws.
      previousWrl = wallet.getWRL(); // save value
      String defPath = getDefaultWrl();
      // getDefaultWrl may return null after tracing, and toFileUrl passes a null through
      // unchanged.
      String defPathWPrefix = toFileUrl( defPath );
      traceMessage("Default WRL in storeSysWallet:" + defPathWPrefix);
      wallet.setWRL( defPathWPrefix );
      // If storeWallet returns false rather than throwing, the wallet keeps pointing at the
      // default location.
      boolean result = wallet.storeWallet();
      if ( result == true ) {
        setSaved( true );
      }
      return result;
    } catch( NZException exc ) {
      // Restored only on NZException; previousWrl is still null if getWRL itself threw.
      wallet.setWRL( previousWrl );  // restore value
      traceMessage(exc.toString());
    }
    return false;
  }




  /**
   * Method uploadWallet
   *
   * @param addr
   * @param port
   * @param userDn
   * @param password
   * @param ssl
   *
   * @return
   */

  public boolean uploadWallet( String addr, String port, String userDn, String password, boolean ssl ) {
    try {
      // Without SSL, a null or empty password falls back to the wallet's own password; with SSL,
      // the given password is passed on unchanged, even if empty.
      if ( !ssl && ( password == null || password.length() <= 0 ) && ( wallet != null ) )
        password = wallet.getPassword();

      // Dereferences wallet outside the null check above, so a wallet must exist here.
      return wallet.uploadWallet( addr, port, userDn, password, ssl );
    } catch( NZException exc ) {
      traceMessage(exc.toString());
    }
    return false;
  }

  
  //////////////////////////////////////////
  //////////////////////////////////////////
  //////////////////////////////////////////
  //
  // methods for downloading and saving wallets
  //


  /**
   * Method downloadWallet
   *
   * @param addr
   * @param port
   * @param userDn
   * @param password
   *
   * @return
   */

  public boolean downloadWallet( String addr, String port, String userDn, String password ) {
    try {
      // The fallback to the wallet's password applies whenever the given password is null or empty
      // and a wallet exists.
      if ( ( password == null || password.length() <= 0 ) && ( wallet != null ) )
        password = wallet.getPassword();

      // Cleared first so that a failed or throwing download never leaves bytes from an earlier
      // download for openDownloadedWallet.
      downloadedWallet = null;
      // A separate, empty wallet object performs the transfer, so the loaded wallet is not touched
      // by a download.
      NZWallet dloadingWalletObject = new NZWallet();
      downloadedWallet = dloadingWalletObject.downloadWallet( addr, port, userDn, password );
      dloadingWalletObject = null;
      if ( downloadedWallet != null ) {
        traceMessage("OwmoClient:downloadWallet: successful");
        return true;
      }
      traceMessage("OwmoClient:downloadWallet: failed");
    } catch( NZException exc ) {
      traceMessage(exc.toString());
      downloadedWallet = null;
     }
    return false;
  }


  /**
   * Method openDownloadedWallet
   *
   *
   * @return
   */


  public boolean openDownloadedWallet( String password ) {
    //
    // Assumes that downloadWallet has been called and downloadedWallet
    // byte array has been initialized with wallet.
    //
    try {
      NZWallet tempWalletObject = new NZWallet();
      // Without bytes from a prior downloadWallet call, this fails and leaves the current wallet
      // untouched.
      if ( downloadedWallet == null ) {
        traceMessage("openDownloadedWallet: dloadByte=null");
        tempWalletObject = null;
        return false;
      }

      // The downloaded bytes are parsed with the supplied password; the current wallet is replaced
      // only after this returns a wallet.
      tempWalletObject = NZWallet.getPersonasWithType( downloadedWallet, password );
      if ( tempWalletObject == null ) {
        traceMessage("openDownloadedWallet: tempWalletObj=null");
        return false;
      }

      traceMessage("openDownloadedWallet: successful");
      // Frees the old wallet's native memory before swapping in the parsed one.
      if ( wallet != null ) {
        wallet.freeWalletCMem();
        wallet = null;
      }
      wallet = tempWalletObject;
      tempWalletObject = null;
      wallet.setPassword( password );
      // Clearing the bytes means a second call fails until downloadWallet runs again.
      downloadedWallet = null;
      refreshKeyPairCounts();
      walletLoaded = true;
      // Marked unsaved, unlike loadWallet, because this code writes the parsed contents nowhere;
      // the user still has to store them.
      setSaved( false );
      return true;
    } catch( Exception exc ) {
      // Any exception, including one from refreshKeyPairCounts after the swap, gives false; in
      // that case wallet may already hold the new object.
      traceMessage("OwmoClient:openDownloadedWallet failed");
    }

      return false;
  }




  /**
   * Method traceError
   *
   * @param e
   */

  private static void traceError( Exception e ) {
    // Takes the exception itself and is used by the static normalizeDn; it adds the same prefix as
    // traceMessage.
    AdminTRACE.trace( "OwmoClient: " + e.toString() );
  }

  /**
   * Method saveWalletToPath
   *
   * @param path
   *
   * @return
   */


  public boolean saveWalletToPath( String path ) {
    try {
      // Unlike saveWalletToUrl and storeDefaultWallet, this method does not restore the previous
      // WRL on failure, so the wallet keeps pointing at path.
      String wrlDef = toFileUrl( path );
      wallet.setWRL( wrlDef );
      traceMessage(" WRL Save:" + wrlDef);
      boolean result = wallet.storeWallet();
      if ( result == true ) {
        // Only a successful store clears the unsaved state and copies the RIO type into the
        // wallet.
        setSaved( true );
      }
      return result;
    } catch( NZException exc ) {
      traceMessage( exc.toString() );
    }
    return false;
  }



  /**
   * Method isSslLibDomestic
   *
   *
   * @return
   */

  public boolean isSslLibDomestic() {
    return NZWallet.isSSLLibDomestic();
  }

  /**
   * Method storeSsoWallet
   *
   * @param path
   *
   * @return
   */

  public boolean storeSsoWallet( String path ) {
    try {
      String wrlDef = toFileUrl( path );
      // Points the wallet at path and writes the SSO form; the saved flag is not changed, so
      // isSaved still describes the regular store.
      wallet.setWRL( wrlDef );
      return wallet.storeSSOWallet();
    } catch( NZException exc ) {
      traceMessage( exc.toString() );
    }
    return false;
  }

  /**
   * Method saveWalletToUrl
   *
   * @param wrl
   *
   * @return
   */

  public boolean saveWalletToUrl( String wrl ) {
    String previousWrl = null;
    try {
      // Follows the same flow as storeDefaultWallet with a location supplied by the caller.
      previousWrl = wallet.getWRL();
      String wrlDef = toFileUrl( wrl );
      wallet.setWRL( wrlDef );
      boolean result = wallet.storeWallet();
      if ( result == true ) {
        setSaved( true );
      }
      return result;
    } catch( NZException exc ) {
      // Restored only when storeWallet throws; a false return leaves the new WRL in place.
      wallet.setWRL( previousWrl );  // restore value
      traceMessage( exc.toString() );
    }

    return false;
  }

    public String toFileUrl(String path) {
        // Calling it again changes nothing: file:/a stays file:/a, /a becomes file:/a, and null
        // stays null.
        if (path != null && !path.startsWith("file:"))
        {
            return "file:"+path;
        }

        return path;
    }


  /**
   * Method getWalletPath
   *
   *
   * @return
   */

  public String getWalletPath() {
    String wrl = wallet.getWRL();
    // Trims before stripping so that the prefix test sees the first non-blank character; a wallet
    // must exist.
    if ( wrl != null )
      wrl = wrl.trim();

    return stripFilePrefix( wrl );
  }



  /**
   * Method closeWallet
   */

  public void closeWallet() {
    // Resets to the no-wallet state: the vectors are emptied, native memory is freed, and
    // setSaved(true) skips the RIO copy because wallet is already null.
    keyPairCounts.removeAllElements();
    pvtKeyStates.removeAllElements();
    if ( wallet != null ) {
      wallet.freeWalletCMem();
    }
    wallet = null;
    walletLoaded = false;
    setSaved( true );
  }

  /**
   * Method setKeyPairCount
   *
   * @param keyPairCount
   * @param pos
   */

  public void setKeyPairCount( int keyPairCount, int pos ) {
    // Overwrites one cached count without touching the wallet or pvtKeyStates; pos must be below
    // the vector size or setElementAt throws ArrayIndexOutOfBoundsException.
    keyPairCounts.setElementAt( new Integer( keyPairCount ), pos );

  }

  /**
   * Method addCertRequest
   *
   * @param subname
   * @param keyLen
   *
   * @return
   */


  public boolean addCertRequest( String subname, int keyLen ) {
    // The subject DN is normalized before it reaches the persona, so attribute names are upper
    // case.
    String normName = normalizeDn( subname );

    try {
      NZPersona persona = wallet.getPersonabyIndex( 0 );
      // The password stored on the wallet is passed along with the DN and key length.
      persona.addCertRequest( normName, keyLen, wallet.getPassword() );

      // Re-reads the private keys so that entry positions reflect the persona after the request
      // was added.
      refreshKeyPairCounts();
      setSaved( false );
      return true;
    } catch( NZException exc ) {
      traceMessage( exc.toString() );
    }
    return false;
  }


  /**
   * Method normalizeDn
   *
   * @param subname
   *
   * @return
   */


  public static String normalizeDn( String subname ) {
    try {
      // Upper-cases each attribute name and keeps the values as typed. For example,
      // "cn=test,ou=dev" is split at commas [0,7,14] and equals signs [2,10] and becomes
      // "CN=test,OU=dev".
      String trimmed = subname.trim();
      String normName = new String();
      Vector commaPositions = new Vector();
      Vector equalPositions = new Vector();
      int eqPos = 0;
      int commaPos = 0;
      if ( trimmed != null && trimmed.length() > 0 ) {
        eqPos = 0;
        commaPos = 0;
        do {
          // The search starts at eqPos + 1. Each '=' found is paired with the nearest comma before
          // it, or with 0 when there is none, so each pair brackets one attribute name.
          eqPos = trimmed.indexOf( "=", eqPos + 1 );
          if ( eqPos >= 0 ) {
            commaPos = trimmed.lastIndexOf( ",", eqPos );
            if ( commaPos < 0 )
              commaPos = 0;

            commaPositions.addElement( new Integer( commaPos ) );
            equalPositions.addElement( new Integer( eqPos ) );

          } else
            break;
        } while ( true );
        // The string length is added as the last boundary so the final value runs to the end of
        // the string.
        commaPositions.addElement( new Integer( trimmed.length() ) );
        int i = 0;
        int nextComma = 0;
        int thisComma = 0;
        int thisEqual = 0;
        do {
          // The loop ends once the rebuilt name is as long as the trimmed input; each pass appends
          // the span from one boundary comma to the next.
          if ( normName.length() == trimmed.length() )
            break;
          thisComma = ( (Integer) commaPositions.elementAt( i ) ).intValue();
          thisEqual = ( (Integer) equalPositions.elementAt( i ) ).intValue();
          i++;
          nextComma = ( (Integer) commaPositions.elementAt( i ) ).intValue();
          String attribute = trimmed.substring( thisComma, thisEqual ).toUpperCase();
          String value = trimmed.substring( thisEqual, nextComma );
          normName = normName + attribute + value;
        } while ( true );
        return normName;
      } // end if
    } catch( Exception e ) {
      // Any exception, such as a null subname failing in trim or an index past the vectors, is
      // traced, and the input is returned unchanged.
      traceError( e );
    }
    // Also reached when the trimmed name is empty; the original, untrimmed subname is returned.
    return subname;
  }


  /**
   * Method getCertRequestSubject
   *
   *
   * @return
   */

  public String getCertRequestSubject() {

    NZPersona persona = wallet.getPersonabyIndex( 0 );
    // Always reads request 0, whatever the entries are, and returns its DN with the components
    // reversed by formatDn.
    NZCertReq req = persona.getCertRequest( 0 );
    String subname = req.getSubName();
    return formatDn(subname);
  }

  ///////////////////////////////////////
  ///////////////////////////////////////
  //////////////////     Deletion Methods

  /**
   * Method deletePtpCertificate
   *
   * @param pos
   *
   * @return
   */

  public boolean deletePtpCertificate( int pos ) {
    try {
      NZPersona persona = wallet.getPersonabyIndex( 0 );
      // pos indexes PTP certificates only, unlike getCertificateB64, where positions put the UTP
      // certificates first.
      NZCertificate cert = persona.getPTPCertificate( pos );
      boolean result = wallet.deleteCertOrTP( persona, cert );
      // Only a successful deletion marks the wallet unsaved; the cached entry vectors are not
      // rebuilt here.
      if ( result == true )
        setSaved( false );
       return result;
    } catch( NZException exc ) {
      traceMessage( exc.toString() );
    }
    return false;
  }


  /**
   * Method deleteCertOrTp
   *
   * @param pos
   *
   * @return
   */

  public boolean deleteCertOrTp( int pos ) {
    try {
      NZPersona persona = wallet.getPersonabyIndex( 0 );
      int count = persona.getCertificateCount();
      NZCertificate cert;
      // An out-of-range pos throws ArrayIndexOutOfBoundsException, which the NZException handler
      // below does not catch.
      int searchKpCount = ( (Integer) keyPairCounts.elementAt( pos ) ).intValue();
      traceMessage(" searchKpCount: " + searchKpCount);
      for( int i = 0; i < count; i++ ) {
        cert = persona.getCertificate( i );
        traceMessage(" Certificate-keyPairCount: " + cert.getKeyPairCount());
        
        // Deletes the first own certificate whose key-pair count matches the entry; if none
        // matches, the method returns false and changes nothing.
        if ( cert.getKeyPairCount() == searchKpCount ) {
          boolean result = wallet.deleteCertOrTP( persona, cert );
          if ( result == true )
            setSaved( false );
          return result;
        } // end if keypaircount matches
      } // end for
    } catch( NZException exc ) {
      traceMessage( exc.toString() );
    }
    return false;
  }

  /**
   * Method formatDn
   *
   * @param dn
   *
   * @return the DN with its components in reverse order
   */

  public static String formatDn(String dn) {
   String result = new String();
   Vector values     = new Vector();
   Vector attributes = new Vector();
   try {
    StringTokenizer token;
    // Splitting on '=' leaves each middle token holding one value and the next attribute name,
    // separated by the token's last comma. For example, "CN=a,O=b,C=c" gives "CN", "a,O", "b,C"
    // and "c", and the result is "C=c, O=b, CN=a".
    token = new StringTokenizer(dn,"=");
    int num = token.countTokens();
    for ( int count=0; count<num;count++)
    {
      String val = token.nextToken();
      int position = val.lastIndexOf(",");
      // The first token is only an attribute and the last only a value; the last value is kept
      // without trimming.
      if ( count == 0 )
      {
        attributes.addElement(val);
      }
      else if ( count == num-1 )
      {
        values.addElement(val);
      }
      else
      {
        values.addElement(val.substring(0,position).trim());
        attributes.addElement(val.substring(position+1).trim());
      }
    } // end for
     // Walks backward so the components come out in reverse order, joined by a comma and a space.
     for ( int index=values.size()-1;index>=0;index--)
    {
      result = result + (String)attributes.elementAt(index) + "=" + (String)values.elementAt(index);
      if ( index > 0 )
        result += ", ";
    }
   } catch(Exception e)
   {
    // On any exception, such as a null dn or a middle token without a comma (substring with end
    // -1), the input is returned unchanged.
    result = dn;
   }
   return result;
 }

  /**
   * Method getTrustedCertificateInfo
   *
   * @param pos
   *
   * @return
   */

  public CertificateInfo getTrustedCertificateInfo( int pos ) {

    NZCertificate cert = null;
    NZPersona persona = wallet.getPersonabyIndex( 0 );
    // Uses the same UTP-then-PTP position scheme as getCertificateB64, and the subject and issuer
    // are reversed by formatDn; there is no exception handling, so a bad position propagates to
    // the caller.
    if ( pos < persona.getUTPCount() )
      cert = persona.getUTPCertificate( pos );
    else {
      cert = persona.getPTPCertificate( pos - persona.getUTPCount() );
    }
     traceMessage("Raw DN: " + cert.getSubName());
     String result = formatDn( cert.getSubName() );
    CertificateInfo certRec = new CertificateInfo(  result,
                                                    formatDn(cert.getIssuerName()),
                                                    cert.getVersion(),
                                                    cert.getSerialNumber(),
                                                    cert.getExpiryDate(),
                                                    cert.getKeySize(),
                                                    cert.getKeyType(),
                                                    cert.getKeyUsage(),
                                                    cert.getMD5Digest(),
                                                    cert.getSHA1Digest() );

    return certRec;
  }

  /**
   * Method getEtpCertificateInfo
   *
   * @param pos
   *
   * @return
   */

  public CertificateInfo getEtpCertificateInfo( int pos ) {
    NZPersona persona = wallet.getPersonabyIndex( 0 );
    NZCertificate cert = persona.getETPCertificate( pos );

    // Unlike the trusted and own certificate info, the ETP subject and issuer are passed through
    // without formatDn.
    CertificateInfo certRec = new CertificateInfo(  cert.getSubName(),
                                                    cert.getIssuerName(),
                                                    cert.getVersion(),
                                                    cert.getSerialNumber(),
                                                    cert.getExpiryDate(),
                                                    cert.getKeySize(),
                                                    cert.getKeyType(),
                                                    cert.getKeyUsage(),
                                                    cert.getMD5Digest(),
                                                    cert.getSHA1Digest() );

    return certRec;
  }


  /**
   * Method getCertificateCount
   *
   *
   * @return
   */

  public int getCertificateCount() {
    NZPersona persona = wallet.getPersonabyIndex( 0 );
    // Counts persona 0's own certificates; getKeyPairEntryCount counts private keys instead.
    return persona.getCertificateCount();
  }



  ///////////////////////////////////
  //////////////////////////////////
  //////////////////////////////////
  //  Certificate Table Methods

  public int getEtpCount() {
    NZPersona persona = wallet.getPersonabyIndex( 0 );
    // Requires a wallet; getSampleSummary calls this in its loop condition, so it is read once per
    // pass.
    return persona.getETPCount();
  }
  
  /**
   * Method getTrustedCertificateCount
   *
   *
   * @return
   */


  public int getTrustedCertificateCount() {
    NZPersona persona = wallet.getPersonabyIndex( 0 );
    // The UTP and PTP counts are summed; position values below the UTP count refer to UTP
    // certificates in the position-based lookups.
    return ( persona.getUTPCount() ) + ( persona.getPTPCount() );
  }

  /**
   * Method getKeyPairEntryCount
   *
   *
   * @return
   */

  public int getKeyPairEntryCount() {
    // Reads the cached vector, not the wallet, so the count reflects the last
    // refreshKeyPairCounts; it is 0 after closeWallet or deleteWallet.
    return keyPairCounts.size();
  }



  /**
   * Method getEntryType
   *
   *
   * @return
   */

  public int getEntryType( int pos ) {

    // Returns the raw cached state for a valid position, so values other than 1 and 2 pass
    // through; pos must be non-negative, since only the upper bound is checked.
    if ( wallet != null && walletLoaded && ( pos < getKeyPairEntryCount() ) ) {
     return ( (Integer) pvtKeyStates.elementAt( pos ) ).intValue();
    }

    return ENTRY_NONE;

  }

  /**
   * Method getEntry
   *
   * @param pos
   *
   * @return
   */

  public Object getEntry(int pos) {
    Object result = null;
    // The returned persona is unused, but the call dereferences wallet before the switch runs.
    wallet.getPersonabyIndex(0);

    // State 1 yields a KeyIdentity for a request, state 2 yields a CertificateInfo, and any other
    // value yields null.
    switch(getEntryType(pos))
    {
        case ENTRY_CERT_REQUEST:
            result =  getCertRequestInfo(pos);
            break;
        case ENTRY_CERTIFICATE:
             result = getCertificateInfo( pos );
            break;
        case 4:
            result = null;
            break;
        default:
            result = null;
    }
    return result;
  }

  /**
   * Method getCertificateInfo
   *
   * @param pos
   *
   * @return
   */

  public CertificateInfo getCertificateInfo( int pos ) {

      
    traceMessage(" Requesting Certificate at index: " + pos);

    // getEntryType also checks the wallet and the bounds, so a position that holds a request or is
    // out of range returns null before any wallet access.
    if (getEntryType(pos)!=ENTRY_CERTIFICATE)
    {
        traceMessage(" There is no Certificate at :" + pos);
        return null;
    }
    CertificateInfo cert= null;
    NZPersona persona = wallet.getPersonabyIndex( 0 );

      /////////////////////
      /////////////////////    we need to match
      /////////////////////    the key count with wallet cert index
      /////////////////////    to return correct cert.

    if ( persona.getCertificateCount() > 0 ) {
      NZCertificate ownCert;
      int numCertificates = persona.getCertificateCount();
      // Matching is by key-pair count: if entry 1 has count 7, the result is the first own
      // certificate whose getKeyPairCount is 7, whatever its index.
      int searchKpCount = ( (Integer) keyPairCounts.elementAt( pos ) ).intValue();
      traceMessage(" searchKpCount: " + searchKpCount);
      for( int i = 0; i < numCertificates; i++ ) {
        ownCert = persona.getCertificate( i );
        traceMessage(" Certificate-keyPairCount: " + ownCert.getKeyPairCount());
        if ( ownCert.getKeyPairCount() == searchKpCount ) {
          cert = new CertificateInfo( formatDn(ownCert.getSubName()),
                                      formatDn(ownCert.getIssuerName()),
                                      ownCert.getVersion(),
                                      ownCert.getSerialNumber(),
                                      ownCert.getExpiryDate(),
                                      ownCert.getKeySize(),
                                      ownCert.getKeyType(),
                                      ownCert.getKeyUsage(),
                                      ownCert.getMD5Digest(),
                                      ownCert.getSHA1Digest()
                                       );
          return cert;
        }
      }
      traceMessage(" Returning a NULL OwmoCertificate ");

      // cert is still null here, so a position whose count matches no certificate also returns
      // null.
      return cert;

    } else {
      traceMessage("Certificate Count <= 0");
      return null;
    }
    
    
    
  }



  /**
   * Method getEncryptedPrivateKey
   *
   * @param pos
   *
   * @return
   */

  public String getEncryptedPrivateKey( int pos ) {
    String eKey = null;
    try {
      NZPersona persona = wallet.getPersonabyIndex( 0 );

      // pos goes straight to the persona together with the wallet password; any exception leaves
      // eKey null.
      eKey = persona.getB64PrivateKeyData( wallet.getPassword(), pos );
    } catch( Exception e ) {
      traceMessage("Get Enc. private key failed");
    }
    return eKey;
  }



  ///////////////////////////////////
  //////////////////////////////////
  //////////////////////////////////
  //  Certificate Request Table Methods


  // returns null if fails

  /**
   * Method getCertRequestInfo
   *
   * @param pos
   *
   * @return
   */

  public KeyIdentity getCertRequestInfo( int pos ) {
      traceMessage(" Requesting Certificate Request at index: " + pos);
      // Like getCertificateInfo, this returns null early unless the cached state at pos marks a
      // certificate request.
      if (getEntryType(pos)!=ENTRY_CERT_REQUEST)
    {
        traceMessage(" There is no Certificate Request at :" + pos);
        return null;
    }

    KeyIdentity requestRecord = null;

    NZPersona persona = wallet.getPersonabyIndex( 0 );
    try {
      // The same pos that identified the entry is used as the certificate-request index.
      NZCertReq request = persona.getCertRequest( pos );

      // The subject is reversed with formatDn and the Base64 form is rewrapped with the request
      // header and footer lengths.
      requestRecord = new KeyIdentity(  formatDn(request.getSubName()),
                                        request.getKeySize(),
                                        request.getKeyType(),
                                        wrapBase64( request.toB64Format(), 1 ) );
    } catch( NZException exc ) {
      // An NZException leaves requestRecord null, which is then returned.
      traceMessage( exc.toString() );
    }
    return requestRecord;
  }


  /**
   * Method getSecretStoreAliases
   *
   *
   * @return
   */

  public Vector getSecretStoreAliases() {
    Vector aliasCont = new Vector();
    String newAlias[] = null;
    NZPersona persona = wallet.getPersonabyIndex( 0 );
    AdminTRACE.trace("OwmoClient: secret store length "
                + persona.getSecretStoreAliasA().length);
    for( int i = 0; i < persona.getSecretStoreAliasA().length; i++ ) {

      AdminTRACE.trace("OwmoClient: secret store entry " + i + " "
                  + persona.getSecretStoreAliasA()[i]);
      // Each row is a three-element array: the alias followed by two empty strings.
      newAlias = new String[3];
      newAlias[0] = persona.getSecretStoreAliasA()[i];
      newAlias[1] = "";
      newAlias[2] = "";

      aliasCont.addElement( newAlias );
    }
    return aliasCont;
  }


  /**
   * Method getSecretStoreStatus
   *
   *
   * @return 0 if the secret store is empty, otherwise 1
   */

  public int getSecretStoreStatus() {
    // Builds the full alias list only to test whether it is empty.
    return ( getSecretStoreAliases().size() == 0 ) ? 0 : 1;
  }


  /**
   * Method convertToPkcs11
   *
   * @param pkcs11Library
   * @param pkcs11Password
   *
   * @return
   */

  public boolean convertToPkcs11( String pkcs11Library, String pkcs11Password ) throws NZException {
    // Returns false without a loaded wallet; an NZException from the conversion propagates to the
    // caller.
    if ( !walletLoaded ) {
      return false;
    }
    return wallet.convertToPKCS11( pkcs11Library, pkcs11Password );
  }



  /**
   * Method setPkcs11Library
   *
   * @param libName
   *
   * @return
   */

  public boolean setPkcs11Library( String libName ) {
    // Each PKCS#11 accessor first checks isPkcs11Available, returning false or null when no wallet
    // is loaded or the wallet has no PKCS#11 information.
    if ( !isPkcs11Available() ) {
      return false;
    }
    return wallet.setPKCS11Library( libName );
  }


  /**
   * Method getPkcs11Library
   *
   *
   * @return
   */

  public String getPkcs11Library() {
    if ( !isPkcs11Available() ) {
      return null;
    }
    return wallet.getPKCS11Library();
  }

  /**
   * Method setPkcs11Password
   *
   * @param password
   *
   * @return
   */


  public boolean setPkcs11Password( String password ) {
    if ( !isPkcs11Available() ) {
      return false;
    }
    return wallet.setPKCS11Pwd( password );
  }


  /**
   * Method testPkcs11Wallet
   *
   *
   * @return
   */

  public boolean testPkcs11Wallet() throws NZException {
    if ( isPkcs11Available() ) {
      // Returns true both when the test passes and when there is nothing to test; failure is
      // signalled only by an NZException.
      wallet.testPKCS11Wallet();
    }
    return true;
  }


  /**
   * Method getPkcs11Token
   *
   *
   * @return
   */


  public String getPkcs11Token() {
    if ( !isPkcs11Available() ) {
      return null;
    }
    return wallet.getPKCS11Token();
  }


  /**
   * Method deleteCertRequest
   *
   * @param pos
   *
   * @return
   */

  public boolean deleteCertRequest( int pos ) {
    try {
      NZPersona persona = wallet.getPersonabyIndex( 0 );
      // pos indexes the requests directly; the cached entry vectors are not rebuilt after a
      // deletion.
      NZCertReq request = persona.getCertRequest( pos );
      boolean result = wallet.deleteCertRequest( persona, request );

      if ( result == true )
        setSaved( false );
      return result;
    } catch( NZException exc ) {
      traceMessage( exc.toString() );
    }
    return false;
  }



  ///////////////////////////////////
  //////////////////////////////////
  //////////////////////////////////

 public String[] getCommonNames() {
    // Gives one display name per trusted certificate, in the UTP-then-PTP order.
    int count = getTrustedCertificateCount();
    String[] rows    = new String[count];
    for( int i = 0; i < count; i++ ) {
      String dn = getTrustedCertificateInfo( i ).getSubject();
     // getAttributeValue returns the text "null" when no token starts with CN; that, or an empty
     // value, switches to the first value in the DN.
     String commonName = getAttributeValue(dn,"CN",",").trim();
     if ( commonName == null || commonName.length()<1 || commonName.equals("null") )
      commonName = extractFirstValue(dn);
     rows[i]  = commonName;
    }
    return rows;
  }

  public Vector getCertificateRows() {
    // Each row is [name, key size as text, expiration date], one per trusted certificate, in the
    // UTP-then-PTP order.
    int count = getTrustedCertificateCount();
    Vector rows = new Vector();
    String commonName = "";
    for( int i = 0; i < count; i++ ) {
      String row[] = new String[3];
     CertificateInfo ci = getTrustedCertificateInfo( i );
      String dn = ci.getSubject();
     commonName = getAttributeValue(dn,"CN",",").trim();
     if ( commonName == null || commonName.length()<1 || commonName.equals("null") )
      commonName = extractFirstValue(dn);
      row[0] = commonName;
     row[1] = String.valueOf(ci.getKeySize());
      row[2] = ci.getExpirationDate();
      rows.addElement(row);
    }
    return rows;
  }

  public static String extractFirstValue(String dn) {
   if ( dn != null )
    {
      try {
          int pos = dn.indexOf("=");
          int pos2 = dn.indexOf("=",pos+1);
          // Takes the text between the first two '=' signs and cuts it at its last comma, e.g.
          // "C=c, O=b, CN=a" gives "c, O" and then "c"; one pair of surrounding quotes is removed.
          String temp = dn.substring(pos+1,pos2);
          int lastComma = temp.lastIndexOf(",");
          temp = temp.substring(0,lastComma);
          if ( temp.startsWith("\"") )
            temp = temp.substring(1,temp.length()-1);
          return temp;
      } catch( Exception e )
        {
            // A DN with a single '=' (so pos2 is -1), or a span without a comma, makes substring
            // throw, and the whole DN is returned.
            return dn;
        }
    }
    else
      return dn;
 }


  /**
   * Method getAttributeValue
   *
   * @param attString
   * @param attName
   * @param token
   *
   * @return
   */


  public static String getAttributeValue(String attString, String attName, String token) {
    if ( attString != null ) {
      // Each character of token is a delimiter. A token matches by prefix and the result skips
      // attName plus one character: with "CN=a,O=b" and "O" the result is "b", while "C" would
      // also match "CN=a".
      StringTokenizer attr = new StringTokenizer(attString, token);

      while ( attr.hasMoreTokens() ) {
        String temp = attr.nextToken();

        if ( temp.startsWith(attName) ) {
          return temp.substring(attName.length() + 1).trim();
        }
      }
    }

    // Returns the literal text "null", not a null reference, when nothing matches; callers compare
    // with equals("null").
    return new String("null");
  }


  /**
   * Method reverseString
   *
   * @param theString
   *
   * @return
   */

  public static String reverseString( String theString ) {
    int len = theString.length();
    char[] source = new char[ len ];
    char[] origSource = theString.toCharArray() ;
    for( int i = 0; i < len; i++ ) {
      // Copies the chars in reverse order, e.g. "abc" gives "cba"; a null string throws.
      source[i] = origSource[len - i - 1];
    }
    return new String( source );
  }


  /**
   * Method wrapBase64
   *
   * @param base64
   * @param type
   *
   * @return
   */

  public static String wrapBase64( String base64, int type ) {
    int headerLength = 0;
    int lineLength = 76;
    int footerLength = 0;

    // type picks fixed header and footer lengths to keep; any other type returns the input
    // unchanged.
    switch( type ) {
      case 0:  // for certificate
          headerLength = 28;
      footerLength = 26;
          break;
      case 1:  // for certificate request
          headerLength = 40;
      footerLength = 38;
          break;
      case 2:
          headerLength = 38;
      footerLength = 36;
          break;
      default:
        return base64;
    }

    int length = base64.length();
    // The input must be at least as long as the header and footer together, or substring throws.
    String body = base64.substring( headerLength, length - footerLength );
    int bodyLength = body.length();

    String dataChunk = "";
    // For a 160-character body, numLines is 2: chunks 0-75 and 76-151 end with a newline, and the
    // last 8 characters are added without one.
    int numLines = bodyLength / lineLength;
    String buffer = new String();
    for( int i = 0; i <= numLines; ++i ) {
      int lineStart = i * lineLength;
      int lineEnd = lineStart + lineLength;

      if ( lineEnd > bodyLength ) {
        dataChunk = body.substring( lineStart, bodyLength );
      } else {
        dataChunk = body.substring( lineStart, lineEnd ) + "\n";
      }

      buffer += dataChunk;
    }

    String result = base64.substring( 0, headerLength );
    // trim removes the trailing newline left when the body length is a multiple of 76, along with
    // whitespace at the body's edges; one newline then separates the body from the footer.
    result += buffer.trim();
    result += "\n";
    result += base64.substring( length - footerLength, length );
    return result;
  }

  private static void traceMessage(String msg) {
      // Every trace in this class goes through AdminTRACE with the same prefix.
      AdminTRACE.trace("OwmoClient: " + msg);
  }
}
