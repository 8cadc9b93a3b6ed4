package oracle.security.wallet;

/**
 * Failure of a wallet operation. <code>error</code> holds the native error
 * code when there is one (0 otherwise).
 */
public class NZException extends Exception
{
    public int error = 0;

    public NZException()
    {
        super();
    }

    public NZException(String msg)
    {
        super(msg);
    }

    public NZException(int errorCode)
    {
        super("NZ error " + errorCode);
        error = errorCode;
    }
}
