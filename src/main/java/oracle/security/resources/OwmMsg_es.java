/*
 * Supplies Spanish text for a wallet manager's windows, menus, tool tips, dialogs and status
 * messages, keyed by short string codes through Java's ListResourceBundle mechanism.
 * ResourceBundle.getBundle picks this class when asked for base name
 * oracle.security.resources.OwmMsg with a Spanish locale, by the standard _es suffix convention.
 * It calls getContents for the key/value rows and then answers getString or getObject lookups from
 * them. A key not found here is looked up in the parent bundle chain, and MissingResourceException
 * is thrown only when no bundle in that chain has it. Every value here is a String, so getString
 * can return any of them.
 */
package oracle.security.resources;

import java.util.ListResourceBundle;

/**
 * Lookups go by exact key text, so the codes are ordinary strings, not numbers, and suffixes make
 * separate keys. For example, getString("1050") returns "bits", getString("1050K") returns "2048",
 * and getString("1591R") returns the Windows registry wording instead of the directory wording
 * under "1591". Row order in the table does not affect which key matches.
 */
public class OwmMsg_es extends ListResourceBundle implements WalletMessageKeys
{
  /**
   * Each row is a two-element pair: the key string first, the localized value second.
   * ListResourceBundle rejects a null key or value with NullPointerException, so every row needs
   * both. Many values end in a space, colon, quotation mark or "\n", and several are sentence
   * fragments. For example, 1807 ends with an opening quotation mark and 1808 begins with the
   * closing one. When editing, keep such characters exactly as they are. Backslashes are written
   * doubled, so "\\\\HKEY_CURRENT_USERS" yields two literal backslashes in the text. Entries 1047
   * to 1049 and 1050K to 1052K hold key sizes as digit strings, not integers.
   */
  static final Object[][] messages = {
                { "1000",
                  "Base de Datos Oracle 10g (10.1.0.2.0) Producción" },
                { "1013", "No Disponible" },
                { "1010", "No está implementado en esta versión." },
                { "1011", "\n¿Desea volver a intentarlo?" },

                { "1001", "Aceptar" },
                { "1002", "Cancelar" },
                { "1003", "Examinar..." },
                { "1004", "Ayuda" },
                { "1005", "Aplicar" },
                { "1006", "Volver a Intentar" },
                { "1007", "Copiar" },
                { "1008", "Pegar" },
                { "1012", "Origen" },
                { "1014", "Ubicación de Cartera" },
                { "1015", "Usuario:" },
                { "1016",
                        "Una contraseña debe:\n"
                        +" * Tener ocho caracteres como mínimo\n"
                        +" * Contener caracteres alfabéticos\n"
                        +" * Contener números o caracteres especiales\n" },
                { "1017", "Contraseña de Cartera:" },
                { "1018", "Confirmar Contraseña:" },
                { "1021",
                        "Advertencia: Al suprimir una cartera se perderán los certificados de usuario\n"
                        +" o los certificados protegidos que contenga." },
                { "1026", "Contraseña de Cartera Antigua:"},
                { "1027", "Contraseña de Cartera Nueva:"},
                { "1028", "Confirmar Contraseña de Cartera:"},
                { "1031",
                        "Al proporcionar la contraseña y hacer clic en \"Aceptar\", "+
                        "permite al sistema aplicar las credenciales de seguridad "+
                        "encapsuladas en la cartera a varias aplicaciones. "+
                        "Esto se aplicará hasta que seleccione \"Desconectar\"." },
                { "1032", "Copia Local"},
                { "1033", "Servicio de Directorios"},
                { "1034", "Nombre Distinguido:"},
                { "1035","Cambiar Contraseña..."},
                { "1036", " Origen de Cartera "},
                { "1037", "Conexión a Enterprise:"},
                { "1041", "Introduzca la información para crear una identidad personal para usted." },
                { "1042", "Nombre Común (p.ej. Miguel Sánchez): "},
                { "1043", "Unidad Organizativa: "},
                { "1686", "Organización: "},
                { "1687", "Municipio/Ciudad: "},
                { "1044", "Estado/Provincia: "},
                { "1045", "País:"},
                { "1046", "Tamaño de la Clave: "},
                { "1047", "512"},
                { "1048", "768"},
                { "1049", "1024"},
                { "1050K", "2048"},
                { "1051K", "3072"},
                { "1052K", "4096"},
                { "1050", "bits"},

                { "1040", "Avanzadas"},

                //Import User Certificate dialog
                {"1051", "Seleccione uno de los siguientes métodos para agregar el certificado a su cartera:"},
                {"1052", "Pegar el certificado"},
                {"1053", "Seleccionar un archivo que contenga el certificado"},
                {"1054", "Pegue un certificado con formato base64 abajo."},
                {"1055", "El nombre de usuario del certificado no coincide con el de la solicitud de certificado. Compruebe que este nombre de usuario es correcto."},

                //View Trusted Certificate dialog
                { "1056", "Nombre de Certificado Protegido: "},
                { "1057", "Número de Serie: "},
                { "1058", "Fecha de Vencimiento: "},
                { "1059", "Para comprobar el Certificado Protegido, pegue la Huella del Certificado Protegido que ha obtenido de esta Autoridad de Certificación."},

                // Export Certificate Dialog
                { "1061", "Seleccione un directorio del sistema de archivos para guardar el certificado."},
                { "1062", "Directorio del Sistema de Archivos:"},
                { "1063", "Introduzca el Nombre de Archivo: "},

                //View Certificate Request Dialog
                { "1066", "Versión: "},
                { "1067", "Nombre del Sujeto: "},
                { "1068", "Nombre del Emisor: "},
                { "1069", "Tipo de Clave: "},
                { "1071", "Identidad Solicitada: "},

                // Create Wallet Dialog
                { "1076","Ya existe una cartera en esta ubicación. ¿Desea:"},
                { "1077","Sustituir toda la cartera antigua?"},
                { "1078","Sustituir la cartera antigua pero reutilizar sus certificados protegidos?"},

                // Certificate Request Dialog
                { "1081", "Se ha creado una solicitud de certificado.\n\n"
                        +"Envíela a una Autoridad de Certificación. Puede utilizar \"Exportar Solicitud de Certificado\" para exportarla a un archivo."},

                { "1086", "En este momento no existe ningún certificado.\nCree una solicitud de certificado con la opción \"Crear Solicitud de Certificado\" haciendo clic con el botón derecho del mouse en la carpeta Certificado o seleccionado la misma opción del menú Operaciones." },

                // Info Panel
                { "1082", "DN:" },
                { "1083", "Tamaño de la Clave(bits):" },
                { "1091", "Identidad Solicitada:" },
                { "1092", "Solicitud de Certificado:" },

                { "1096", "Nombre de la Lista de Certificados Protegidos de Enterprise:" },
                { "1097", "Emisor de la Lista de Certificados Protegidos de Enterprise:" },
                { "1098", "Fecha de Emisión:" },
                { "1099", "Huella de la Lista de Certificados Protegidos de Enterprise:" },
                { "1100", "Lista de Certificados Protegidos de Enterprise:" },
                { "1101", "Identidad del Certificado Protegido de Enterprise" },
                { "1102", "Huella MD5 del Certificado:" },
                { "1103", "Huella SHA1 del Certificado:" },
                { "1104", "Uso de la Clave: " },
                { "1413", "Ninguno" },
                { "1303", "SSL" },
                { "1304", "S/MIME SIGNATURE" },
                { "1305", "S/MIME ENCRYPTION" },
                { "1306", "CODE SIGNING" },
                { "1419", "CA CERT SIGNING" },
                { "1420", "," },

                { "1106", "El valor de la ubicación de la cartera no es consistente a lo largo de las distintas llamadas a Oracle Wallet Manager." },

                { "1107", "Nombre Distinguido del Administrador Protegido de Enterprise:" },

                // RSA key size texts
                { "1108", "Una clave más grande proporciona una seguridad mayor pero puede hacer que la configuración de la comunicación sea más lenta." },
                { "1109", " Tamaño de la clave en bits: " },

                { "1111", "General" },
                { "1112", "Solicitud de Certificado" },
                { "1113", "Certificado" },
                { "1114", "Certificado Renovado" },

                { "1201", "DN de Usuario: " },
                { "1202", "Servidor: " },
                { "1203", "Puerto: " },
                { "1204", "Contraseña de Directorio: " },

                { "1500", "&Cartera" },
                { "1501", "&Nueva...\tControl+N" },
                { "1502", "&Abrir...\tControl+A" },
                { "1503", "&Cerrar" },
                { "1512", "&Guardar\tControl+G" },
                { "1516", "Guardar en Sistema por &Defecto" },
                { "1513", "G&uardar como..." },
                { "1504", "&Suprimir\tControl+S..." },
                { "1505", "Cam&biar Contraseña..." },
                { "1506", "Cargar en el Servici&o de Directorios..." },
                { "1507", "&Descargar del Servicio de Directorios..." },
                { "1508", "Conec&tar..." },
                { "1509", "D&esconectar..." },
                { "1510", "&Preferencias...\tControl+P" },
                { "1514", "Conexión Automática" },
                { "1511", "&Salir" },

                { "1520", "&Operaciones" },
                { "1521", "&Crear Solicitud de Certificado..." },
                { "1522", "&Importar Certificado de Usuario..." },
                { "1523", "I&mportar Certificado Protegido..." },
                { "1524", "Refrescar con Certificados Protegidos de Enterprise" },
                { "1525", "Eliminar Certificado &Protegido..." },
                { "1530", "Eliminar Certificado de &Usuario..." },
                { "1526", "Eliminar &Lista de Certificados Protegidos de Enterprise..." },
                { "1527", "E&xportar Certificado de Usuario..." },
                { "1528", "Exportar &Solicitud de Certificado..." },
                { "1529", "Exportar Certi&ficado Protegido..." },
                { "1685", "Exportar &Todos los Certificados Protegidos..." },
                { "1696", "Exportar &Cartera..." },

                { "1301", "&Agregar Solicitud de Certificado..." },
                { "1302", "Suprimir Solicitu&d de Certificado..." },

                // Tool tips
                { "1531", "Nueva..." },
                { "1532", "Abrir Cartera..." },
                { "1533", "Suprimir..." },
                { "1534", "Preferencias de Cartera" },
                { "1535", "Ayuda de Oracle Wallet Manager" },
                { "1536", "Guardar Cartera" },

                // TreeModel Labels
                { "1551", "Certificado" },
                { "1552", "Certificados Protegidos" },
                { "1553", "Certificados Protegidos de Enterprise" },
                { "1556", "Vacío" },
                { "1557", "Solicitado" },
                { "1558", "Preparado" },
                { "1559", "Renovación Solicitada" },
                { "1560", "Desconocido" },
                { "1561","Ubicación Relativa del Árbol:"},
                { "1562", "Filtro:"},

                { "1566", "Ubicación de Cartera"},
                { "1571","Certificados"},
                { "1572", "Certificados Protegidos de Enterprise"},
                { "1573","Certificados Protegidos"},

                { "1581","Cartera"},
                { "1582",
                  "Oracle Wallet Manager(TM)\n"
                  +"Versión 10.1.0.2.0 Producción\n"+"\n"
                  +"Copyright ©  1997, 2003, Oracle.\n"
                  +"Todos los Derechos Reservados." },
                { "1586", "Oracle Wallet Manager"},
                { "1587", "Para obtener ayuda, seleccione Temas de Ayuda del menú Ayuda"},
                { "1591", "El directorio de carteras por defecto no existe.\n¿Desea crearlo?"},
                { "1592", "No se ha podido crear el directorio de carteras por defecto del sistema. Póngase en contacto con el Administrador del Sistema Oracle para obtener ayuda.\nPuede continuar y crear una cartera, pero debe guardarla en otra ubicación.\n\n¿Desea continuar de todas formas?"},

                //
                // New Wallet Messages
                //
                { "1595", "Nueva Cartera" },
                { "1596", "Se necesita una contraseña."},
                { "1597", "Las contraseñas no coinciden."},
                { "1598", "Fallo al crear la cartera."},
                { "1599", "Se ha creado una cartera nueva vacía.\n¿Desea crear una solicitud de certificado en este momento?"},

                //
                // Open Wallet and Load SEPS
                //
                { "1601", "Abrir Cartera" },
                { "1600", "El directorio de carteras por defecto no existe.\n¿Desea continuar?" },
                { "1415","Las contraseñas deben tener un mínimo de ocho caracteres y contener caracteres alfabéticos combinados con números o caracteres especiales"},
                { "1602", "No se ha encontrado la cartera en la ruta de acceso especificada o no se puede leer la cartera" },
                { "1603",   "Contraseña de Cartera: "},
                { "1604",   "Contraseña incorrecta." },
                { "1627", "Las contraseña antigua no es correcta." },
                { "1605",     "Cartera abierta correctamente" },
                { "1606",         "La cartera actual está cerrada." },
                { "1608", "La cartera está vacía y no se puede guardar."},
                { "1607",
                  "Ya existe una cartera en la ubicación seleccionada.\n\n¿Desea sobrescribirla?"},
                { "1608", "La cartera está vacía y no se puede guardar."},
                { "1609", "La cartera se ha guardado correctamente en la ubicación por defecto del sistema"},
                { "1610", "No se puede guardar la cartera en la ubicación por defecto del sistema en:\n"},
                { "1611", "\nCompruebe la ruta de acceso por defecto del sistema"},
                { "1612", "Fallo al guardar la cartera en la ubicación por defecto."+
                         "\n Puede guardar esta cartera en otra ubicación, pero puede que algunas aplicaciones "+
                         "no funcionen correctamente a menos que la guarde en la ubicación por defecto."+
                         "\n¿Desea guardarla en otra ubicación?"},
                { "1613", "Cartera guardada correctamente en: " },
                { "1614", "No se ha podido guardar la cartera en: " },
                { "1615", "Ya existe una cartera en la ubicación seleccionada.\n\n¿Desea sobrescribirla?" },
                { "1800", "No se ha podido crear el directorio por defecto del sistema. Póngase en contacto con el Administrador del Sistema Oracle."},

                //Save Wallet with Auto-Login
                { "1616", "Conexión automática activada" },
                { "1617", "Conexión automática desactivada" },
                { "1618", "Fallo al guardar la cartera SSO en: " },
                { "1619", "Cartera SSO guardada correctamente en: " },
                { "1620", "No se ha podido desactivar la conexión automática."},

                { "1621", "No se ha encontrado ninguna cartera en esta ubicación:" },

                { "1622", "Suprimir Cartera" },
                { "1623","Contraseña no válida."},
                { "1624",  "Cartera suprimida"},
                { "1625", "No se ha podido suprimir la cartera."},

                { "1626",  "Cambiar Contraseña de Cartera"},
                { "1628",  "Se ha cambiado la contraseña de la cartera."},

                // LOAD
                { "1629", "Cargar Cartera en el Servicio de Directorios"},
                { "1630","Contraseña de Cartera: "},
                // UNLOAD
                { "1631", "Descargar Cartera del Servicio de Directorios"},

                // LOGIN/LOGOUT
                { "1037", "Conexión a Enterprise"},
                { "1633", "Si se desconecta, las aplicaciones ya no podrán utilizar "+
                        "automáticamente las credenciales de seguridad. Como resultado, la aplicación "+
                        "necesitará un nombre de usuario y una contraseña para ejecutarse.\n\n"+
                        "¿Desea desconectarse?"},
                { "1634", "General"},

                // Loading/unloading wallet to SEPS
                { "1401","Cartera Cargada Correctamente"},
                { "1402", "Fallo al Cargar la Cartera"},
                { "1403",
                        "Se debe guardar la cartera antes de realizar la carga. \n\n"+
                        "¿Desea guardarla?"},
                { "1404",
                        "Hay una o más entradas con valores nulos."},
                { "1417", "Cartera Cargada en Modo SSL" },
                { "1418", "Cartera Cargada en Modo no SSL" },

                { "1405","Cartera descargada correctamente"},
                { "1406","No se ha podido descargar la cartera"},
                { "1407",
                        "Ya existe en la memoria una cartera abierta. \n\n"+
                        "¿Desea sobrescribirla con la cartera descargada?"},
                { "1416", "Fallo al Abrir la Cartera Descargada" },

                { "1688", "¿Seguro que desea salir de Oracle Wallet Manager ahora?" },

                { "1635", "¿Desea guardar la cartera actual?" },

                { "1636", "Ya existe una cartera en la ruta de acceso seleccionada." },

                { "1637", "Crear Solicitud de Certificado" },
                { "1638", "Solicitud de Certificado Avanzado" },
                { "1639", "Formato DN incorrecto" },
                { "1640", "Introduzca parte de la información de usuario." },
                { "1641", "No se ha podido crear la solicitud de certificado\nCompruebe la información del usuario." },

                { "1408", "Seleccione una solicitud de certificado del árbol de la izquierda y vuelva a intentarlo." },
                { "1409", "Seleccione un certificado del árbol de la izquierda y vuelva a intentarlo." },
                { "1410", "¿Seguro que desea eliminar la solicitud de certificado?" },
                { "1411", "No se ha podido suprimir la solicitud de certificado." },
                { "1412", "Error de Exportación de Cartera: La cartera debe tener al menos un certificado que se vaya a exportar." },

                { "1414", "No se puede suprimir una solicitud de certificado cuando tiene instalado un certificado." },

                { "1642", "El certificado no se ha pegado correctamente.\nVuelva a intentarlo." },

                { "1643", "Importar Certificado" },
                { "1644", "El certificado se ha importado correctamente." },
                { "1645", "Fallo al instalar el certificado de usuario.\n"+
			"Posibles errores:\n"+
			"- El certificado introducido no era válido.\n"+
			"- No se ha encontrado la solicitud de certificado correspondiente.\n"+
			"- No se ha encontrado el Certificado de Autoridad de Certificación necesario para la cadena de certificados. Instálelos primero"},

                { "1693", "Fallo al importar el certificado de usuario porque no existe el certificado de Autoridad de Certificación.\n¿Desea importar el certificado de Autoridad de Certificación ahora?" },

                { "1646", "Importar Certificado Protegido" },
                { "1647", "No se han podido instalar algunos certificados protegidos\n"  },
                { "1648", "El certificado protegido se ha importado correctamente." },
                { "1649", "Seleccione un certificado protegido en el árbol de la izquierda y vuelva a intentarlo." },
		{ "1650", "¿Seguro que desea eliminar el certificado de usuario?" },
                { "1651", "No se ha podido suprimir el certificado de usuario." },
		{ "1652", "Advertencia: Si elimina este certificado protegido, los certificados firmados con este certificado protegido ya no se podrán verificar.\n\n¿Todavía desea editar esta jerarquía?" },
		{ "1653", "No se ha podido suprimir el certificado protegido seleccionado.\n Este certificado protegido puede formar parte de una cadena de certificados y, por lo tanto, no se puede eliminar antes de eliminar el certificado de usuario dependiente." },
		{ "1654", "Exportar Certificado de Usuario" },
		{ "1655", "El certificado de usuario se ha exportado correctamente." },
		{ "1656", "Error al exportar el certificado de usuario." },
		{ "1657", "Exportar Solicitud de Certificado" },
		{ "1658", "Solicitud de certificado exportada correctamente." },
		{ "1659", "Error al exportar la solicitud de certificado de usuario." },
		{ "1660", "Exportar Certificado Protegido" },
		{ "1661", "El certificado protegido se ha exportado correctamente." },
		{ "1662", "Error al exportar el certificado protegido." },
		{ "1689", "Exportar Todos los Certificados Protegidos" },
		{ "1690", "Todos los certificados protegidos se han exportado correctamente." },
		{"1691", "Error al exportar los certificados protegidos." },
		{"1694", "Exportar Cartera" },
		{"1695", "La cartera se ha exportado correctamente." },
		{"1697", "Error al exportar la cartera." },
                { "1663", "Se ha refrescado la cartera con los últimos Certificados Protegidos de Enterprise" },

                { "1664", "Advertencia: Si elimina la Lista de Certificados Protegidos de Enterprise, los certificados firmados por Certificados Protegidos de Enterprise ya no se podrán verificar." },

                { "1665", "Seleccionar Directorio" },

                { "1666", "Oracle Wallet Manager"},

                // KeySize Resources strings
                { "1667", "Tamaño de la Clave" },

                { "1668", "Fecha de Vencimiento" },

                { "1669", "Iniciando aplicación ..." },
                { "1670", "Copyright ©  1997, 2003, Oracle. Todos los Derechos Reservados." },
                { "1692", "Ha excedido el número máximo de reintentos.\nVuelva a intentarlo más tarde" },

               // Windows registry messages
               { "1591R", "No existe la ubicación de registro de Windows de la cartera por defecto.\n¿Desea crearla ahora?"},
               { "1592R", "No se ha podido crear la ubicación de registro de Windows de la cartera por defecto. Póngase en contacto con el Administrador del Sistema Oracle.\nPuede continuar y crear una cartera, pero tendrá que guardarla en una ubicación diferente.\n\n¿Desea continuar de todas formas?"},
               { "1600R", "No existe la ubicación de registro de Windows de la cartera por defecto.\n¿Desea continuar?"},
               { "1800R", "No se ha podido crear la ubicación por defecto de registro de Windows. Póngase en contacto con el Administrador del Sistema Oracle."},
               { "1665R", "Seleccionar Ubicación de Registro de Windows" },
               { "1801", "Ubicación de Registro de Windows:" },
               { "1803", "Introducir Nombre de la Ubicación de Registro: " },
               { "1802", "Seleccione una ubicación de registro de Windows de \n\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS" },
               { "1804", "Usar &Registro de Windows" },
               { "1805", "Usar Registro de Windows activada" },
               { "1806", "Usar Registro de Windows desactivada" },
               { "1807", "La clave de registro \"" },
               { "1808", "\" no existe en la ubicación de registro de Windows \"\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\". ¿Desea crearla ahora?" },
               { "1809", "No se ha podido crear la clave de registro \"" },
               { "1810", "\" en la ubicación de registro de Windows \"\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\"" },
               { "1811", "\" no existe en la ubicación de registro de Windows \"\\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\"" },
	       { 	"1613R", "La cartera se ha guardado correctamente en la ubicación de registro de Windows: \\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\\" },
               { "1614R", "No se ha podido guardar la cartera en la ubicación de registro de Windows: \\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\\" },
               { "1609R", "La cartera se ha guardado correctamente en la ubicación por defecto del sistema de registro de Windows" },
               { "1612R", "Fallo al guardar la cartera en la ubicación por defecto del registro de Windows.\n"
                + " Puede guardar esta cartera en otra ubicación, pero puede que algunas aplicaciones no funcionen correctamente a menos que la guarde en la ubicación por defecto del registro de Windows.\n"
                 + "¿Desea guardarla en otra ubicación?" },
               { "1618R", "Fallo al guardar la cartera SSO en: \\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\\" },
               { "1619R", "Cartera SSO guardada correctamente en: \\\\HKEY_CURRENT_USERS\\SOFTWARE\\ORACLE\\WALLETS\\" },

               { "1814", "Secret Store" },
               { "1815", "Entradas de Secret Store" },
               { "1816", "Tipo de Cartera:" },
               { "1817", "Estándar" },
               { "1818", "PKCS11" },
               { "1819", "Nombre de Archivo de Biblioteca PKCS11: " },
               { "1820", "Contraseña de Tarjeta Inteligente: " },
               { "1821", "Seleccionar Biblioteca PKCS11: " },
               { "1822", "Información de PKCS11" },
               { "1823", "No se ha podido acceder a la información de la tarjeta inteligente. Compruebe la tarjeta inteligente y la contraseña." },
               { "1824", "El nombre de la biblioteca no es correcto o la biblioteca no se puede utilizar con la tarjeta de hardware." },
               { "1825", "No se ha encontrado la tarjeta con el elemento: " },
               { "1833", "Se ha producido un error desconocido." },
               { "1826", "NCIPHER" },
               { "1827", "/opt/nfast/toolkits/pkcs11/libcknfast.so" },


               { "1828", "Seleccionar Proveedor de Software:" },

               { "1829", "Etiqueta del Elemento:" },
	       { "1830", "Confirmar Contraseña" },
               { "1831", "Otros" },
               { "1832", "" },

               { "1834", "Convertir ..." },
               { "1835", "Cartera Estándar" },
               { "1836",
                "Para convertir Oracle Wallet para almacenar claves privadas en una tarjeta inteligente en lugar de almacenarlas en el disco:\n" +
                 "1. Inserte una tarjeta inteligente inicializada en el lector.\n"+
                 "2. Haga clic en \"Convertir...\"\n"
               },
               { "1837", "Fallo al convertir la cartera." },


             { "last entry, unused", "" } };

    /**
     * Called by the ResourceBundle machinery rather than by application code, to get the rows from
     * which it builds its key lookup. No arguments are needed, because every row is fixed in the
     * static table.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array itself, not a copy, so every instance of this bundle
        // and every caller of this method sees the same rows.
        return messages;
    }
}
