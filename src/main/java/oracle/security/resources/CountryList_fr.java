/*
 * Supplies French display names for two-letter country codes to the resource bundle framework in
 * CountryResourceBundle. Constructing an instance hands the static countryTable of code and name
 * pairs to the inherited initialize method. The default name comes from looking up the code "US"
 * through the inherited getNameForCode. The country count is a fixed number rather than one read
 * from the table.
 */
package oracle.security.resources;

/**
 * Every instance passes the same static countryTable, so all French bundles built from this class
 * share one set of code and name pairs.
 */
public class CountryList_fr extends CountryResourceBundle
  implements CountryCodes
{
  public CountryList_fr()
  {
    // This constructor is the only place in the class that gives countryTable to the superclass;
    // the inherited lookups used by getDefaultName work from whatever initialize receives here.
    initialize(countryTable);
  }

  /**
   * Resolves the default through the inherited getNameForCode rather than a separate literal, so
   * the answer follows the "US" row of the table. That row is { "US", "Etats-Unis" }, so the
   * lookup is made for that row's code.
   */
  public String getDefaultName()
  {
    return getNameForCode("US");
  }

  /**
   * Returns the literal 183, not countryTable.length. Adding or removing rows in the table leaves
   * this value unchanged.
   */
  public int getCountryCount()
  {
    return 183;
  }

  /**
   * Each row is a two-element array with the two-letter code at index 0 and its French name at
   * index 1. It is typed Object[][] rather than String[][], which is the element type initialize
   * is handed. Qualifiers are placed in parentheses after the main word, as in "Tchèque (Rép.)"
   * for CZ and "Russe (Féd.)" for RU. The rows are not sorted by code: "TD" follows "CF", and "DE"
   * comes after "TF". Code that reads the table therefore cannot rely on code order.
   */
  static final Object[][] countryTable = { { "AF", "Afghanistan" },
    { "AL", "Albanie" }, { "DZ", "Algérie" }, { "AD", "Andorre" },
    { "AO", "Angola" }, { "AI", "Anguilla" }, { "AR", "Argentine" },
    { "AM", "Arménie" }, { "AW", "Aruba" }, { "AU", "Australie" },
    { "AT", "Autriche" }, { "AZ", "Azerbaïdjan" }, { "BS", "Bahamas" },
    { "BH", "Bahreïn" }, { "BD", "Bangladesh" }, { "BB", "Barbade" },
    { "BY", "Bélarus" }, { "BE", "Belgique" }, { "BZ", "Belize" },
    { "BJ", "Bénin" }, { "BM", "Bermudes" }, { "BT", "Bhoutan" },
    { "BO", "Bolivie" }, { "BA", "Bosnie-Herzégovine" },
    { "BW", "Botswana" }, { "BR", "Brésil" }, { "BN", "Brunei" },
    { "BG", "Bulgarie" }, { "BF", "Burkina Faso" }, { "BI", "Burundi" },
    { "KH", "Cambodge" }, { "CM", "Cameroun" }, { "CA", "Canada" },
    { "CV", "Cap-Vert" }, { "CF", "Centrafricaine (Rép.)" },
    { "TD", "Tchad" }, { "CL", "Chili" }, { "CN", "Chine" },
    { "CO", "Colombie" }, { "KM", "Comores" }, { "CG", "Congo" },
    { "CR", "Costa Rica" }, { "CI", "Côte d'Ivoire" }, { "HR", "Croatie" },
    { "CU", "Cuba" }, { "CY", "Chypre" }, { "CZ", "Tchèque (Rép.)" },
    { "DK", "Danemark" }, { "DJ", "Djibouti" }, { "DM", "Dominique" },
    { "DO", "Dominicaine (Rép.)" }, { "TP", "Timor Oriental" },
    { "EC", "Equateur" }, { "EG", "Egypte" }, { "SV", "El Salvador" },
    { "GQ", "Guinée Equatoriale" }, { "ER", "Erythrée" },
    { "EE", "Estonie" }, { "ET", "Ethiopie" }, { "FJ", "Fidji" },
    { "FI", "Finlande" }, { "FR", "France" },
    { "GF", "Guyane Française" }, { "PF", "Polynésie Française" },
    { "TF", "Australes et Antarctiques françaises (terres)" },
    { "GA", "Gabon" }, { "GM", "Gambie" }, { "GE", "Géorgie" },
    { "DE", "Allemagne" }, { "GH", "Ghana" }, { "GR", "Grèce" },
    { "GP", "Guadeloupe" }, { "GT", "Guatemala" }, { "GN", "Guinée" },
    { "GW", "Guinée-Bissau" }, { "GY", "Guyane" }, { "HT", "Haïti" },
    { "HN", "Honduras" }, { "HK", "Hongkong" }, { "HU", "Hongrie" },
    { "IS", "Islande" }, { "IN", "Inde" }, { "ID", "Indonésie" },
    { "IR", "Iran" }, { "IQ", "Iraq" }, { "IE", "Irlande" },
    { "IL", "Israël" }, { "IT", "Italie" }, { "JM", "Jamaïque" },
    { "JP", "Japon" }, { "JO", "Jordanie" }, { "KZ", "Kazakhstan" },
    { "KE", "Kenya" }, { "KI", "Kiribati" }, { "KP", "Corée du Nord" },
    { "KR", "Corée du Sud" }, { "KW", "Koweït" }, { "KG", "Kirghizistan" },
    { "LA", "Laos" }, { "LV", "Lettonie" }, { "LB", "Liban" },
    { "LS", "Lesotho" }, { "LR", "Liberia" },
    { "LY", "Jamahiriya Arabe Libyenne" }, { "LI", "Liechtenstein" },
    { "LT", "Lituanie" }, { "LU", "Luxembourg" }, { "MK", "Macédoine" },
    { "MG", "Madagascar" }, { "MY", "Malaisie" }, { "ML", "Mali" },
    { "MT", "Malte" }, { "MQ", "Martinique" }, { "MR", "Mauritanie" },
    { "MU", "Maurice" }, { "YT", "Mayotte" }, { "MX", "Mexique" },
    { "FM", "Micronésie" }, { "MD", "Moldavie" }, { "MC", "Monaco" },
    { "MN", "Mongolie" }, { "MS", "Montserrat" }, { "MA", "Maroc" },
    { "MZ", "Mozambique" }, { "MM", "Myanmar" }, { "NA", "Namibie" },
    { "NP", "Népal" }, { "NL", "Pays-Bas" },
    { "AN", "Antilles Néerlandaises" },
    { "NC", "Nouvelle-Calédonie" },
    { "NZ", "Nouvelle-Zélande" }, { "NI", "Nicaragua" },
    { "NE", "Niger" }, { "NG", "Nigeria" }, { "NU", "Niue" },
    { "NO", "Norvège" }, { "OM", "Oman" }, { "PK", "Pakistan" },
    { "PA", "Panama" }, { "PG", "Papouasie-Nouvelle-Guinée" },
    { "PY", "Paraguay" }, { "PE", "Pérou" }, { "PH", "Philippines" },
    { "PL", "Pologne" }, { "PT", "Portugal" }, { "PR", "Puerto Rico" },
    { "QA", "Qatar" }, { "RO", "Roumanie" }, { "RU", "Russe (Féd.)" },
    { "RW", "Rwanda" }, { "SA", "Arabie Saoudite" }, { "SN", "Sénégal" },
    { "SP", "Serbie" }, { "SC", "Seychelles" }, { "SL", "Sierra Leone" },
    { "SG", "Singapour" }, { "SK", "Slovaque (Rép.)" },
    { "SI", "Slovénie" }, { "SO", "Somalie" },
    { "ZA", "Afrique du Sud (Rép.)" }, { "ES", "Espagne" },
    { "LK", "Sri Lanka" }, { "SD", "Soudan" }, { "SR", "Suriname" },
    { "SZ", "Swaziland" }, { "SE", "Suède" }, { "CH", "Suisse" },
    { "SY", "Syrie" }, { "TW", "Taiwan" },
    { "TJ", "Tadjikistan (Rép. du)" }, { "TZ", "Tanzanie" },
    { "TH", "Thaïlande" }, { "TG", "Togo" }, { "TK", "Tokelau" },
    { "TO", "Tonga" }, { "TT", "Trinité-et-Tobago" }, { "TN", "Tunisie" },
    { "TR", "Turquie" }, { "TM", "Turkménistan" }, { "UG", "Ouganda" },
    { "UA", "Ukraine" }, { "AE", "Emirats Arabes Unis" },
    { "GB", "Royaume-Uni" }, { "US", "Etats-Unis" },
    { "UY", "Uruguay" }, { "UZ", "Ouzbékistan" }, { "VU", "Vanuatu" },
    { "VA", "Vatican" }, { "VE", "Venezuela" }, { "VN", "Viêt-nam" },
    { "VG", "Vierges/Britanniques (îles)" },
    { "VI", "Vierges/Américaines (îles)" },
    { "EH", "Sahara Occidental" }, { "YE", "Yémen" },
    { "YU", "Yougoslavie" }, { "ZR", "Zaïre" }, { "ZM", "Zambie" },
    { "ZW", "Zimbabwe" } };
}
