/*
 * A node in a wallet tree that has two levels, container and detail. Expanding a node shows a wait
 * cursor and calls loadChildren. That method removes the node's current children. A container then
 * adds detail-level children, but only when a filter has been set, and a detail node adds nothing
 * and marks itself loaded. A double click on any node calls activate on the wallet it belongs to.
 */
package oracle.security.admin.wltmgr.dialogs;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.util.StringTokenizer;

import oracle.ewt.hTree.HTreeExtendedItem;
import oracle.ewt.hTree.HTreeItem;
import oracle.security.admin.util.AdminWindowsUtil;

public class WalletTreeItem  extends HTreeExtendedItem
{
    public static final int LEVEL_DETAIL = 1;
    public static final int LEVEL_CONTAINER = 0;

    private WalletModel wallet;
    private int level;
    /**
     * Stays null until setFilter is called; while it is null, expanding a container adds no
     * children.
     */
    private String filter = null;
    private String data = "";

    /**
     * When true, loadChildren returns at once; in this code only detail-level items set it.
     */
    public boolean loaded = false;

    public boolean mousePressed(MouseEvent event, int clickCount, int modifiers)
    {
	// A multi-click activates the wallet first, and the event is still passed to the superclass so
	// the tree's own click handling runs.
	if (event.getClickCount() > 1)
	    wallet.activate();
	return super.mousePressed(event, clickCount, modifiers);
    }

    public void loadChildren() {

	Image icon = null;
	int newLevel = -1;

        if (loaded)
        return;

	UserTree tree = (UserTree) getTree();

	/* Remove all old children */
	HTreeItem[] children = getChildren();
	// Clears the existing children first, so expanding a node again replaces its children rather
	// than repeating them.
	for (int i = 0 ; i < children.length ; i++)
	    tree.removeItem (children[i]);

	if (level == LEVEL_DETAIL) {
	    loaded = true;
	    return;		// Detail level contains no info.
	}

	String data = "";
	if (level != LEVEL_CONTAINER)
	    getParent().getLabel().toUpperCase();

	// Only the container level picks an icon and a child level; for any other level the icon stays
	// null and newLevel stays -1.
	switch (level) {

	case LEVEL_CONTAINER:
	    icon = tree.userIcon;
	    newLevel = LEVEL_DETAIL;
	    break;
	default:
	    break;
	}

	if (filter != null) {

	/*
	* Mocked-up entries for now.
	*/

	    String name[] = {"Test 1", "Test 2", "Test 3" , "Test 4"};

	    for (int i=0; i < name.length; i++) {

		// Each child takes the same label text as its data value plus " Data", so getData on the
		// child returns, for example, "Test 1 Data".
		tree.addItem (this,
		new  WalletTreeItem (wallet, newLevel,
		name[i], name[i] + " Data", icon));
	    }
	}
    }

    public int getLevel() {
    return level;
    }

    public void setFilter (String filterString) {
	filter = filterString;
    }

    private void reset(String filterString) {

    }

    public String getData () {
	return data;
    }
    /**
     * This method always returns false.
     */
    public boolean isLeaf()
    {
	return false;
    }

    /**
     * This method returns true if HTreeItem should have an open/close control
     */
    public boolean isExpandable()
    {
	// isLeaf always returns false, so every item, detail items included, shows an open/close
	// control.
	if(isLeaf())
	    return false;
	else 
	    return true;
    }

    /**
     * Loads the children before expanding, showing a busy cursor meanwhile.
     */
    public void setExpanded(boolean expand, boolean animate, boolean setDirty)
    {
	// The wait cursor covers both the loading of children and the superclass expansion, and the
	// default cursor is restored afterward.
	AdminWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());
	if(expand && isExpandable())
	    loadChildren();
	super.setExpanded(expand, animate, setDirty);
	AdminWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());


    }
    /**
     * This constructor leaves data as the empty string.
     */
    public WalletTreeItem(WalletModel aWallet, int level, String info, Image bitmap) {

	super (info, bitmap, null, 1);
	this.level = level;
	wallet = aWallet;
    }

    public WalletTreeItem(WalletModel aWallet, int level, String info,
    			     String value, Image bitmap) {

	super (info, bitmap, null, 1);
	this.level = level;
	data = value;
	wallet = aWallet;
    }

    /**
     * Splits raw on delim and returns the text after the first token that starts with token,
     * skipping one separator character. For raw "CN=a,O=b", delim "," and token "CN", it returns
     * "a". A null raw or no matching token gives the string "null".
     */
    private String parseValue(String raw, String delim, String token) {

	new String ();

	if (raw != null) {

	    StringTokenizer tokens = new StringTokenizer (raw, delim);

	    while (tokens.hasMoreTokens ()) {

		String sToken = tokens.nextToken ();

		if (sToken.startsWith(token))
		return sToken.substring(token.length()+1);

	    }
	}
    return new String ("null");
    }


}
