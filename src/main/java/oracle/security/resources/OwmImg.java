package oracle.security.resources;

import java.util.ListResourceBundle;

/**
 * Maps numeric string keys to absolute image resource paths, for lookup through
 * ListResourceBundle.
 */
public class OwmImg extends ListResourceBundle implements WalletErrorKeys
{
    /**
     * Lookups go by key, not by position, so rows need not be in numeric order and a new row can
     * go anywhere. Each key must be unique, since ListResourceBundle keeps only one path per key.
     * Some row labels repeat (Empty, Ready, Request, Trusted Certificates, PKCS #11), but those
     * rows have different keys and files.
     */
    static final Object[][] imageEntries =
    {
	{ // Splash screen
	    "1001",
	    "/oracle/security/admin/wltmgr/owma/images/splash.gif"
	},

	{ // Splash screen title bar
	    "1002",
	    "/oracle/security/admin/wltmgr/owma/images/title.gif"
	},

	{ // Application icon image
	    "1003",
	    "/oracle/security/admin/wltmgr/owma/images/appicon.gif"
	},

	{ // Startup image
	    "1022",
	    "/oracle/security/admin/wltmgr/owma/images/startup.gif"
	},

	{ // Oracle logo image
	    "1025",
	    "/oracle/security/admin/wltmgr/owma/images/oracle.gif"
	},

	{ // New File image
	    "1004",
	    "/oracle/security/admin/wltmgr/owma/images/new.gif"
	},

	{ // Open File image
	    "1005",
	    "/oracle/security/admin/wltmgr/owma/images/open.gif"
	},

	{ // Delete Item image
	    "1006",
	    "/oracle/security/admin/wltmgr/owma/images/delete.gif"
	},

	{ // Preferences image
	    "1007",
	    "/oracle/security/admin/wltmgr/owma/images/pref.gif"
	},

	{ // Save Item image
	    "1020",
	   "/oracle/security/admin/wltmgr/owma/images/save.gif"
	},

        { // Wallet File tree image
        	"1008",
        	"/oracle/security/admin/wltmgr/owma/images/wallet.gif"
        },

	{ // Empty image
	    "1009",
	    "/oracle/security/admin/wltmgr/owma/images/empty.gif"
	},

	{ // Request image
	    "1010",
	    "/oracle/security/admin/wltmgr/owma/images/req.gif"
	},

	{ // Renewal request image
	    "1011",
	    "/oracle/security/admin/wltmgr/owma/images/renreq.gif"
	},

	{ // Ready image
	    "1012",
	    "/oracle/security/admin/wltmgr/owma/images/ready.gif"
	},

	{ // Trusted Certificates node image
	    "1013",
	    "/oracle/security/admin/wltmgr/owma/images/tcnode.gif"
	},

	{ // Trusted Certificates image
	    "1014",
	    "/oracle/security/admin/wltmgr/owma/images/tc.gif"
	},

	{ // Extended Trusted Certificates node image
	    "1015",
	    "/oracle/security/admin/wltmgr/owma/images/etcnode.gif"
	},

	{ // Extended Trusted Certificates image
	    "1016",
	    "/oracle/security/admin/wltmgr/owma/images/etc.gif"
	},

        { // SSO Entry image
                "1035",
                "/oracle/security/admin/wltmgr/owma/images/ssentry.gif"
        },

        { // SSO Store image
                "1036",
                "/oracle/security/admin/wltmgr/owma/images/sstore.gif"
        },

	{ // Folder image
	    "1017",
	    "/oracle/security/admin/wltmgr/owma/images/folder.gif"
	},

	{ // Domain image
	    "1018",
	    "/oracle/security/admin/wltmgr/owma/images/domain.gif"
	},

	{ // User image
	    "1019",
	    "/oracle/security/admin/wltmgr/owma/images/user.gif"
	},

	{ // Empty image
	    "1031",
	    "/oracle/security/admin/wltmgr/owma/images/ppempty.gif"
	},

	{ // Ready image
	    "1032",
	    "/oracle/security/admin/wltmgr/owma/images/ppready.gif"
	},

	{ // Request image
	    "1033",
	    "/oracle/security/admin/wltmgr/owma/images/ppreq.gif"
	},

	{ // Trusted Certificates image
	    "1034",
	    "/oracle/security/admin/wltmgr/owma/images/pptc.gif"
	},

	{ // PKCS #11 image
	    "1038",
	    "/oracle/security/admin/wltmgr/owma/images/pppkcs11.gif"
	},

	{ // PKCS #11 image
	    "1039",
	    "/oracle/security/admin/wltmgr/owma/images/tipkcs11.gif"
	}
    };

    /**
     * Returns the shared static array itself, so changing an element changes it for every
     * instance.
     */
    public Object[][] getContents()
    {
	return imageEntries;
    }
}
