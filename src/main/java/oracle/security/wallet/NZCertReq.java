package oracle.security.wallet;

public class NZCertReq extends NZIdentity
{
    public NZCertReq(byte [] bytes) throws NZException
    {
        super(bytes);
    }

    private NZCertReq()
    {
    }
}
