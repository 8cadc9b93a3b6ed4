/*
 * Shows a certificate request: the requested identity, key size and key type in read-only fields,
 * and the base64 request text in a scrolling monospaced area. onCreatePage builds the whole form
 * through buildDetailsPanel, which creates every field. initializePage then asks the stored wallet
 * client for the request at this page's index and copies it in through populateDetails, which
 * needs those fields to exist. The base class receives only the caption, and this class keeps the
 * client in its own manager field.
 */
package oracle.security.admin.wltmgr.dialogs;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.security.admin.wltmgr.owmo.KeyIdentity;
import oracle.security.admin.wltmgr.owmo.WalletClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class CertificateTextPage extends BasePage {

  /**
   * Index of the request in the wallet; initializePage passes it to getCertRequestInfo.
   */
  private int                pageIndex;
  private LWTextField           nameField;
  private LWTextField           keyTypeField;
  private LWLabel          contentLabel;
  private LWTextArea            contentArea;
  protected String text;
  private ScrollBox       contentScroll;
  private LWLabel          sectionLabel;
  private LWTextField           lengthField;
  /**
   * The bundle is static and shared by every instance; the constructor sets its package before any
   * lookup.
   */
  protected static MessageBundle messages = new MessageBundle("Owm");
  private LWLabel          lengthLabel;
  private LWLabel          keyTypeLabel;
  /**
   * The client is held here because the one-argument base constructor is not given it.
   */
  private WalletClient       manager;

  /**
   * Fill the fields from the given key identity.
   */
  protected void populateDetails(KeyIdentity results) {

    // Every field must already exist, so buildDetailsPanel must have run first; the key size is
    // turned into text with String.valueOf.
    this.nameField.setText(results.getIdentity());
    this.lengthField.setText(String.valueOf(results.getKeySize()));
    this.keyTypeField.setText(results.getKeyType());
    // The base64 request text goes into the monospaced area, and the scroll box around it handles
    // long content.
    this.contentArea.setText(results.getCertRequestB64());
  }

  /**
    * Build the panel that holds all the certificate fields.
    */
  protected EwtContainer buildDetailsPanel() {

    // Create panel to hold all field elements
    EwtContainer certDetailsPanel = new EwtContainer();
    certDetailsPanel.setLayout(new GridBagLayout());

    // Create icon image to indicate a certificate panel.
    Image certificateIcon = super.loadImage("1033");
    ImageCanvas certificateCanvas = new ImageCanvas(certificateIcon);

    GridBagConstraints c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.NONE;
    c.insets = new Insets(10, 20, 0, 5);
    // Internal padding makes the icon cell 22 pixels wider and taller than the image's minimum
    // size.
    c.ipadx = 22;
    c.ipady = 22;
    c.gridwidth = GridBagConstraints.REMAINDER;
    ((GridBagLayout)certDetailsPanel.getLayout()).setConstraints(certificateCanvas, c);
    certDetailsPanel.add(certificateCanvas);

    //  Add cert name panel
    this.text =
 messages.getMessage("1091", false);
    LWLabel nameLabel = new LWLabel(this.text,1);

    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.NONE;
    c.insets = new Insets(0, 20, 5, 5);
    ((GridBagLayout)certDetailsPanel.getLayout()).setConstraints(nameLabel, c);
    certDetailsPanel.add(nameLabel);

    nameField = new LWTextField();
    nameField.setEditable(false);

    c = new GridBagConstraints();
    c.weightx = 1.0;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets = new Insets(5, 20, 5, 20);
    ((GridBagLayout)certDetailsPanel.getLayout()).setConstraints(nameField, c);
    certDetailsPanel.add(nameField);

    nameLabel.setLabelFor(nameField);

    // Add cert size panel
    this.text =
 messages.getMessage("1046", false);
    lengthLabel = new LWLabel(this.text,1);

    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.NONE;
    c.insets = new Insets(5, 20, 0, 5);
    ((GridBagLayout)certDetailsPanel.getLayout()).setConstraints(lengthLabel, c);
    certDetailsPanel.add(lengthLabel);

    // Shown in the key size and key type fields until a request is loaded; the name field and
    // content area start empty.
    String initialText = messages.getMessage("1013", false);    
    lengthField = new LWTextField(initialText);
    lengthField.setEditable(false);

    c = new GridBagConstraints();
    c.weightx = 1.0;
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(5, 20, 0, 20);

    ((GridBagLayout)certDetailsPanel.getLayout()).setConstraints(lengthField, c);
    certDetailsPanel.add(lengthField);

    lengthLabel.setLabelFor(lengthField);

    this.text =
 messages.getMessage("1069", false);
    keyTypeLabel = new LWLabel(this.text,1);

    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.NONE;
    c.insets = new Insets(5, 20, 0, 5);
    ((GridBagLayout)certDetailsPanel.getLayout()).setConstraints(keyTypeLabel, c);
    certDetailsPanel.add(keyTypeLabel);

    keyTypeField = new LWTextField(initialText);
    keyTypeField.setEditable(false);

    c = new GridBagConstraints();
    c.weightx = 1.0;
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(5, 20, 0, 20);
    ((GridBagLayout)certDetailsPanel.getLayout()).setConstraints(keyTypeField, c);
    certDetailsPanel.add(keyTypeField);

    keyTypeLabel.setLabelFor(keyTypeField);

    this.text =
 messages.getMessage("1092", false);
    contentLabel = new LWLabel(this.text,1);

    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.NONE;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(15, 20, 5, 15);
    ((GridBagLayout)certDetailsPanel.getLayout()).setConstraints(contentLabel, c);
    certDetailsPanel.add(contentLabel);

    contentArea = new LWTextArea();
    contentArea.setEditable(false);
    // A fixed-width font keeps the base64 lines aligned in columns.
    contentArea.setFont(new Font("Monospaced", Font.PLAIN, 12));

    // The text area is wrapped so long requests scroll; the layout places the scroll box, not the
    // area.
    contentScroll = new ScrollBox(contentArea, 0, 0);

    c = new GridBagConstraints();
    c.weightx = 1.0;
    // This is the only row in the panel with vertical weight, so the content area takes all spare
    // height and grows with the page.
    c.weighty = 1.0;
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.BOTH;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(5, 20, 15, 15);
    ((GridBagLayout)certDetailsPanel.getLayout()).setConstraints(contentScroll, c);
    certDetailsPanel.add(contentScroll);

    // The caption is tied to the text area itself rather than to the scroll box that wraps it.
    contentLabel.setLabelFor(contentArea);
    
    return certDetailsPanel;
  }

  /**
    * Buid and create the page
    */
  protected void onCreatePage() {

    // Layout panel (represents a page)
    setLayout(new GridBagLayout());

    //*********** Create certificate text field panel ***************

    EwtContainer certPanel = buildDetailsPanel();

    GridBagConstraints c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.BOTH;
    c.weightx = 1.0;
    // The details panel fills the whole page in both directions, so this page needs no filler
    // panel.
    c.weighty = 1.0;
    c.insets = new Insets(5, 5, 5, 5);
    ((GridBagLayout)getLayout()).setConstraints(certPanel, c);
    add(certPanel);

  }

  public CertificateTextPage(WalletClient walletManager,
                            String text,                 // Page text
                            int pageIndex
                            ) {

    // Only the caption goes to BasePage; the client and the index are kept in this class.
    super(text);

    this.pageIndex    = pageIndex;

    this.manager      = walletManager;

    messages.setPackage("oracle.security.resources");     

  }

  /**
    *
    * Initialize the visual page.
    */
  protected void initializePage() {

    //Retrieve Certificate Information
    KeyIdentity results = null;    

    // A null result leaves the fields as they were built.
    results = manager.getCertRequestInfo(pageIndex);

    if (results != null && results instanceof KeyIdentity)
      populateDetails(results);
  }

  /**
   * Enable or disable the page and all of its components.
   */
  public void setEnabled(boolean enabled) {
    // Only direct children are switched, and the details panel is one of them; its own fields
    // follow only if EwtContainer.setEnabled passes the change on.
    super.setEnabled(enabled);
    for (int i = 0; i < getComponentCount(); i++) {
      getComponent(i).setEnabled(enabled);
    }
  }

}
