/*
 * Wraps a password string with an equality test and a complexity rule. To count as complex, a
 * password needs at least MIN_LENGTH characters and must contain both a letter and a non-letter.
 */
package oracle.security.admin.wltmgr.owmo;

public class Password {

    private String password = null;
    private static final int MIN_LENGTH = 8;

    public Password() {
	// Starts as an empty string, so matches and isComplex see a non-null value when this
	// constructor is used.
	password = new String();
    }

    public boolean matches (String confirmPassword) {
	// matches(null) returns false, since String.equals returns false for null.
	return password.equals(confirmPassword);
    }

    public String getPassword() {
	return password;
    }

    public Password (String password) {
	this.password = new String(password);
    }


    public boolean isComplex() {
	boolean foundLetter = false;
	boolean foundNonLetter = false;
	int len;

	if (password == null || password.length() <= 0)
            return false;

	else if (password.length() < MIN_LENGTH)
            return false;

	len = password.length();
	// The loop stops once both kinds have been seen. "abcdefg1" finds a letter at 0 and a
	// non-letter at 7 and is complex. "abcdefgh" is not complex. "abc1234" fails the length check
	// first.
	for (int i=0; i < len && (!foundLetter || !foundNonLetter); i++) {

            // Character.isLetter also accepts letters outside ASCII; digits, punctuation and
            // spaces all count as non-letters.
            if (Character.isLetter (password.charAt(i)))
                foundLetter = true;
            else
                foundNonLetter = true;
	}

	if (foundLetter && foundNonLetter)
            return true;
	else
            return false;
    }
}
