package oracle.security.admin.wltmgr.dialogs;

import oracle.security.admin.wltmgr.owmo.WalletClient;

/**
 * The certificate page of a trusted certificate, or of a trusted enterprise
 * certificate when the index is past the trusted certificates.
 */
public class WalletPropertyPage extends CertificateDetailsPage
{
  private int index;

  public WalletPropertyPage(WalletClient wallet, String title, int index)
  {
    super(wallet, title, index);
    this.index = index;
  }

  /**
   * Fill the fields from the certificate.
   */
  protected void initializePage()
  {
    int count = walletManager.getTrustedCertificateCount();
    // Indexes past the trusted certificates are enterprise ones. For example, with 3 trusted
    // certificates, index 4 shows enterprise certificate 1.
    if (index < count)
      populateFields(walletManager.getTrustedCertificateInfo(index));
    else
      populateFields(walletManager.getEtpCertificateInfo(index - count));
  }
}
