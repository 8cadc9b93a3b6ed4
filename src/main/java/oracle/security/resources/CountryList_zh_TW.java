package oracle.security.resources;

/**
 * Implementation of CountryResourceBundle for traditional chinese (Taiwan)
 * with ISO country codes.
 */

public class CountryList_zh_TW extends CountryResourceBundle implements CountryCodes
{
    /**
     * Each row is {ISO country code, traditional Chinese name}. Column 0 is the key and column 1
     * the value for ListResourceBundle lookups such as getString("US"). initialize also turns the
     * rows round into a name-to-code map. Row order does not decide the order of getNames or
     * getCodes, which follow the collation of the names. Names must stay distinct under the
     * collator. A later row whose name collates equal to an earlier one replaces that row's code
     * in the name map, so getCodeForName gives the later code and getNames returns one name fewer.
     * Codes must stay unique as well. getNameForCode returns the first matching row, but
     * ListResourceBundle keeps the last value for a key, so with a repeated code the two would
     * disagree.
     */
    static final Object[][] countryEntries =
    {
	{ // Afghanistan
	    "AF", "\u963f\u5bcc\u6c57"
	},

	{ // Albania
	    "AL", "\u963f\u723e\u5df4\u5c3c\u4e9e"
	},

	{ // Algeria
	    "DZ", "\u963f\u723e\u53ca\u5229\u4e9e"
	},

	{ // Andorra
	    "AD", "\u5b89\u9053\u723e"
	},

	{ // Angola
	    "AO", "\u5b89\u54e5\u62c9"
	},

	{ // Anguilla
	    "AI", "\u5b89\u572d\u62c9"
	},

	{ // Argentina
	    "AR", "\u963f\u6839\u5ef7"
	},

	{ // Armenia
	    "AM", "\u4e9e\u7f8e\u5c3c\u4e9e"
	},

	{ // Aruba
	    "AW", "\u963f\u8def\u5df4"
	},

	{ // Australia
	    "AU", "\u6fb3\u5927\u5229\u4e9e"
	},

	{ // Austria
	    "AT", "\u5967\u5730\u5229"
	},

	{ // Azerbaijan
	    "AZ", "\u4e9e\u585e\u62dc\u7136"
	},

	{ // Bahamas
	    "BS", "\u5df4\u54c8\u99ac"
	},

	{ // Bahrain
	    "BH", "\u5df4\u6797"
	},

	{ // Bangladesh
	    "BD", "\u5b5f\u52a0\u62c9"
	},

	{ // Barbados
	    "BB", "\u5df4\u8c9d\u591a"
	},

	{ // Belarus
	    "BY", "\u767d\u4fc4\u7f85\u65af"
	},

	{ // Belgium
	    "BE", "\u6bd4\u5229\u6642"
	},

	{ // Belize
	    "BZ", "\u8c9d\u91cc\u65af"
	},

	{ // Benin
	    "BJ", "\u8c9d\u5357"
	},

	{ // Bermuda
	    "BM", "\u767e\u6155\u9054"
	},

	{ // Bhutan
	    "BT", "\u4e0d\u4e39"
	},

	{ // Bolivia
	    "BO", "\u73bb\u5229\u7dad\u4e9e"
	},

	{ // Bosnia and Herzegovina
	    "BA", "\u6ce2\u58eb\u5c3c\u4e9e\u8d6b\u585e\u54e5\u7dad\u7d0d"
	},

	{ // Botswana
	    "BW", "\u6ce2\u672d\u90a3"
	},

	{ // Brazil
	    "BR", "\u5df4\u897f"
	},

	{ // Brunei Darussalam
	    "BN", "\u6c76\u840a"
	},

	{ // Bulgaria
	    "BG", "\u4fdd\u52a0\u5229\u4e9e"
	},

	{ // Burkina Faso
	    "BF", "\u5e03\u5409\u7d0d\u6cd5\u7d22"
	},

	{ // Burundi
	    "BI", "\u84b2\u9686\u5730"
	},

	{ // Cambodia
	    "KH", "\u67ec\u57d4\u5be8"
	},

	{ // Cameroon
	    "CM", "\u5580\u9ea5\u9686"
	},

	{ // Canada
	    "CA", "\u52a0\u62ff\u5927"
	},

	{ // Cape Verde
	    "CV", "\u7dad\u5fb7\u89d2"
	},

	{ // Central African Republic
	    "CF", "\u4e2d\u975e\u5171\u548c\u570b"
	},

	{ // Chad
	    "TD", "\u67e5\u5fb7"
	},

	{ // Chile
	    "CL", "\u667a\u5229"
	},

	{ // China
	    "CN", "\u4e2d\u570b"
	},

	{ // Colombia
	    "CO", "\u54e5\u502b\u6bd4\u4e9e"
	},

	{ // Comoros
	    "KM", "\u845b\u6469"
	},

	{ // Congo
	    "CG", "\u525b\u679c"
	},

	{ // Costa Rica
	    "CR", "\u54e5\u65af\u5927\u9ece\u52a0"
	},

	{ // Cote d'Ivoire
	    "CI", "\u8c61\u7259\u6d77\u5cb8"
	},

	{ // Croatia
	    "HR", "\u514b\u7f85\u57c3\u897f\u4e9e"
	},

	{ // Cuba
	    "CU", "\u53e4\u5df4"
	},

	{ // Cyprus
	    "CY", "\u8cfd\u666e\u8def\u65af"
	},

	{ // Czech Republic
	    "CZ", "\u6377\u514b\u5171\u548c\u570b"
	},

	{ // Denmark
	    "DK", "\u4e39\u9ea5"
	},

	{ // Djibouti
	    "DJ", "\u5409\u5e03\u5730"
	},

	{ // Dominica
	    "DM", "\u591a\u7c73\u5c3c\u514b"
	},

	{ // Dominican Republic
	    "DO", "\u591a\u660e\u5c3c\u52a0\u5171\u548c\u570b"
	},

	{ // East Timor
	    "TP", "\u6771\u5e1d\u6c76"
	},

	{ // Ecuador
	    "EC", "\u5384\u74dc\u591a"
	},

	{ // Egypt
	    "EG", "\u57c3\u53ca"
	},

	{ // El Salvador
	    "SV", "\u85a9\u723e\u74e6\u591a"
	},

	{ // Equatorial Guinea
	    "GQ", "\u8d64\u9053\u5e7e\u5167\u4e9e"
	},

	{ // Eritrea
	    "ER", "\u5384\u5229\u5782\u4e9e"
	},

	{ // Estonia
	    "EE", "\u611b\u6c99\u5c3c\u4e9e"
	},

	{ // Ethiopia
	    "ET", "\u4f9d\u7d22\u6bd4\u4e9e"
	},

	{ // Fiji
	    "FJ", "\u6590\u6fdf"
	},

	{ // Finland
	    "FI", "\u82ac\u862d"
	},

	{ // France
	    "FR", "\u6cd5\u570b"
	},

	{ // French Guiana
	    "GF", "\u6cd5\u5c6c\u572d\u4e9e\u90a3"
	},

	{ // French Polynesia
	    "PF", "\u6cd5\u5c6c\u73bb\u91cc\u5c3c\u4e9e"
	},

	{ // French Southern Territories
	    "TF", "\u6cd5\u5c6c\u5357\u65b9\u9818\u571f"
	},

	{ // Gabon
	    "GA", "\u52a0\u5f6d"
	},

	{ // Gambia
	    "GM", "\u7518\u6bd4\u4e9e"
	},

	{ // Georgia
	    "GE", "\u55ac\u6cbb\u4e9e"
	},

	{ // Germany
	    "DE", "\u5fb7\u570b"
	},

	{ // Ghana
	    "GH", "\u8fe6\u7d0d"
	},

	{ // Greece
	    "GR", "\u5e0c\u81d8"
	},

	{ // Guadeloupe
	    "GP", "\u54e5\u5fb7\u666e\u6d1b"
	},

	{ // Guatemala
	    "GT", "\u74dc\u5730\u99ac\u62c9"
	},

	{ // Guinea
	    "GN", "\u5e7e\u5167\u4e9e"
	},

	{ // Guinea-Bissau
	    "GW", "\u5e7e\u5167\u4e9e\u6bd4\u7d22"
	},

	{ // Guyana
	    "GY", "\u84cb\u4e9e\u90a3"
	},

	{ // Haiti
	    "HT", "\u6d77\u5730"
	},

	{ // Honduras
	    "HN", "\u5b8f\u90fd\u62c9\u65af"
	},

	{ // Hong Kong
	    "HK", "\u9999\u6e2f"
	},

	{ // Hungary
	    "HU", "\u5308\u7259\u5229"
	},

	{ // Iceland
	    "IS", "\u51b0\u5cf6"
	},

	{ // India
	    "IN", "\u5370\u5ea6"
	},

	{ // Indonesia
	    "ID", "\u5370\u5c3c"
	},

	{ // Iran
	    "IR", "\u4f0a\u6717"
	},

	{ // Iraq
	    "IQ", "\u4f0a\u62c9\u514b"
	},

	{ // Ireland
	    "IE", "\u611b\u723e\u862d"
	},

	{ // Israel
	    "IL", "\u4ee5\u8272\u5217"
	},

	{ // Italy
	    "IT", "\u7fa9\u5927\u5229"
	},

	{ // Jamaica
	    "JM", "\u7259\u8cb7\u52a0"
	},

	{ // Japan
	    "JP", "\u65e5\u672c"
	},

	{ // Jordan
	    "JO", "\u7d04\u65e6"
	},

	{ // Kazakhstan
	    "KZ", "\u54c8\u85a9\u514b"
	},

	{ // Kenya
	    "KE", "\u80af\u4e9e"
	},

	{ // Kiribati
	    "KI", "\u5409\u91cc\u5df4\u65af"
	},

	{ // North Korea
	    "KP", "\u5317\u97d3"
	},

	{ // South Korea
	    "KR", "\u5357\u97d3"
	},

	{ // Kuwait
	    "KW", "\u79d1\u5a01\u7279"
	},

	{ // Kyrgyzstan
	    "KG", "\u5409\u723e\u5409\u65af"
	},

	{ // Laos' People's Democratic Republic
	    "LA", "\u5bee\u570b"
	},

	{ // Latvia
	    "LV", "\u62c9\u812b\u7dad\u4e9e"
	},

	{ // Lebanon
	    "LB", "\u9ece\u5df4\u5ae9"
	},

	{ // Lesotho
	    "LS", "\u8cf4\u7d22\u6258"
	},

	{ // Liberia
	    "LR", "\u8cf4\u6bd4\u745e\u4e9e"
	},

	{ // Libyan Arab Jamahiriya
	    "LY", "\u5927\u5229\u6bd4\u4e9e\u963f\u62c9\u4f2f\u4eba\u6c11\u793e\u6703\u4e3b\u7fa9\u7fa4\u773e\u570b"
	},

	{ // Liechtenstein
	    "LI", "\u5217\u652f\u6566\u65af\u767b"
	},

	{ // Lithuania
	    "LT", "\u7acb\u9676\u5b9b"
	},

	{ // Luxembourg
	    "LU", "\u76e7\u68ee\u5821"
	},

	{ // Macedonia
	    "MK", "\u99ac\u5176\u9813"
	},

	{ // Madagascar
	    "MG", "\u99ac\u9054\u52a0\u65af\u52a0"
	},

	{ // Malaysia
	    "MY", "\u99ac\u4f86\u897f\u4e9e"
	},

	{ // Mali
	    "ML", "\u99ac\u5229"
	},

	{ // Malta
	    "MT", "\u99ac\u723e\u5b83"
	},

	{ // Martinique
	    "MQ", "\u99ac\u4e01\u5c3c\u514b"
	},

	{ // Mauritania
	    "MR", "\u8305\u5229\u5854\u5c3c\u4e9e"
	},

	{ // Mauritius
	    "MU", "\u6a21\u91cc\u897f\u65af"
	},

	{ // Mayotte
	    "YT", "\u99ac\u7d04\u7279\u5cf6"
	},

	{ // Mexico
	    "MX", "\u58a8\u897f\u54e5"
	},

	{ // Micronesia
	    "FM", "\u5bc6\u514b\u7f85\u5c3c\u897f\u4e9e"
	},

	{ // Moldova
	    "MD", "\u6469\u723e\u591a\u74e6"
	},

	{ // Monaco
	    "MC", "\u6469\u7d0d\u54e5"
	},

	{ // Mongolia
	    "MN", "\u8499\u53e4"
	},

	{ // Montserrat
	    "MS", "\u8499\u7279\u8272\u62c9\u7279\u5cf6"
	},

	{ // Morocco
	    "MA", "\u6469\u6d1b\u54e5"
	},

	{ // Mozambique
	    "MZ", "\u83ab\u4e09\u6bd4\u514b"
	},

	{ // Myanmar
	    "MM", "\u7DEC\u7538"
	},

	{ // Namibia
	    "NA", "\u7d0d\u7c73\u6bd4\u4e9e"
	},

	{ // Nepal
	    "NP", "\u5c3c\u6cca\u723e"
	},

	{ // Netherlands
	    "NL", "\u8377\u862d"
	},

	{ // Netherlands Antilles
	    "AN", "\u8377\u5c6c\u5b89\u66ff\u5217\u65af"
	},

	{ // New Caledonia
	    "NC", "\u65b0\u5580\u91cc\u591a\u5c3c\u4e9e\u7fa4\u5cf6"
	},

	{ // New Zealand
	    "NZ", "\u7d10\u897f\u862d"
	},

	{ // Nicaragua
	    "NI", "\u5c3c\u52a0\u62c9\u74dc"
	},

	{ // Niger
	    "NE", "\u5c3c\u65e5"
	},

	{ // Nigeria
	    "NG", "\u5948\u53ca\u5229\u4e9e"
	},

	{ // Niue
	    "NU", "\u7d10\u5a01\u5cf6"
	},

	{ // Norway
	    "NO", "\u632a\u5a01"
	},

	{ // Oman
	    "OM", "\u963f\u66fc"
	},

	{ // Pakistan
	    "PK", "\u5df4\u57fa\u65af\u5766"
	},

	{ // Panama
	    "PA", "\u5df4\u62ff\u99ac"
	},

	{ // Papua New Guinea
	    "PG", "\u5df4\u5e03\u4e9e\u7d10\u5e7e\u5167\u4e9e"
	},

	{ // Paraguay
	    "PY", "\u5df4\u62c9\u572d"
	},

	{ // Peru
	    "PE", "\u7955\u9b6f"
	},

	{ // Philippines
	    "PH", "\u83f2\u5f8b\u8cd3"
	},

	{ // Poland
	    "PL", "\u6ce2\u862d"
	},

	{ // Portugal
	    "PT", "\u8461\u8404\u7259"
	},

	{ // Puerto Rico
	    "PR", "\u6ce2\u591a\u9ece\u5404"
	},

	{ // Qatar
	    "QA", "\u5361\u9054"
	},

	{ // Romania
	    "RO", "\u7f85\u99ac\u5c3c\u4e9e"
	},

	{ // Russian Federation
	    "RU", "\u4fc4\u7f85\u65af\u806f\u90a6"
	},

	{ // Rwanda
	    "RW", "\u76e7\u5b89\u9054"
	},

	{ // Saudi Arabia
	    "SA", "\u6c99\u70cf\u5730\u963f\u62c9\u4f2f"
	},

	{ // Senegal
	    "SN", "\u585e\u5167\u52a0\u723e"
	},

	{ // Serbia and Montenegro
            "SP", "\u585e\u723e\u7dad\u4e9e"
        },

        { // Seychelles
            "SC", "\u585e\u5e2d\u723e"
        },

	{ // Sierra Leone
	    "SL", "\u7345\u5b50\u5c71"
	},

	{ // Singapore
	    "SG", "\u65b0\u52a0\u5761"
	},

	{ // Slovakia
	    "SK", "\u65af\u6d1b\u4f10\u514b"
	},

	{ // Slovenia
	    "SI", "\u65af\u6d1b\u7dad\u5c3c\u4e9e"
	},

	{ // Somalia
	    "SO", "\u7d22\u99ac\u5229\u4e9e"
	},

	{ // South Africa
	    "ZA", "\u5357\u975e"
	},

	{ // Spain
	    "ES", "\u897f\u73ed\u7259"
	},

	{ // Sri Lanka
	    "LK", "\u65af\u91cc\u862d\u5361"
	},

	{ // Sudan
	    "SD", "\u8607\u4e39"
	},

	{ // Suriname
	    "SR", "\u8607\u5229\u5357"
	},

	{ // Swaziland
	    "SZ", "\u53f2\u74e6\u6fdf\u862d"
	},

	{ // Sweden
	    "SE", "\u745e\u5178"
	},

	{ // Switzerland
	    "CH", "\u745e\u58eb"
	},

	{ // Syrian Arab Republic
	    "SY", "\u6558\u5229\u4e9e"
	},

	{ // Taiwan
	    "TW", "\u53f0\u7063"
	},

	{ // Tajikistan
	    "TJ", "\u5854\u5409\u514b"
	},

	{ // Tanzania, United Republic of
	    "TZ", "\u5766\u5c1a\u5c3c\u4e9e"
	},

	{ // Thailand
	    "TH", "\u6cf0\u570b"
	},

	{ // Togo
	    "TG", "\u591a\u54e5"
	},

	{ // Tokelau
	    "TK", "\u6258\u514b\u52de\u7fa4\u5cf6"
	},

	{ // Tonga
	    "TO", "\u6771\u52a0"
	},

	{ // Trinidad and Tobago
	    "TT", "\u5343\u91cc\u9054\u53ca\u6258\u5df4\u54e5"
	},

	{ // Tunisia
	    "TN", "\u7a81\u5c3c\u897f\u4e9e"
	},

	{ // Turkey
	    "TR", "\u571f\u8033\u5176"
	},

	{ // Turkmenistan
	    "TM", "\u571f\u5eab\u66fc"
	},

	{ // Uganda
	    "UG", "\u9ce5\u5e72\u9054"
	},

	{ // Ukraine
	    "UA", "\u70cf\u514b\u862d"
	},

	{ // United Arab Emirates
	    "AE", "\u963f\u62c9\u4f2f\u806f\u5408\u5927\u516c\u570b"
	},

	{ // United Kingdom
	    "GB", "\u82f1\u570b"
	},

	{ // United States
	    "US", "\u7f8e\u570b"
	},

	{ // Uruguay
	    "UY", "\u70cf\u62c9\u572d"
	},

	{ // Uzbekistan
	    "UZ", "\u70cf\u8332\u5225\u514b"
	},

	{ // Vanuatu
	    "VU", "\u842c\u90a3\u675c"
	},

	{ // Holy See (Vatican City State)
	    "VA", "\u68b5\u8ae6\u5ca1"
	},

	{ // Venezuela
	    "VE", "\u59d4\u5167\u745e\u62c9"
	},

	{ // Vietnam
	    "VN", "\u8d8a\u5357"
	},

	{ // British Virgin Islands
	    "VG", "\u82f1\u5c6c\u7dad\u723e\u4eac\u7fa4\u5cf6"
	},

	{ // Virgin Islands, U.S.
	    "VI", "\u7f8e\u5c6c\u7dad\u723e\u4eac\u7fa4\u5cf6"
	},

	{ // Western Sahara
	    "EH", "\u897f\u85a9\u54c8\u62c9"
	},

	{ // Yemen
	    "YE", "\u8449\u9580"
	},

	{ // Yugoslavia
	    "YU", "\u5357\u65af\u62c9\u592b"
	},

	{ // Zaire
	    "ZR", "\u85a9\u4f0a"
	},

	{ // Zambia
	    "ZM", "\u5c1a\u6bd4\u4e9e"
	},

	{ // Zimbabwe
	    "ZW", "\u8f9b\u5df4\u5a01"
	}

    };

    /**
     * Builds the name-to-code map from countryEntries when the bundle is created, so that
     * getNames, getCodes and getCodeForName work on every instance.
     */
    public CountryList_zh_TW()
    {
        super();
        // This must run before any lookup through the base class. Until it does, the inherited
        // entries and name map are null and every query throws NullPointerException.
        initialize(countryEntries);
    }

    public String getDefaultName()
    {
	// The default is whatever name the US row holds, found by a case-insensitive scan. If that row
	// is removed or its code changes, this returns null.
	return getNameForCode("US");
    }

    public int getCountryCount()
    {
	// This is a fixed number, not countryEntries.length, so adding or removing a row leaves it
	// unchanged and it must be updated along with the table. It overrides the base class, which
	// returns 0.
	return 183;
    }
}
