/*
 * Serves country names and codes from rows of code then name, which initialize must receive before
 * any lookup; it keeps the rows for code-to-name scans and builds a name-to-code map sorted by the
 * default-locale collator.
 */
package oracle.security.resources;

import java.text.Collator;
import java.util.ListResourceBundle;
import java.util.TreeMap;

/**
 * Provides country names and codes and other related operations.
 */

public abstract class CountryResourceBundle extends ListResourceBundle
{
    private Object[][] entries;
    private TreeMap codeByName;

    public String getCodeForName(String name)
    {
	return (String) codeByName.get(name);
    }

    public int getCountryCount()
    {
	return 0;
    }

    final void initialize(Object[][] contents)
    {
	// Initialize new resources
	entries = contents;
	// Names are the keys, so a repeated name keeps only the code of its last row.
	codeByName = new TreeMap(Collator.getInstance());
	for (int i = 0; i < entries.length; i++)
	{
	    codeByName.put(entries[i][1], entries[i][0]);
	}
    }

    public String getDefaultName()
    {
	return "";
    }

    public String[] getNames()
    {
	return (String[])
	    codeByName.keySet().toArray(new String[codeByName.size()]);
    }

    public String[] getCodes()
    {
	// Codes come out in name order, so each index matches the same index in getNames().
	return (String[])
	    codeByName.values().toArray(new String[codeByName.size()]);
    }

    public Object[][] getContents()
    {
	return entries;
    }

    public String getNameForCode(String code)
    {
	// Case-insensitive linear scan: "us" finds "US", and a code with no match returns null.
	for (int i = 0; i < entries.length; i++)
	{
	    if (code.equalsIgnoreCase((String) entries[i][0]))
	    {
		return (String) entries[i][1];
	    }
	}
	return null;
    }
}
