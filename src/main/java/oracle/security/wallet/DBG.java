package oracle.security.wallet;

/**
 * Debug and test trace lines of the wallet tools, printed on standard output.
 */
public class DBG
{
    public static void debug(String msg)
    {
        System.out.println(msg);
    }
}
