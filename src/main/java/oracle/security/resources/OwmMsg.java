/*
 * Holds the user-visible text of the wallet manager as a resource bundle of key and text pairs:
 * buttons, labels, menus, titles, statuses, confirmations and error messages. The Java resource
 * bundle machinery calls getContents to read the table and then serves each string by its key, so
 * dialogs work only with keys such as 1111 or 1822. Keys are strings, mostly four digits. A letter
 * suffix makes a separate key, as 1050 (bits) and 1050K (2048) show. The Windows registry wording
 * sits under keys ending in R, beside the file-based messages with the same number.
 */
package oracle.security.resources;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so lookups go through a map the base class fills from getContents on
 * first use. A key absent from the table makes getString throw MissingResourceException rather
 * than return null. A null key or value in the table makes that first load fail with
 * NullPointerException.
 */
public class OwmMsg extends ListResourceBundle implements WalletMessageKeys
{
  /**
   * Rows are in no key order, and order matters only when a key repeats: the map keeps the later
   * row. So 1037 reads "Enterprise Login" without the colon given earlier, while the two 1608 rows
   * carry the same text. Some values are only pieces of a sentence, such as 1807 and 1808, whose
   * quote marks close around text placed between them, so changing one means checking its partner.
   * Keys read elsewhere include 1096 to 1100 and 1111 for the summary page, 1822 and 1835 for the
   * wallet type page, and 1804 for the registry check box.
   */
  static final Object[][] messages =
  {
    // Version number
    { "1000", "Oracle Database 10g (10.1.0.2.0) Production"},

  // common button
  { "1013", "Not Available"},
  { "1010", "Sorry. \nNot implemented in this release."},
  { "1011", "\nDo you want to try again?"},
  { "1001", "OK"},
  { "1002", "Cancel"},
  { "1003", "Browse..."},
  { "1004", "Help"},
  { "1005", "Apply"},
  { "1006", "Retry"},
  { "1007", "Copy"},
  { "1008", "Paste"},

  // WalletInfo
  { "1012", "Source"},
  { "1014", "Wallet Location"},

  { "1015", "User Name:"},
  { "1016", "A password must:\n * Have at least eight characters\n * Contain alphabetic characters\n * Contain numbers or special characters\n"},
  { "1017", "Wallet Password:"},
  { "1018", "Confirm Password:"},

  { "1021", "Warning: If you delete a wallet, any user certificates or\ntrusted certificates it contains are lost."},

  // Change Password
  { "1026", "Old Wallet Password:"},
  { "1027", "New Wallet Password:"},
  { "1028", "Confirm Wallet Password:"},

  // Auto-Login
  { "1031", "By providing the password and clicking \"OK\", you allow the system to apply the security credentials encapsulated in the wallet across applications. This remains in effect until you select \"Logout\"."},

  // Upload, Download
  { "1032", "Local Copy"},
  { "1033", "Directory Service"},
  { "1034", "Distinguished Name:"},
  { "1035", "Change Password..."},
  { "1036", " Wallet Source " },
  { "1037", "Enterprise Login:" },

  // Create Request
  { "1041", "Please enter the following information to create your identity."},
  { "1042", "Common Name: "},
  { "1043", "Organizational Unit: "},
  { "1686", "Organization: "},
  { "1687", "Locality/City: "},
  { "1044", "State/Province: "},
  { "1045", "Country:"},
  { "1046", "Key Size: "},

  { "1047", "512"},
  { "1048", "768"},
  { "1049", "1024"},
  { "1050K", "2048"},
  { "1051K", "3072"},
  { "1052K", "4096"},
  { "1050", "bits"},
  { "1040", "Advanced"},

  // Cert
  { "1051", "Select one of the following ways to add the certificate to your wallet:"},
  { "1052", "Paste the certificate"},
  { "1053", "Select a file that contains the certificate"},
  { "1054", "Paste a certificate in BASE64 format below."},
  { "1055", "The user name in the certificate does not match the user name in the certificate request. Check that this user name is correct."},
  { "1056", "Trusted Certificate Name: "},
  { "1057", "Serial Number: "},
  { "1058", "Expiration Date: "},
  { "1059", "To verify the trusted certificate, paste the trusted certificate fingerprint that you obtained from this certificate authority."},

  { "1061", "Select a file system directory in which to save the certificate."},
  { "1062", "File System Directory:"},
  { "1063", "Enter File Name: "},

  { "1066", "Version: "},
  { "1067", "Subject: "},
  { "1068", "Issuer: "},
  { "1069", "Key Type: "},

  { "1071", "Requested Identity: "},
  { "1076", "A wallet already exists at this location. Do you want to:"},
  { "1077", "Replace the old wallet entirely"},
  { "1078", "Replace the old wallet but reuse its trusted certificates"},
  { "1081", "A certificate request has been created.\n\nSend it to a certificate authority. You can also use \"Export Certificate Request\" to export it to a file."},
  { "1086", "There is no certificate at present.\nCreate a certificate request with the \"Create Certificate Request\" option by right-clicking the Certificate folder or by choosing the same option from the Operations menu."},

  { "1082", "DN:"},
  { "1083", "Key Size(bits):"},

  { "1091", "Requested Identity:"},
  { "1092", "Certificate Request:"},

  { "1096", "Trusted Enterprise Certificate List Name:"},
  { "1097", "Trusted Enterprise Certificate List Issuer:"},
  { "1098", "Issue Date:"},
  { "1099", "Trusted Enterprise Certificate List Fingerprint:"},
  { "1100", "Trusted Enterprise Certificate List:"},
  { "1101", "Trusted Enterprise Certificate Identity"},
  { "1102", "MD5 Certificate Fingerprint:"},
  { "1103", "SHA1 Certificate Fingerprint:"},
  { "1104", "Key Usage: "},

  { "1413", "None"},
  { "1303", "SSL"},
  { "1304", "S/MIME SIGNATURE"},
  { "1305", "S/MIME ENCRYPTION"},
  { "1306", "CODE SIGNING"},
  { "1419", "CA CERT SIGNING"},
  { "1420", ","},

  // Warning
  { "1106", "The wallet location setting is not consistent across invocations of Oracle Wallet Manager."},

  // Enterprise trust management
  { "1107", "Distinguished Name (DN) of the Trusted Enterprise Certificate Administrator:"},
  { "1108", "A larger key offers more security, but can make setting up communication slower."},
  { "1109", " Key size in bits: "},

  // Text
  { "1111", "General"},
  { "1112", "Certificate Request"},
  { "1113", "Certificate"},

  { "1114", "Renewal Certificate" },
  { "1201", "User DN: "},
  // Directory connection
  { "1202", "Server: "},
  { "1203", "Port: "},
  { "1204", "Directory Password: "},

//  Menus
  { "1500", "&Wallet\tAlt+W"},
    { "1501", "&New...\tCtrl+N"},
    { "1502", "&Open...\tCtrl+O"},
    { "1503", "&Close"},
    { "1512", "&Save\tCtrl+S"},
    { "1516", "Save in System De&fault"},
    { "1513", "Save &As..."},
    { "1504", "&Delete..."},
    { "1505", "Change Pass&word..."},
    { "1506", "&Upload into Directory Service..."},
    { "1507", "Down&load from Directory Service..."},

    { "1508", "Log&in..."},
    { "1509", "Lo&gout..."},

    { "1510", "&Preferences...\tCtrl+P"},
    { "1514", "Au&to Login"},
    { "1511", "E&xit\tAlt+F4"},

  { "1520", "&Operations\tAlt+O"},
    { "1521", "&Create Certificate Request..."},
    { "1522", "&Import User Certificate..."},
    { "1523", "Import &Trusted Certificate..."},
    { "1524", "Refresh with Trusted Enterprise Certificates"},
    { "1525", "Re&move Trusted Certificate..."},
    { "1530", "Remove &User Certificate..."},
    { "1526", "Remove Trusted Enterprise Certificate &List..."},

    { "1527", "E&xport User Certificate..."},
    { "1528", "Export Certificate &Request..."},
    { "1529", "Export Trusted Certi&ficate..."},

    { "1685", "Export &All Trusted Certificates..."},
    { "1696", "Export &Wallet..."},
    { "1301", "&Add Certificate Request..."},
    { "1302", "Remove Certificate Re&quest..."},

  // Main Tree pop up menu
    { "1531", "New..."},
    { "1532", "Open Wallet..."},
    { "1533", "Delete Wallet..."},
    { "1534", "Wallet Preferences"},
    { "1535", "Oracle Wallet Manager Help"},
    { "1536", "Save Wallet"},

  // Titles
    { "1551", "Certificate"},
    { "1552", "Trusted Certificates"},
    { "1553", "Trusted Enterprise Certificates" },

  // Statuses
    { "1556", "Empty"},
    { "1557", "Requested"},
    { "1558", "Ready"},
    { "1559", "Renewal Requested"},
    { "1560", "Unknown"},

  // Tree labels
    { "1561", "Relative Tree Location:"},
    { "1562", "Filter:"},

  // Wallet location labels
    { "1566", "Wallet Location"},

  // Trees/Panel Titles
    { "1571", "Certificates"},
    { "1572", "Trusted Enterprise Certificates" },
    { "1573", "Trusted Certificates" },

  // About Box
    { "1581", "Wallet"},
    { "1582", "Oracle Wallet Manager(TM)\n" +
              "Version 10.1.0.2.0 Production\n\n" +
              "Copyright \u00a9  1997, 2003, Oracle.\nAll rights reserved." },
   { "1586", "Oracle Wallet Manager"},

  // Help
  { "1587", "For help, choose Help Topics from the Help menu."},

  // Wallet operations
   { "1591", "Your default wallet directory does not exist.\nDo you want to create it?"},
   { "1592", "Unable to create the system default wallet directory. Contact your Oracle system administrator.\nYou can continue and create a wallet, but you must save it in another directory.\n\nDo you want to continue anyway?"},
   { "1595", "New Wallet"},
   { "1596", "A password is required."},
   { "1597", "The passwords do not match."},
   { "1598", "Unable to create the wallet."},
   { "1599", "A new empty wallet has been created.\nDo you want to create a certificate request now?"},
   { "1601", "Open Wallet"},
   { "1600", "Your default wallet directory does not exist.\nDo you want to continue?"},
   { "1415", "Passwords must have at least eight characters and contain alphabetic characters combined with numbers or special characters."},
   { "1602", "Wallet not found in the specified path, or the wallet cannot be read"},
   { "1603", "Wallet Password: "},
   { "1604", "The password is incorrect."},
   { "1627", "The old password is incorrect."},
   { "1605", "Wallet opened successfully"},
   { "1606", "The current wallet is closed."},
   { "1608", "The wallet is empty and cannot be saved."},
   { "1607", "A wallet already exists in the selected path.\n\nDo you want to overwrite it?"},
   { "1608", "The wallet is empty and cannot be saved."},
   { "1609", "Wallet saved successfully in the system default directory"},
   { "1610", "Unable to save the wallet in the system default directory:\n"},
   { "1611", "\nCheck the system default path"},
   { "1612", "Unable to save the wallet in the default directory.\n You can save this wallet in another directory, but some applications may not run correctly unless this wallet is saved in the default directory.\nDo you want to save the wallet in another directory?"},
   { "1613", "Wallet saved successfully in: "},
   { "1614", "Unable to save the wallet in: "},
   { "1615", "A wallet already exists in the selected directory.\n\nDo you want to overwrite it?"},
   { "1800", "Unable to create the system default directory. Contact your Oracle system administrator."},
   { "1616", "Auto login enabled"},
   { "1617", "Auto login disabled"},
   { "1618", "Unable to save the SSO wallet in: "},
   { "1619", "SSO wallet saved successfully in: "},
   { "1620", "Unable to disable auto login."},
   { "1621", "No wallet found at this location: "},
   { "1622", "Delete Wallet"},
   { "1623", "Invalid password."},
   { "1624", "Wallet deleted"},
   { "1625", "Unable to delete the wallet."},
   { "1626", "Change Wallet Password"},
   { "1628", "The wallet password has been changed."},
   { "1629", "Upload Wallet into Directory Service"},
   { "1630", "Wallet Password: "},
   { "1631", "Download Wallet from Directory Service"},
   { "1037", "Enterprise Login"},
   { "1633", "If you log out, your applications can no longer use the security credentials automatically. Your application will therefore ask for a user name and password in order to run. \n\nDo you want to log out?"},
   { "1634", "General"},
   { "1401", "Wallet uploaded successfully"},
   { "1402", "Unable to upload the wallet"},
   { "1403", "The wallet must be saved before uploading. \n\nDo you want to save the wallet?"},
   { "1404", "One or more entries have null values."},
   { "1417", "Upload Wallet in SSL Mode"},
   { "1418", "Upload Wallet in Non-SSL Mode"},
   { "1405", "Wallet downloaded successfully"},
   { "1406", "Unable to download the wallet"},
   { "1407", "An open wallet already exists in memory. \n\nDo you want to overwrite it with the downloaded wallet?"},
   { "1416", "Unable to open the downloaded wallet"},
   { "1688", "Are you sure you want to exit Oracle Wallet Manager now?"},
   { "1635", "Do you want to save the current wallet?"},
   { "1636", "A wallet already exists in the selected path.\n\nDo you want to overwrite the existing wallet?"},

   // Cert Request
    { "1637", "Create Certificate Request"},
    { "1638", "Advanced Certificate Request"},

    // error message
    { "1639", "Incorrect DN format"},
    { "1640", "Please enter some user information."},
    { "1641", "Unable to create the certificate request.\nCheck the user information."},

    // Remove and export
    { "1408", "Select a certificate request from the tree on the left and try again."},
    { "1409", "Select a certificate from the tree on the left and try again."},
    { "1410", "Are you sure you want to remove the certificate request?"},
    { "1411", "Unable to delete the certificate request."},
    { "1412", "Wallet export error: the wallet must contain at least one certificate to export."},

    { "1414", "A certificate request cannot be deleted while a certificate is installed."},

  // Cert Import
    { "1642", "The certificate was not pasted correctly.\nPlease try again."},
    { "1643", "Import Certificate"},

    { "1644", "Your certificate was imported successfully."},
    { "1645", "Unable to install the user certificate.\nPossible errors:\n- The input was not a valid certificate\n- No matching certificate request was found\n- A CA certificate needed for the certificate chain was not found. Install it first."},
    { "1693", "Unable to import the user certificate because the CA certificate does not exist.\nDo you want to import the CA certificate now?"},

  // Trusted Cert Import
    { "1646", "Import Trusted Certificate"},
    { "1647", "Some trusted certificates could not be installed\n"},
    { "1648", "The trusted certificate was imported into the wallet successfully."},
    { "1649", "Please select a trusted certificate from the tree on the left and try again."},
    { "1650", "Are you sure you want to remove the user certificate?"},
    { "1651", "Unable to delete the user certificate."},
    { "1652", "Warning: If you remove this trusted certificate, certificates signed with this trusted certificate can no longer be verified.\n\nDo you still want to remove the trusted certificate?"},
    { "1653", "Unable to delete the selected trusted certificate.\n This trusted certificate may belong to a certificate chain and therefore cannot be removed before the dependent user certificate has been removed."},

    // Errors for Export Cert.
    { "1654", "Export User Certificate"},
    { "1655", "User certificate exported successfully."},
    { "1656", "Error exporting the user certificate."},
    { "1657", "Export Certificate Request"},
    { "1658", "Certificate request exported successfully."},
    { "1659", "Error exporting the user certificate request."},
    { "1660", "Export Trusted Certificate"},
    { "1661", "Trusted certificate exported successfully."},
    { "1662", "Error exporting the selected trusted certificate."},

    { "1689", "Export All Trusted Certificates"},
    { "1690", "All trusted certificates exported successfully."},
    { "1691", "Error exporting the trusted certificates."},

    { "1694", "Export Wallet"},
    { "1695", "Wallet exported successfully."},
    { "1697", "Error exporting the wallet."},

    // Errors for TrustManagement
    { "1663", "Your wallet has been refreshed with the latest trusted enterprise certificates"},
    { "1664", "Warning: If you remove the trusted enterprise certificate list, certificates signed by the trusted enterprise certificates can no longer be verified."},

    //directory chooser
    { "1665", "Select Directory"},

    // Table Headers
    { "1666", "Oracle Wallet Manager"},
    { "1667", "Key Size"},
    { "1668", "Expiration Date"},

    // Progress message
    { "1669", "Starting application ..."},

    // Main about Dialog
    { "1670", "Copyright \u00a9  1997, 2003, Oracle. All rights reserved." },

    // Password retry exceed message
    { "1692", "You have exceeded the maximum number of retries.\nPlease try again later."},

    // Windows registry support
    { "1591R", "The default Windows registry location of the wallet does not exist.\nDo you want to create it now?"},
    { "1592R", "Unable to create the system default Windows registry location of the wallet. Contact your Oracle system administrator.\nYou can continue and create a wallet, but you must save it in a location other than the system default location.\n\nDo you want to continue anyway?"},
    { "1600R", "The default Windows registry location of the wallet does not exist.\nDo you want to continue?"},
    { "1800R", "Unable to create the default Windows registry location. Contact your Oracle system administrator."},
    { "1665R", "Select Windows Registry Location"},
    { "1801", "Windows Registry Location:"},
    { "1803", "Enter Registry Location Name:"},
    { "1802", "Select a Windows registry location from \n\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS"},
    { "1804", "Use Windows &Registry"},
    { "1805", "Use Windows Registry enabled"},
    { "1806", "Use Windows Registry disabled"},
    { "1807", "The registry key \""},
    { "1808", "\" does not exist in the Windows registry location \"\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\". Create it now?"},
    { "1809", "Unable to create the registry key \"" },
    { "1810", "\" in the Windows registry location \"\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\"" },
    { "1811", "\" does not exist in the Windows registry location \"\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\"" },
    { "1613R", "Wallet saved successfully in the Windows registry location: \\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\\"},
    { "1614R", "Unable to save the wallet in the Windows registry location: \\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\\"},
    { "1609R", "Wallet saved successfully in the system default Windows registry location"},
    { "1610R", "Unable to save the wallet in the system default Windows registry location:\n"},
    { "1612R", "Unable to save the wallet in the default Windows registry location.\n You can save this wallet in another location, but some applications may not run correctly unless this wallet is saved in the default Windows registry location.\nDo you want to save the wallet in another location?"},
    { "1618R", "Unable to save the SSO wallet in: \\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\\"},
    { "1619R", "SSO wallet saved successfully in: \\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\\"},

  { "1814", "Secret Store"},
  { "1815", "Secret Store Entries"},
  { "1816", "Wallet Type:"},
  { "1817", "Standard"},
  { "1818", "PKCS11"},
  { "1819", "PKCS11 Library Filename: "},
  { "1820", "Smart Card Password: "},
  { "1821", "Select PKCS11 Library: "},
  { "1822", "PKCS11 Information"},
  { "1823", "Unable to access the smart card information. Check the smart card and the password."},
  { "1824", "The library name is incorrect or the library cannot be used with the hardware card."},
  { "1825", "Unable to find the card with token: "},
  { "1833", "An unknown error has occurred."},
  { "1826", "NCIPHER"},
  { "1827", "/opt/nfast/toolkits/pkcs11/libcknfast.so"},
  { "1828", "Select Hardware Vendor:"},
  { "1829", "Token Label:"},
  { "1830", "Confirm Password"},
  { "1831", "Other"},
  { "1832", ""},

  { "1834", "Convert..."},
  { "1835", "Standard Wallet"},
  { "1836", "To convert the Oracle wallet to store private keys on a smart card instead of on disk:\n1. Insert an initialized smart card into your reader.\n2. Click \"Convert...\"\n"},
  { "1837", "Wallet conversion failed."},

      // End of Wallet Manager messages

  { "last entry, unused", "" }
  };

  /**
   * Returns the static array itself, so every bundle instance reads the same rows, and any change
   * a caller makes to the array is seen by all of them.
   */
  public Object[][] getContents()
  {
    return messages;
  }
}
