/*
 * Certificate request entry whose data all comes from the native identity load done by NZIdentity.
 */
package oracle.security.wallet;

public class NZCertReq extends NZIdentity
{
    public NZCertReq(byte [] certReqPtr) throws NZException
    {
        super(certReqPtr);
    }

    private NZCertReq()
    {
    }
}
