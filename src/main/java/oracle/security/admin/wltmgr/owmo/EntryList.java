/*
 * Holds a named, typed collection of friendly-name and value pairs, with description, value, path
 * and flags kept beside it. addEntry appends a pair, and getEntryCount and getEntry read the pairs
 * back by position.
 */
package oracle.security.admin.wltmgr.owmo;

import java.util.Vector;

public class EntryList
{
    private String name;
    private String type;
    /**
     * Each element is a String[2]; the list is created in the constructor, so it is never null.
     */
    private Vector entries;
    private String description;
    private String value;
    private String path;
    private int  flags;

    public String getName() {
	return name;
    }

    public int getEntryCount() {
	return entries.size();
    }

    public String getType() {
	return type;
    }

    public String getDescription() {
	return description;
    }

    public String[] getEntry (int i) {
	// Element [0] is the friendly name and [1] the value; an index outside 0 to getEntryCount()-1
	// makes Vector throw.
	return (String[])entries.elementAt(i);
    }

    public String getPath() {
	return path;
    }

    /**
     * Pairs are kept in the order they are added, and duplicates are not checked for.
     */
    public  void addEntry (String friendlyName, String value) {
	String[] entry = new String[2];
	entry[0] = friendlyName;
	entry[1] = value;
	entries.addElement (entry);
    }

    public String getValue() {
	return value;
    }

    public int getFlags() {
	return flags;
    }

    public EntryList(String name, String type, int flags, String path, String value,  String description) {
	this.name = name;
	this.type = type;
	this.flags = flags;
	this.path = path;
	this.value = value;
	this.description = description;
	entries = new Vector();
    }
}
