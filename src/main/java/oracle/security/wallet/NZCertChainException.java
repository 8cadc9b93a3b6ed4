package oracle.security.wallet;

/**
 * The certificate could not be chained to a trusted certificate of the
 * wallet (native error 29223).
 */
public class NZCertChainException extends NZException
{
    public NZCertChainException()
    {
        super(29223);
    }
}
