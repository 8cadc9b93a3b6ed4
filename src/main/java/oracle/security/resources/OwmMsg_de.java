package oracle.security.resources;

import java.util.ListResourceBundle;

/**
 * The _de suffix follows the ResourceBundle naming rule, so ResourceBundle.getBundle picks this
 * class for a German locale. Keys absent here are resolved through the bundle's parent chain
 * rather than failing outright. Implementing the key interface adds no behaviour visible in this
 * class.
 */
public class OwmMsg_de extends ListResourceBundle implements WalletMessageKeys
{
  static final Object[][] messages =
  {
    // Version number
    { "1000", "Oracle Database 10g (10.1.0.2.0) Production"},

	// common button
  { "1013",	"Nicht verf\u00fcgbar"},
  { "1010",	"Es tut uns leid. \nIn diesem Release nicht implementiert."},
  { "1011",	"\nM\u00f6chten Sie den Versuch wiederholen?"},
  { "1001",	"OK"},
  { "1002",	"Abbrechen"},
  { "1003",	"Durchsuchen..."},
  { "1004",	"Hilfe"},
  { "1005",	"Anwenden"},
  { "1006",		"Wiederholen"},
  { "1007",		"Kopieren"},
  { "1008",	"Einf\u00fcgen"},

  // WalletInfo
  { "1012",	"Quelle"},
  { "1014",	"Wallet-Speicherort"},

  { "1015",	"Benutzername:"},
  { "1016",	"Bei einem Kennwort m\u00fcssen folgende Richtlinien befolgt werden :\n* Es muss mindestens 8 Zeichen haben\n* Es kann Buchstaben enthalten\n* Es kann Zahlen oder Sonderzeichen enthalten\n"},
  { "1017",	"Wallet-Kennwort:"},
  { "1018",	"Kennwort best\u00e4tigen:"},

  { "1021",	"Warnung: Wenn Sie ein Wallet l\u00f6schen, gehen Benutzerzertifkate oder\ngesch\u00fctzte Zertfikate verloren, die das Wallet enth\u00e4lt."},

  // Change Password
  { "1026",	"Altes Wallet-Kennwort:"},
  { "1027",	"Neues Wallet-Kennwort:"},
  { "1028",	"Wallet-Kennwort best\u00e4tigen:"},

  // Auto-Login
  { "1031",	"Durch Angabe eines Kennworts und Klicken auf \"OK\" lassen Sie zu, dass das System Ihre Sicherheits-ID-Daten, die in dem Wallet verschl\u00fcsselt sind, anwendungs\u00fcbergreifend anwendet. Dies ist wirksam, bis Sie einen \"Abmelden\"-Vorgang ausf\u00fchren."},

  // Upload, Download
  { "1032",	"Lokale Kopie"},
  { "1033",	"Directory Service"},
  { "1034",	"Distinguished Name:"},
  { "1035",	"Kennwort \u00e4ndern..."},
  { "1036",  " Wallet-Quelle " },
  { "1037", "Enterprise-Anmeldung:" },

  // Create Request
  { "1041",	"Bitte geben Sie die folgenden Informationen ein, um eine Identit\u00e4t zu erstellen."},
  { "1042",	"Allgemeiner Name: "},
  { "1043",	"Abteilung: "},
  { "1686", "Unternehmen: "},
  { "1687",     "Ort/Stadt: "},
  { "1044",	"Staat/Land: "},
  { "1045",	"Land:"},
  { "1046",	"Schl\u00fcsselgr\u00f6\u00dfe: "},

  { "1047",	"512"},
  { "1048",	"768"},
  { "1049",	"1024"},
  { "1050K",	"2048"},
  { "1051K",	"3072"},
  { "1052K",	"4096"},
  { "1050",	"Bit"},
  { "1040",	"Erweitert"},

  // Cert
  { "1051",	"W\u00e4hlen Sie eine der folgenden M\u00f6glichkeiten, um das Zertifikat zu Ihrem Wallet hinzuzuf\u00fcgen:"},
  { "1052",	"Zertifikat einf\u00fcgen"},
  { "1053",	"W\u00e4hlen Sie eine Datei, die das Zertifikat enth\u00e4lt"},
  { "1054",	"F\u00fcgen Sie ein Zertifikat im BASE64-Format unten ein."},
  { "1055",	"Der Benutzername in dem Zertifikat entspricht nicht dem Benutzernamen in der Zertifikatanforderung. Pr\u00fcfen Sie, ob dieser Benutzername korrekt ist."},
  { "1056",	"Gesch\u00fctzter Zertifikatname: "},
  { "1057",	"Seriennummer: "},
  { "1058",	"Ablaufdatum: "},
  { "1059",	"Um das Gesch\u00fctzte Zertifikat zu \u00fcberpr\u00fcfen, f\u00fcgen Sie bitte den Fingerprint des gesch\u00fctzten Zertifikats ein, den Sie von dieser Zertifizierungsstelle erhalten haben."},

  { "1061",	"W\u00e4hlen Sie ein Dateisystemverzeichnis, um das Zertifikat zu speichern."},
  { "1062",	"Dateisystemverzeichnis:"},
  { "1063",	"Dateiname eingeben: "},

  { "1066",	"Version: "},
  { "1067",	"Betreff: "},
  { "1068",	"Name des ausgebenden Benutzers: "},
  { "1069",	"Schl\u00fcsseltyp: "},

  { "1071",	"Angeforderte Identit\u00e4t: "},
  { "1076",	"In diesem Speicherort ist schon ein Wallet vorhanden. M\u00f6chten Sie:"},
  { "1077",	"Das alte Wallet vollst\u00e4ndig ersetzen"},
  { "1078",	"Das alte Wallet ersetzen, seine gesch\u00fctzten Zertifikate jedoch wieder verwenden"},
  { "1081",	"Eine Zertifikatanforderung wurde erstellt.\n\nLeiten Sie diese an eine Zertifizierungsstelle weiter. Sie k\u00f6nnen auch \"Zertifikatanforderung exportieren\" verwenden, um sie in eine Datei zu exportieren."},
  { "1086",	"Momentan ist kein Zertifikat vorhanden.\nErstellen Sie eine Zertifikatanforderung mit der Option \"Zertifikatanforderung erstellen\", indem Sie mit der rechten Maustaste auf den Ordner Zertifikat klicken oder dieselbe Option aus dem Men\u00fc Vorg\u00e4nge ausw\u00e4hlen."},

  { "1082",	"DN:"},
  { "1083",	"Schl\u00fcsselgr\u00f6\u00dfe(Bit):"},

  { "1091",	"Angeforderte Identit\u00e4t:"},
  { "1092",	"Zertifikatanforderung:"},

  { "1096",	"Name der Liste mit gesch\u00fctzten Enterprise-Zertifikaten:"},
  { "1097",	"Ausgebender Benutzer der Liste mit gesch\u00fctzten Enterprise-Zertifikaten:"},
  { "1098",	"Ausgabedatum:"},
  { "1099",	"Fingerprint der Liste mit gesch\u00fctzten Enterprise-Zertifikaten:"},
  { "1100",	"Liste mit gesch\u00fctzten Enterprise-Zertifikaten:"},
  { "1101",	"Identit\u00e4t des gesch\u00fctzten Enterprise-Zertifikats"},
  { "1102",	"Fingerprint von MD5-Zertifikat:"},
  { "1103",	"Fingerprint von SHA1-Zertifikat:"},
  { "1104",	"Verwendung von Schl\u00fcssel: "},

  { "1413",	"Kein"},
  { "1303",	"SSL"},
  { "1304",	"S/MIME SIGNATURE"},
  { "1305",	"S/MIME ENCRYPTION"},
  { "1306",	"CODE SIGNING"},
  { "1419",	"CA CERT SIGNING"},
  { "1420", ","},

  // Warning
  { "1106", "Die Einstellung des Wallet-Speicherorts ist \u00fcber mehrere Aufrufe von Oracle Wallet Manager hinweg nicht konsistent."},

  // Enterprise trust management
  { "1107", "Distinguished Name (DN) des Administrators des gesch\u00fctzten Enterprise-Zertifikats:"},
  { "1108",	"Eine gr\u00f6\u00dferer Schl\u00fcssel bietet zwar eine h\u00f6here Sicherheit, kann jedoch zu einem langsameren Kommunikationsaufbau f\u00fchren."},
  { "1109",	" Schl\u00fcsselgr\u00f6\u00dfe in Bit: "},

  // Text
  { "1111",	"Allgemein"},
  { "1112",	"Zertifikatanforderung"},
  { "1113",	"Zertifikat"},

  { "1114", "Erneuerungs-Zertifikat" },
  { "1201",	"Benutzer-DN"},
  // Directory connection
  { "1202",	"Server: "},
  { "1203",		"Port: "},
  { "1204",	"Verzeichniskennwort:"},

//  Menus
  { "1500",	"&Wallet\tAlt+W"},
    { "1501",	"&Neu...\tStrg+N"},
    { "1502",	"\u00d6&ffnen...\tStrg+O"},
    { "1503",	"S&chlie\u00dfen"},
    { "1512",	"&Speichern\tStrg+W"},
    { "1516", "In System-Standard&verzeichnis speichern"},
    { "1513",	"Speichern &unter..."},
    { "1504",	"&L\u00f6schen..."},
    { "1505",	"&Kennwort \u00e4ndern..."},
    { "1506",	"In Directory Service &hochladen..."},
    { "1507",	"Aus Directory Service her&unterladen..."},

    { "1508",	"&Anmelden..."},
    { "1509",	"A&bmelden..."},

    { "1510",	"&Voreinstellungen...\tStrg+P"},
    { "1514",	"Automatische &Anmeldung"},
    { "1511",	"&Beenden\tAlt+F4"},

  { "1520",	"&Vorg\u00e4nge\tAlt+P"},
    { "1521",	"Zertifikatanforderung &erstellen..."},
    { "1522",	"&Benutzerzertifikat importieren..."},
    { "1523",	"&Gesch\u00fctztes Zertifikat importieren..."},
    { "1524",	"Mit gesch\u00fctzten Enterprise-Zertifikaten abgleichen"},
    { "1525",	"Gesch\u00fctztes Zertifikat ent&fernen..."},
    { "1530",	"Benutzerzertifikat &entfernen..."},
    { "1526",	"Gesch\u00fctzte Enterprise-Zertifikatliste entfernen..."},

    { "1527",	"Benutzerzertifikat e&xportieren..."},
    { "1528",	"Zertifikatanf&orderung exportieren..."},
    { "1529",	"Gesch\u00fctztes Zertifikat e&xportieren..."},

    { "1685",  "&Alle gesch\u00fctzten Zertifikate exportieren..."},
    { "1696",  "&Wallet exportieren..."},
    { "1301",	"&Zertifikatanforderung hinzuf\u00fcgen..."},
    { "1302",	"Zertifikatanforderung ent&fernen..."},

  // Main Tree pop up menu
    { "1531",	"Neu ..."},
    { "1532",	"Wallet \u00f6ffnen..."},
    { "1533",	"Wallet l\u00f6schen..."},
    { "1534",	"Wallet-Voreinstellungen"},
    { "1535",	"Hilfe zu Oracle Wallet Manager"},
    { "1536",	"Wallet speichern"},

  // Titles
    { "1551",		"Zertifikat"},
    { "1552",	"Gesch\u00fctzte Zertifikate"},
    { "1553", "Gesch\u00fctzte Enterprise-Zertifikate" },

  // Statuses
    { "1556",	"Leer"},
    { "1557",	"Angefordert"},
    { "1558",		"Bereit"},
    { "1559",		"Erneuerung angefordert"},
    { "1560",	"Unbekannt"},

  // Tree labels
    { "1561",	"Relativer Baumspeicherort:"},
    { "1562",	"Filter:"},

  // Wallet location labels
    { "1566",	"Wallet-Speicherort"},

  // Trees/Panel Titles
    { "1571", "Zertifikate"},
    { "1572", "Gesch\u00fctzte Enterprise-Zertifikate" },
    { "1573", "Gesch\u00fctzte Zertifikate" },

  // About Box
    { "1581",	"Wallet"},
    { "1582",	"Oracle Wallet Manager(TM)\n" +
                                                "Version 10.1.0.2.0 Production\n\n" +
                                  "Copyright \u00a9  1997, 2003, Oracle.\nAll rights reserved. Alle Rechte vorbehalten" },
   { "1586",	"Oracle Wallet Manager"},

  // Help
  { "1587",	"F\u00fcr einen Hilfetext klicken Sie auf Hilfethemen im Men\u00fc ?."},

  // Wallet operations
   { "1591",	"Ihr Wallet-Standardverzeichnis ist nicht vorhanden.\nM\u00f6chten Sie es erstellen?"},
   { "1592",	"System-Standardverzeichnis f\u00fcr Wallet kann nicht erstellt werden. Fragen Sie Ihren Oracle Systemadministrator.\nSie k\u00f6nnen fortfahren und ein Wallet erstellen, m\u00fcssen es jedoch in einem anderen Verzeichnis speichern.\n\nM\u00f6chten Sie dennoch fortfahren?"},
   { "1595",	"Neues Wallet"},
   { "1596",	"Ein Kennwort ist erforderlich."},
   { "1597",	"Die Kennw\u00f6rter stimmen nicht \u00fcberein."},
   { "1598",	"Wallet konnte nicht erstellt werden."},
   { "1599",	"Ein neues leeres Wallet wurde erstellt.\nM\u00f6chten Sie jetzt eine Zertifikatanforderung erstellen?"},
   { "1601",	"Wallet \u00f6ffnen"},
   { "1600",	"Ihr Wallet-Standardverzeichnis ist nicht vorhanden.\nM\u00f6chten Sie fortfahren?"},
   { "1415",	"Kennw\u00f6rter m\u00fcssen mindestens acht Zeichen umfassen und Buchstaben kombiniert mit Zahlen oder Sonderzeichen umfassen."},
   { "1602",       	"Wallet im angegebenen Pfad nicht gefunden oder Wallet kann nicht gelesen werden"},
   { "1603",       "Wallet-Kennwort: "},
   { "1604",	"Das Kennwort ist falsch."},
   { "1627", "Das alte Kennwort ist falsch."},
   { "1605",	"Wallet erfolgreich ge\u00f6ffnet"},
   { "1606",	"Das aktuelle Wallet ist geschlossen."},
   { "1608",	"Das Wallet ist leer und kann nicht gespeichert werden."},
   { "1607",	"Im ausgew\u00e4hlten Pfad ist schon ein Wallet vorhanden.\n\nM\u00f6chten Sie dieses \u00fcberschreiben?"},
   { "1608",	"Das Wallet ist leer und kann nicht gespeichert werden."},
   { "1609",	"Wallet erfolgreich im System-Standardverzeichnis gespeichert"},
   { "1610",	"Wallet kann nicht im System-Standardverzeichnis gespeichert werden:\n"},
   { "1611",	"\nPr\u00fcfen Sie den Standardpfad des Systems"},
   { "1612",	"Wallet konnte nicht im Standardverzeichnis gespeichert werden.\n Sie k\u00f6nnen dieses Wallet in einem anderen Verzeichnis speichern, einige Anwendungen werden jedoch m\u00f6glicherweise nicht korrekt ausgef\u00fchrt, wenn Sie dieses Wallet nicht im Standardverzeichnis speichern.\nM\u00f6chten Sie das Wallet in einem anderen Verzeichnis speichern?"},
   { "1613",	"Wallet erfolgreich gespeichert in: "},
   { "1614",	"Wallet konnte nicht gespeichert werden in: "},
   { "1615",	"Im ausgew\u00e4hlten Verzeichnis ist schon ein Wallet vorhanden.\n\nM\u00f6chten Sie dieses \u00fcberschreiben?"},
   { "1800",		"Standard-Systemverzeichnis kann nicht erstellt werden. Fragen Sie den Oracle-Systemadministrator."},
   { "1616",	"Automatische Anmeldung aktiviert"},
   { "1617",	"Automatische Anmeldung deaktiviert"},
   { "1618",	"SSO-Wallet konnte nicht gespeichert werden in: "},
   { "1619",	"SSO-Wallet erfolgreich gespeichert in: "},
   { "1620",	"Automatische Anmeldung konnte nicht deaktiviert werden."},
   { "1621", 	"Kein Wallet in diesem Speicherort gefunden:"},
   { "1622",	"Wallet l\u00f6schen"},
   { "1623",	"Ung\u00fcltiges Kennwort."},
   { "1624",	"Wallet gel\u00f6scht"},
   { "1625",	"Wallet konnte nicht gel\u00f6scht werden."},
   { "1626",	"Wallet-Kennwort \u00e4ndern"},
   { "1628",	"Wallet-Kennwort wurde ge\u00e4ndert."},
   { "1629",	"Wallet in Directory Service hochladen"},
   { "1630",	"Wallet-Kennwort: "},
   { "1631",	"Wallet von Directory Service herunterladen"},
   { "1037", "Enterprise-Anmeldung"},
   { "1633", "Wenn Sie sich abmelden, k\u00f6nnen Ihre Anwendungen die Sicherheits-ID-Daten nicht mehr automatisch verwenden. Deshalb fordert Ihre Anwendung einen Benutzernamen und ein Kennwort an, damit sie ausgef\u00fchrt werden kann. \n\nM\u00f6chten Sie sich abmelden?"},
   { "1634",	"Allgemein"},
   { "1401",	"Wallet erfolgreich hochgeladen"},
   { "1402",	"Wallet konnte nicht hochgeladen werden"},
   { "1403",	"Wallet muss vor dem Hochladen gespeichert werden. \n\nM\u00f6chten Sie das Wallet speichern?"},
   { "1404",	"Ein oder mehrere Eintr\u00e4ge haben Nullwerte."},
   { "1417", "Hochladen von Wallet in SSL-Modus"},
   { "1418", "Hochladen von Wallet in Nicht-SSL-Modus"},
   { "1405",	"Wallet erfolgreich heruntergeladen"},
   { "1406",	"Wallet konnte nicht heruntergeladen werden"},
   { "1407",      "Ein ge\u00f6ffnetes Wallet ist schon im Speicher vorhanden. \n\nSoll es mit dem heruntergeladenen Wallet \u00fcberschrieben werden?"},
   { "1416", "Heruntergeladenes Wallet konnte nicht ge\u00f6ffnet werden"},
   { "1688", "M\u00f6chten Sie Oracle Wallet Manager jetzt wirklich beenden?"},
   { "1635",	"M\u00f6chten Sie das aktuelle Wallet speichern?"},
   { "1636",	"In dem ausgew\u00e4hlten Pfad ist schon ein Wallet vorhanden.\n\nM\u00f6chten Sie das bestehende Wallet \u00fcberschreiben?"},

   // Cert Request
    { "1637",	"Zertifikatanforderung erstellen"},
    { "1638",	"Erweiterte Zertifikatanforderung"},

    // error message
    { "1639",	"Falsches DN-Format"},
    { "1640",	"Bitte geben Sie einige Benutzerinformationen ein."},
    { "1641",	"Zertifikatanforderung konnte nicht erstellt werden.\nPr\u00fcfen Sie die Benutzerinformation."},

    // Remove and export
    { "1408", "W\u00e4hlen Sie eine Zertifikatanforderung aus dem linken Baum, und wiederholen Sie den Versuch."},
    { "1409", "W\u00e4hlen Sie ein Zertifikat aus dem linken Baum, und wiederholen Sie den Versuch."},
    { "1410",	"M\u00f6chten Sie die Zertifikatanforderung wirklich entfernen?"},
    { "1411",	"Zertifikatanforderung konnte nicht gel\u00f6scht werden."},
    { "1412",	"Fehler beim Exportieren von Wallet: Wallet muss mindestens ein zu exportierendes Zertifikat enthalten."},

    { "1414",	"Eine Zertifikatanforderung kann nicht gel\u00f6scht werden, wenn ein Zertifikat installiert ist."},

  // Cert Import
    { "1642",	"Das Zertifikat ist nicht richtig eingef\u00fcgt.\nBitte wiederholen Sie den Versuch."},
    { "1643",	"Zertifikat importieren"},

    { "1644",	"Ihr Zertifikat wurde erfolgreich importiert."},
    { "1645",	"Installation von Benutzerzertifikat nicht erfolgreich.\nM\u00f6gliche Fehler:\n- Eingabe war kein g\u00fcltiges Zertifikat\n- Keine \u00fcbereinstimmende Zertifikatanforderung wurde gefunden\n- CA-Zertifikat, das f\u00fcr Zertifikatfolge ben\u00f6tigt wird, nicht gefunden. Installieren Sie diese zuerst."},
    { "1693",	"Benutzerzertifikat konnte nicht importiert werden, weil CA-Zertifikat nicht vorhanden ist.\nM\u00f6chten Sie das CA-Zertifikat jetzt importieren?"},

  // Trusted Cert Import
    { "1646",	"Gesch\u00fctztes Zertifikat importieren"},
    { "1647",	"Einige gesch\u00fctzte Zertifikate konnten nicht installiert werden\n"},
    { "1648",	"Das gesch\u00fctzte Zertifikat wurde erfolgreich in das Wallet importiert."},
    { "1649", "Bitte w\u00e4hlen Sie ein gesch\u00fctztes Zertifikat aus dem Baum auf der linken Seite, und wiederholen Sie den Versuch."},
    { "1650", 	"M\u00f6chten Sie das Benutzerzertifikat wirklich entfernen?"},
    { "1651",	"Benutzerzertifikat konnte nicht gel\u00f6scht werden."},
    { "1652",	"Warnung: Wenn Sie dieses gesch\u00fctzte Zertifikat entfernen, k\u00f6nnen Zertifikate, die mit diesem gesch\u00fctzten Zertifikat signiert sind, nicht mehr \u00fcberpr\u00fcft werden.\n\nM\u00f6chten Sie das gesch\u00fctzte Zertifikat dennoch entfernen?"},
    { "1653",	"Das ausgew\u00e4hlte gesch\u00fctzte Zertifikat konnte nicht gel\u00f6scht werden.\n Dieses gesch\u00fctzte Zertifikat geh\u00f6rt m\u00f6glicherweise zu einer Zertifikatfolge und kann deshalb nicht entfernt werden, bevor das abh\u00e4ngige Benutzerzertifikat entfernt wurde."},

    // Errors for Export Cert.
    { "1654",	"Benutzerzertifikat exportieren"},
    { "1655",	"Exportieren von Benutzerzertifikat erfolgreich verlaufen."},
    { "1656",	"Fehler beim Exportieren des Benutzerzertifikats."},
    { "1657",	"Zertifikatanforderung exportieren"},
    { "1658",	"Exportieren von Zertifikatanforderung erfolgreich verlaufen."},
    { "1659",	"Fehler beim Exportieren von Benutzer-Zertifikatanforderung."},
    { "1660",	"Gesch\u00fctztes Zertifikat exportieren"},
    { "1661",	"Exportieren von gesch\u00fctztem Zertifikat erfolgreich verlaufen."},
    { "1662",	"Fehler beim Exportieren von ausgew\u00e4hltem gesch\u00fctzten Zertifikat."},

    { "1689",	"Alle gesch\u00fctzten Zertifikate exportieren"},
    { "1690",	"Alle gesch\u00fctzten Zertifikate wurden erfolgreich exportiert."},
    { "1691",	"Fehler beim Exportieren von gesch\u00fctzten Zertifikaten."},

    { "1694",	"Wallet exportieren"},
    { "1695",	"Wallet wurde erfolgreich exportiert."},
    { "1697",	"Fehler beim Exportieren von Wallet."},

    // Errors for TrustManagement
    { "1663", "Ihre Wallet wurde mit den neuesten gesch\u00fctzten Enterprise-Zertifikaten abgeglichen"},
    { "1664", "Warnung: Wenn Sie die Liste mit gesch\u00fctzten Enterprise-Zertifikaten entfernen, k\u00f6nnen Zertifikate, die von den gesch\u00fctzten Enterprise-Zertifikaten signiert wurden, nicht mehr \u00fcberpr\u00fcft werden."},

    //directory chooser
    { "1665",	"Directory ausw\u00e4hlen"},

    // Table Headers
    { "1666",	"Oracle Wallet Manager"},
    { "1667",	"Schl\u00fcsselgr\u00f6\u00dfe"},
    { "1668",	"Ablaufdatum"},

    // Progress message
    { "1669",	"Anwendung wird gestartet ..."},

    // Main about Dialog
    { "1670",	"Copyright \u00a9  1997, 2003, Oracle. All rights reserved. Alle Rechte vorbehalten" },

    // Password retry exceed message
    { "1692",	"Sie haben die H\u00f6chstanzahl von Wiederholungsversuchen \u00fcberschritten.\nWiederholen Sie den Versuch sp\u00e4ter."},

    // Windows registry support
    { "1591R",	"Der Standardspeicherort f\u00fcr die Windows-Registrierung des Wallets ist nicht vorhanden.\nM\u00f6chten Sie ihn jetzt erstellen?"},
    { "1592R",	"Der Standardsystemspeicherort f\u00fcr die Windows-Registrierung des Wallets kann nicht erstellt werden. Fragen Sie Ihren Oracle-Systemadministrator.\nSie k\u00f6nnen fortfahren und ein Wallet erstellen, m\u00fcssen es jedoch in einem anderen Speicherort als dem Standardspeicherort des Systems speichern.\n\nM\u00f6chten Sie dennoch fortfahren?"},
    { "1600R",	"Der Standardspeicherort f\u00fcr die Windows-Registrierung des Wallets ist nicht vorhanden.\nM\u00f6chten Sie fortfahren?"},
    { "1800R",	"Der Standardspeicherort f\u00fcr die Windows-Registrierung kann nicht erstellt werden. Fragen Sie Ihren Oracle-Systemadministrator."},
    { "1665R",	"Speicherort f\u00fcr Windows-Registrierung ausw\u00e4hlen"},
    { "1801",	"Speicherort f\u00fcr Windows-Registrierung:"},
    { "1803", 	"Name f\u00fcr Registrierungsspeicherort eingeben:"},
    { "1802" 	, 	"W\u00e4hlen Sie einen Speicherort f\u00fcr die Windows-Registrierung aus \n\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS"},
    { "1804",	"Windows-&Registrierung verwenden"},
    { "1805",	"Windows-Registrierung verwenden aktiviert"},
    { "1806",	"Windows-Registrierung verwenden deaktiviert"},
    { "1807",	"Der Registrierungsschl\u00fcssel \""},
    { "1808", 	"\" ist in Speicherort f\u00fcr Windows-Registrierung nicht vorhanden \"\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\". Jetzt erstellen?"},
    { "1809",	"Registrierungsschl\u00fcssel kann in Speicherort f\u00fcr die \"" },
    { "1810",    "\" in Speicherort f\u00fcr Windows-Registrierung \"\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\"" },
    { "1811",	"\" ist in Speicherort f\u00fcr Windows-Registrierung nicht vorhanden \"\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\"" },
    { "1613R",	"Wallet erfolgreich in Speicherort f\u00fcr Windows-Registrierung gespeichert: \\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\\"},
    { "1614R",	"Wallet konnte nicht in Speicherort f\u00fcr Windows-Registrierung gespeichert werden: \\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\\"},
    { "1609R",	"Wallet erfolgreich in Standardsystemspeicherort f\u00fcr Windows-Registrierung gespeichert"},
    { "1612R",	"Wallet konnte nicht in Standardspeicherort f\u00fcr die Windows-Registrierung gespeichert werden.\n Sie k\u00f6nnen dieses Wallet in einem anderen Speicherort speichern. Einige Anwendungen k\u00f6nnen jedoch nur einwandfrei ausgef\u00fchrt werden, wenn dieses Wallet im Standardspeicherort f\u00fcr die Windows-Registrierung gespeichert ist.\nM\u00f6chten Sie das Wallet in einem anderen Speicherort speichern?"},
    { "1618R",	"SSO-Wallet konnte nicht gespeichert werden in: \\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\\"},
    { "1619R",	"SSO-Wallet erfolgreich gespeichert in: \\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\\"},

  { "1814", "Secret Store"},
  { "1815", "Secret Store-Eintr\u00e4ge"},
  { "1816", "Wallet-Typ:"},
  { "1817", "Standard"},
  { "1818", "PKCS11"},
  { "1819", "PKCS11-Library-Dateiname: "},
  { "1820", "SmartCard-Kennwort: "},
  { "1821", "PKCS11-Library ausw\u00e4hlen: "},
  { "1822", "PKCS11-Information"},
  { "1823", "Auf SmartCard-Informationen konnte nicht zugegriffen werden, Pr\u00fcfen Sie SmartCard und Kennwort."},
  { "1824", "Der Library-Name ist falsch oder die Library kann nicht mit der Hardware-Karte benutzt werden."},
  { "1825", "Karte mit Token kann nicht gefunden werden: "},
  { "1833", "Ein unbekannter Fehler ist aufgetreten."},
  { "1826", "NCIPHER"},
  { "1827", "/opt/nfast/toolkits/pkcs11/libcknfast.so"},
  { "1828", "Hardware-Hersteller ausw\u00e4hlen:"},
  { "1829", "Token-Beschriftung:"},
  { "1830", "Kennwort best\u00e4tigen"},
  { "1831", "Anderer"},
  { "1832", ""},

  { "1834", "Konvertieren..."},
  { "1835", "Standard-Wallet"},
  { "1836", "So konvertieren Sie das Oracle Wallet zur Speicherung von Private Keys auf einer SmartCard und nicht auf einer Platte:\n1. F\u00fcgen Sie eine initialisierte SmartCard in Ihren Reader ein.\n2. Klicken Sie auf \"Konvertieren...\"\n"},
  { "1837", "Wallet-Konvertierung nicht erfolgreich."},

      // End of Wallet Manager messages

	{ "last entry, unused", "" }
  };

  /**
   * ListResourceBundle calls this once, when it builds its lookup map, and caches that map.
   * Changing the array after the first lookup therefore does not change what getString returns
   * from this bundle instance. The method does no locale work of its own, since locale selection
   * has already happened by class name.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so every caller shares one table. A
    // caller that writes into a row changes it for any later reader of getContents. That includes
    // a new bundle instance that has not yet built its map.
    return messages;
  }
}
