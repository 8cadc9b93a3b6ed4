/*
 * Shows the details of one wallet certificate as a read-only form: an icon row, then one row per
 * value, each with a caption label and an uneditable text field, for subject, issuer, version,
 * serial, expiry, key size, key type, key usage and two fingerprints. onCreatePage lays out the
 * page by calling buildFieldPanel, which creates every field object, and places a filler below it.
 * initializePage then asks the inherited wallet client for the certificate at this page's index
 * and passes it to populateFields. populateFields must not run before buildFieldPanel, because the
 * fields only exist after it. The text field is shared scratch state: it holds each caption while
 * building, and afterwards the displayed key-usage string.
 */
package oracle.security.admin.wltmgr.dialogs;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.security.admin.wltmgr.owmo.CertificateInfo;
import oracle.security.admin.wltmgr.owmo.WalletClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Subclasses BasePage, whose three-argument constructor receives the wallet client that
 * initializePage later reads as walletManager.
 */
public class CertificateDetailsPage extends BasePage {


  private LWTextField          issuerField;
  private LWTextField          keyUsageField;
  private LWTextField          keyTypeField;
  private LWTextField          validToField;
  private LWTextField          keySizeField;
  private LWLabel         keyUsageLabel;
  private LWLabel         algorithmLabel;
  private LWTextField          md5FingerprintField;
  private LWTextField          versionField;
  /**
   * The bundle is static, so every instance shares it; each constructor sets its package again
   * before any lookup in this class.
   */
  protected static MessageBundle messages = new MessageBundle("Owm");
  private LWLabel         md5FingerprintLabel;
  private LWLabel         validToLabel;
  private LWLabel         nameLabel;
  private LWLabel         serialLabel;
  private LWTextField          serialField;
  private LWTextField          sha1FingerprintField;
  private LWLabel         issuerLabel;
  private LWLabel         sha1FingerprintLabel;
  private LWTextField          nameField;
  /**
   * Protected scratch string with two uses: it holds the caption of the label being built in
   * buildFieldPanel, and it holds the joined key-usage text in populateFields.
   */
  protected String text;
  /**
   * Index of the certificate in the wallet; initializePage passes it to getCertificateInfo.
   */
  private int               pageIndex;
  private LWLabel         keyTypeLabel;
  private LWLabel         keySizeLabel;

  /**
   * Load the certificate icon of this page.
   */
  protected Image loadIcon() {
    // buildFieldPanel places the returned image on the first row of the form, so a subclass can
    // override this to show another icon.
    return super.loadImage("1032");
  }

  /**
   * Enable or disable the page and all of its components.
   */
  public void setEnabled(boolean enabled) {
    // Only direct children are switched below; the field panel is one of them, and whether its own
    // fields follow depends on EwtContainer.setEnabled.
    super.setEnabled(enabled);
    for (int i = 0; i < getComponentCount(); i++) {
      getComponent(i).setEnabled(enabled);
    }
  }

  public CertificateDetailsPage(WalletClient walletManager,
                               String text,                  // Page text
                               int pageIndex
                               ) {

    super(walletManager, text, pageIndex);

    // Kept in this class too, so initializePage can look up the matching certificate.
    this.pageIndex    = pageIndex;

    // Changes the package of the static bundle shared by all instances, so every later key lookup
    // resolves in that resource package.
    messages.setPackage("oracle.security.resources");
  }

  /**
   * Fill the fields from the given certificate.
   */
  protected void populateFields(CertificateInfo results) {

    // Every field must already exist here, so buildFieldPanel must have run first; numeric values
    // are turned into text with String.valueOf.
    this.nameField.setText(results.getSubject());
    this.issuerField.setText(results.getIssuer());
    this.versionField.setText(String.valueOf(results.getVersion()));
    this.serialField.setText(String.valueOf(results.getSerial()));
    this.validToField.setText(results.getExpirationDate());
    this.keySizeField.setText(String.valueOf(results.getKeySize()));
    this.keyTypeField.setText(results.getKeyType());
    this.md5FingerprintField.setText(results.getMd5Fingerprint());
    this.sha1FingerprintField.setText(results.getSha1Fingerprint());

    // The key usage arrives as a comma-separated list of names, which the loop below rewrites into
    // localized display text.
    String originalKeyUsage = results.getKeyUsage();
    StringBuffer keyUsage = new StringBuffer();

    text = null;
    char delimiter = ',';
    int startingCharacter = 0;
    // -1 means no further comma, so the current remainder is the last item; it also stays -1 when
    // the list is null, and then the loop never runs.
    int endingCharacter = -1;
    boolean first = true;

    if (originalKeyUsage != null)
      endingCharacter =
 originalKeyUsage.indexOf(delimiter);

    // Each pass takes one item, maps it, then cuts the remainder after the comma and trims it. For
    // "SSL, CODE SIGNING" the comma is at index 3, so "SSL" adds message 1303. The remainder "
    // CODE SIGNING" trims to "CODE SIGNING" and has no comma, so the separator 1420 and message
    // 1306 are added and the list becomes null.
    while (originalKeyUsage != null) {
      String nextGoodKeyUsage = null;

      // Take the next key usage from the comma separated list
      if (endingCharacter == -1) {

        // Delimiter not found
        nextGoodKeyUsage =
 originalKeyUsage;

      } else {

        // Delimiter found. Take the part before it.
        nextGoodKeyUsage =
 originalKeyUsage.substring(startingCharacter,
                                                          endingCharacter).trim();
      }

      // Map the key usage to its display text and append it
      if (nextGoodKeyUsage.equals("SSL")) {
        // Names are compared exactly and case-sensitively, and a name that matches none of the
        // five branches is dropped. Each branch puts the separator message 1420 before all but the
        // first recognized item, so dropped names leave no stray separator.
        if (!first) {
          keyUsage.append(messages.getMessage("1420", false));
        } else {
          first = false;
        }
        keyUsage.append(messages.getMessage("1303", false));

      } else if (nextGoodKeyUsage.equals("S/MIME SIGNATURE")) {
        if (!first) {
          keyUsage.append(messages.getMessage("1420", false));
        } else {
          first = false;
        }
        keyUsage.append(messages.getMessage("1304", false));

      } else if (nextGoodKeyUsage.equals("S/MIME ENCRYPTION")) {
        if (!first) {
          keyUsage.append(messages.getMessage("1420", false));
        } else {
          first = false;
        }
        keyUsage.append(messages.getMessage("1305", false));

      } else if (nextGoodKeyUsage.equals("CODE SIGNING")) {
        if (!first) {
          keyUsage.append(messages.getMessage("1420", false));
        } else {
          first = false;
        }
        keyUsage.append(messages.getMessage("1306", false));

      } else if (nextGoodKeyUsage.equals("CA CERT SIGNING")) {
        if (!first) {
          keyUsage.append(messages.getMessage("1420", false));
        } else {
          first = false;
        }
        keyUsage.append(messages.getMessage("1419", false));
      }

      nextGoodKeyUsage = null;
      int endOfOriginalKeyUsage = originalKeyUsage.length();
      // When no comma was left, the item just handled was the last one, and nulling the list ends
      // the loop.
      if (endingCharacter == -1)
        originalKeyUsage = null;
      else {
        // Skips past the comma; trimming before the next search lets items written with a space
        // after the comma match the exact names above.
        originalKeyUsage =
 originalKeyUsage.substring(endingCharacter +
                                                              1,
                                                              endOfOriginalKeyUsage);
        originalKeyUsage =
 originalKeyUsage.trim();
        endingCharacter = originalKeyUsage.indexOf(delimiter);
      }
    }

    // The buffer is empty when the list was null or when none of its names was recognized.
    text = keyUsage.toString();

    keyUsage = null;


    // An empty result shows message 1413 instead of a blank field.
    if (text == null || text.length() == 0)
    text = messages.getMessage("1413", false);

    this.keyUsageField.setText(text);  

  }

  /**
   *
   * Initialize the visual page.
   */
  protected void initializePage() {

    //Retrieve Certificate Information
    Object results = null;


    // Any result that is null or not a CertificateInfo leaves every field showing the text it was
    // built with.
    results = walletManager.getCertificateInfo(pageIndex);

    if (results != null && (results instanceof CertificateInfo))
      populateFields((CertificateInfo)results);

  }

  /**
    * Build the panel that holds all the certificate fields.
    */
  protected EwtContainer buildFieldPanel() {

    // Create panel to hold all field elements
    EwtContainer fieldPaneInternal = new EwtContainer();
    // Each row below is a label followed by a field whose gridwidth is REMAINDER, which ends the
    // row and gives a two-column grid; the fields take the spare width through weightx 1.0.
    fieldPaneInternal.setLayout(new GridBagLayout());


    // Create icon image to indicate a certificate panel.
    Image certificateIcon = loadIcon();
    ImageCanvas certificateCanvas = new ImageCanvas(certificateIcon);

    GridBagConstraints c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.NONE;
    c.insets = new Insets(0, 20, 0, 5);
    c.weightx = 0;
    // The icon is the only component in this panel with a vertical weight, so any extra height in
    // the panel goes to the icon row.
    c.weighty = 0.8;
    c.gridwidth = GridBagConstraints.REMAINDER;
    ((GridBagLayout)fieldPaneInternal.getLayout()).setConstraints(certificateCanvas, c);
    fieldPaneInternal.add(certificateCanvas);

    // Each caption is fetched into the shared text field just before its label is created.
    this.text =
 messages.getMessage("1067", false);
    nameLabel = new LWLabel (this.text, 1);

    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.NONE;
    c.insets = new Insets(5, 20, 0, 5);
    ((GridBagLayout)fieldPaneInternal.getLayout()).setConstraints(nameLabel, c);
    fieldPaneInternal.add(nameLabel);

    String initialText =
 messages.getMessage("1013", false);
    // initialText is shown in most fields until populateFields replaces it; the two fingerprint
    // fields start empty instead.
    nameField = new LWTextField(initialText);
    nameField.setEditable(false);

    c = new GridBagConstraints();
    c.weightx = 1.0;
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)fieldPaneInternal.getLayout()).setConstraints(nameField, c);
    fieldPaneInternal.add(nameField);

    // Ties the caption to its field; every label and field pair below repeats this after the field
    // is added.
    nameLabel.setLabelFor(nameField);

    this.text =
 messages.getMessage("1068", false);
    issuerLabel = new LWLabel(this.text,1);

    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.NONE;
    c.insets = new Insets(5, 20, 0, 5);
    ((GridBagLayout)fieldPaneInternal.getLayout()).setConstraints(issuerLabel, c);
    fieldPaneInternal.add(issuerLabel);

    issuerField = new LWTextField(initialText);
    issuerField.setEditable(false);

    c = new GridBagConstraints();
    c.weightx = 1.0;
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)fieldPaneInternal.getLayout()).setConstraints(issuerField, c);
    fieldPaneInternal.add(issuerField);

    issuerLabel.setLabelFor(issuerField);

    this.text =
 messages.getMessage("1066", false);
    LWLabel versionLabel = new LWLabel(this.text,1);

    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.NONE;
    c.insets = new Insets(5, 20, 0, 5);
    ((GridBagLayout)fieldPaneInternal.getLayout()).setConstraints(versionLabel, c);
    fieldPaneInternal.add(versionLabel);

    versionField = new LWTextField(initialText);
    versionField.setEditable(false);

    c = new GridBagConstraints();
    c.weightx = 1.0;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)fieldPaneInternal.getLayout()).setConstraints(versionField, c);
    fieldPaneInternal.add(versionField);

    versionLabel.setLabelFor(versionField);

    this.text =
 messages.getMessage("1057", false);
    serialLabel = new LWLabel(this.text,1);

    c = new GridBagConstraints();
    // From the serial row on, labels are anchored NORTHEAST with horizontal fill and a right inset
    // of 15, unlike the first three labels, which use NORTHWEST with no fill.
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)fieldPaneInternal.getLayout()).setConstraints(serialLabel, c);
    fieldPaneInternal.add(serialLabel);

    serialField = new LWTextField(initialText);
    serialField.setEditable(false);

    c = new GridBagConstraints();
    c.weightx = 1.0;
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)fieldPaneInternal.getLayout()).setConstraints(serialField, c);
    fieldPaneInternal.add(serialField);

    serialLabel.setLabelFor(serialField);

    this.text =
 messages.getMessage("1058", false);
    validToLabel = new LWLabel(this.text,1);

    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)fieldPaneInternal.getLayout()).setConstraints(validToLabel, c);
    fieldPaneInternal.add(validToLabel);

    validToField = new LWTextField(initialText);
    validToField.setEditable(false);

    c = new GridBagConstraints();
    c.weightx = 1.0;
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)fieldPaneInternal.getLayout()).setConstraints(validToField, c);
    fieldPaneInternal.add(validToField);

    validToLabel.setLabelFor(validToField);

    this.text =
 messages.getMessage("1046", false);
    keySizeLabel  = new LWLabel(this.text,1);

    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)fieldPaneInternal.getLayout()).setConstraints(keySizeLabel, c);
    fieldPaneInternal.add(keySizeLabel);

    keySizeField = new LWTextField(initialText);
    keySizeField.setEditable(false);

    c = new GridBagConstraints();
    c.weightx = 1.0;
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)fieldPaneInternal.getLayout()).setConstraints(keySizeField, c);
    fieldPaneInternal.add(keySizeField);

    keySizeLabel.setLabelFor(keySizeField);

    this.text =
 messages.getMessage("1069", false);
    keyTypeLabel = new LWLabel(this.text,1);

    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)fieldPaneInternal.getLayout()).setConstraints(keyTypeLabel, c);
    fieldPaneInternal.add(keyTypeLabel);

    keyTypeField = new LWTextField(initialText);
    keyTypeField.setEditable(false);

    c = new GridBagConstraints();
    c.weightx = 1.0;
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)fieldPaneInternal.getLayout()).setConstraints(keyTypeField, c);
    fieldPaneInternal.add(keyTypeField);

    keyTypeLabel.setLabelFor(keyTypeField);

    this.text =
 messages.getMessage("1104", false);
    keyUsageLabel = new LWLabel(this.text,1);

    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    // Only the key-usage row has a bottom inset of 5, which adds space above the fingerprint rows.
    c.insets = new Insets(5, 20, 5, 15);
    ((GridBagLayout)fieldPaneInternal.getLayout()).setConstraints(keyUsageLabel, c);
    fieldPaneInternal.add(keyUsageLabel);

    keyUsageField = new LWTextField(initialText);
    keyUsageField.setEditable(false);

    c = new GridBagConstraints();
    c.weightx = 1.0;
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(5, 20, 5, 15);
    ((GridBagLayout)fieldPaneInternal.getLayout()).setConstraints(keyUsageField, c);
    fieldPaneInternal.add(keyUsageField);

    keyUsageLabel.setLabelFor(keyUsageField);

    this.text =
 messages.getMessage("1102", false);
    md5FingerprintLabel = new LWLabel(this.text,1);

    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)fieldPaneInternal.getLayout()).setConstraints(md5FingerprintLabel, c);
    fieldPaneInternal.add(md5FingerprintLabel);

    // Built without initialText, so it stays empty until a certificate is loaded.
    md5FingerprintField = new LWTextField();
    md5FingerprintField.setEditable(false);

    c = new GridBagConstraints();
    c.weightx = 1.0;
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)fieldPaneInternal.getLayout()).setConstraints(md5FingerprintField, c);
    fieldPaneInternal.add(md5FingerprintField);

    md5FingerprintLabel.setLabelFor(md5FingerprintField);

    this.text =
 messages.getMessage("1103", false);
    sha1FingerprintLabel = new LWLabel(this.text,1);

    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)fieldPaneInternal.getLayout()).setConstraints(sha1FingerprintLabel, c);
    fieldPaneInternal.add(sha1FingerprintLabel);

    sha1FingerprintField = new LWTextField();
    sha1FingerprintField.setEditable(false);

    c = new GridBagConstraints();
    c.weightx = 1.0;
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout)fieldPaneInternal.getLayout()).setConstraints(sha1FingerprintField, c);
    fieldPaneInternal.add(sha1FingerprintField);

    sha1FingerprintLabel.setLabelFor(sha1FingerprintField);

    return fieldPaneInternal;
  }

  /**
    * Create the page with the certificate field panel.
    */
  protected void onCreatePage() {

    // Layout panel (represents a page)
    setLayout(new GridBagLayout());

    //*********** Create certificate text field panel ***************

    EwtContainer certificatePanel = buildFieldPanel();

    GridBagConstraints c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.weightx = 1.0;
    // Weighty 0 keeps the field panel at its preferred height on its own row.
    c.weighty = 0.0;
    c.insets = new Insets(10, 5, 5, 5);
    ((GridBagLayout)getLayout()).setConstraints(certificatePanel, c);
    add(certificatePanel);

    //*********** Create panel filler ***************

    EwtContainer fillerPanel = new EwtContainer();

    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.BOTH;
    c.weightx = 1.0;    
    // The filler is the only page component with vertical weight, so it takes all remaining height
    // and keeps the form at the top of the page.
    c.weighty = 1.0;
    c.insets = new Insets(5, 5, 5, 5);
    ((GridBagLayout)getLayout()).setConstraints(fillerPanel, c);
    add(fillerPanel);
  }

}
