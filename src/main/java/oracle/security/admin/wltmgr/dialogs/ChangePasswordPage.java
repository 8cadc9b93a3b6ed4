/*
 * Property page with a single button that converts the wallet held by the command handler through
 * its convertToPkcs11 call. onCreatePage builds the page by calling createContentPanel, which
 * stacks a header image, a wrapped message label and the convert button in one GridBag column,
 * then adds an empty filler container below it. A button click reaches actionPerformed, which runs
 * convertToPkcs11: a password prompt loop that passes the library and password to the wallet and
 * refreshes the session on success. The shared static message bundle is pointed at its resource
 * package in the constructor, before any text is looked up.
 */
package oracle.security.admin.wltmgr.dialogs;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.security.admin.util.ImageBundleLoader;
import oracle.security.admin.wltmgr.owma.CommandContext;
import oracle.security.admin.wltmgr.owma.WalletCommandHandler;
import oracle.security.admin.wltmgr.owmo.WalletClient;
import oracle.security.wallet.NZException;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class ChangePasswordPage extends PropertyPage implements ActionListener
{
  /**
   * Scratch holder reused for each looked-up string in createContentPanel; after that method it
   * holds the button label.
   */
  protected String            message;
  /**
   * Stored from the constructor; the conversion goes through the command handler's wallet, not
   * through this field.
   */
  WalletClient                model = null;
  /**
   * Supplies the parent frame for the password prompt, the command handler that performs the
   * conversion, and the refresh after success.
   */
  private CommandContext      session;
  private ImageBundleLoader   resources = new ImageBundleLoader("Owm");
  private PushButton          convertButton;
  
  /**
   * Static, so every instance shares it, and each constructor calls setPackage on it again.
   */
  protected static MessageBundle messages = new MessageBundle("Owm");


  private MultiLineLabel      messageLabel;

  /**
   * Called last in createContentPanel, after all components are added; empty here, so subclasses
   * can override it to extend the panel.
   */
  protected void initializePage()
  {
  }

  public ChangePasswordPage(String displayName, WalletClient wallet, CommandContext session)
  {
    super(displayName);
    // Runs in the constructor, before any getMessage call in this class.
    messages.setPackage("oracle.security.resources");
    model = wallet;
    this.session = session;
  }
 
  protected EwtContainer createContentPanel() 
  {                
    EwtContainer dialog = new EwtContainer();
    dialog.setLayout(new GridBagLayout());

    // Loaded through loadImage, so a subclass that overrides loadImage changes the header.
    Image headerBitmap = loadImage("1038");
    ImageCanvas logo = new ImageCanvas(headerBitmap);

    GridBagConstraints gbc1 = new GridBagConstraints();
    gbc1.anchor  = GridBagConstraints.NORTHWEST;
    gbc1.fill    = GridBagConstraints.NONE;
    gbc1.insets  = new Insets(0, 20, 0, 5);
    gbc1.weightx = 0.0;
    // Within this panel only the logo row has a nonzero weighty, so that row takes all spare
    // vertical space.
    gbc1.weighty = 0.8;
    // REMAINDER ends the row, so each component in this panel sits on its own row.
    gbc1.gridwidth = GridBagConstraints.REMAINDER; 

    ((java.awt.GridBagLayout)dialog.getLayout()).setConstraints(logo, gbc1);
    dialog.add(logo);

    // Now create the Label.  Make sure you translate the text.
    message = messages.getMessage("1836", false);
    messageLabel = new MultiLineLabel(oracle.ewt.textWrapper.WordWrapper.getTextWrapper(), message);

    gbc1 = new GridBagConstraints();
    gbc1.anchor = GridBagConstraints.NORTHWEST;
    gbc1.gridwidth  = GridBagConstraints.REMAINDER;
    gbc1.weightx = 1.0;
    gbc1.fill   = GridBagConstraints.HORIZONTAL;  
    gbc1.insets = new Insets(5, 20, 0, 5);
    ((java.awt.GridBagLayout)dialog.getLayout()).setConstraints(messageLabel, gbc1);
    dialog.add(messageLabel);

    // Create convert button
    convertButton = new PushButton(); 
    convertButton.setLeftmost(true);
    convertButton.setRightmost(true);
    // Reuses the message field; it now holds the button label instead of the label text.
    message = messages.getMessage("1834", false);
    convertButton.setLabel(message);
    // Registers this page as the listener, so clicks reach actionPerformed and start the
    // conversion.
    convertButton.addActionListener(this);

    gbc1 = new GridBagConstraints();
    gbc1.fill    = GridBagConstraints.NONE;
    gbc1.anchor  = GridBagConstraints.NORTHEAST;
    gbc1.gridwidth = GridBagConstraints.REMAINDER; 
    gbc1.insets = new java.awt.Insets(4,5,0,14);
    ((java.awt.GridBagLayout)dialog.getLayout()).setConstraints(convertButton, gbc1);
    dialog.add(convertButton);

    initializePage();
    return dialog;
  } 

  /**
   * Alternative header builder: a 20-pixel top inset and 22 pixels of internal padding on each
   * axis make it larger than the logo in createContentPanel; the dialog's layout must already be a
   * GridBagLayout or the cast fails.
   */
  protected void addHeaderImage(EwtContainer dialog, String name)
  {
    GridBagLayout dialogLayout = (GridBagLayout)dialog.getLayout();

    Image headerBitmap = resources.getImage(name);
    ImageCanvas logo = new ImageCanvas(headerBitmap);

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor  = GridBagConstraints.NORTHWEST;
    gbc.fill    = GridBagConstraints.NONE;
    gbc.insets  = new Insets(20, 20, 0, 5);
    gbc.ipadx   = 22;
    gbc.ipady   = 22;
    gbc.weightx = 0.0;
    gbc.weighty = 0.8;
    gbc.gridwidth = GridBagConstraints.REMAINDER; 

    ((GridBagLayout)dialog.getLayout()).setConstraints(logo, gbc);
    dialog.add(logo);
  }

  /**
   * Passes the flag to each direct child. Nested children are reached only if that child's own
   * setEnabled passes it on.
   */
  public void setEnabled (boolean isEnabled) 
  {
    super.setEnabled(isEnabled);    
    for (int i=0; i< this.getComponentCount(); i++) 
    {   
      this.getComponent(i).setEnabled(isEnabled);   
    }   
  }

  protected Image getHeaderImage()
  {
    return null;
  }

  /**
   * Lays out the page in two rows. The content panel takes the full width but no extra height.
   * Below it, an empty container with weighty 1.0 takes the remaining space, which keeps the
   * content pinned to the top.
   */
  protected void onCreatePage()
  {
    setLayout(new GridBagLayout());
    EwtContainer content = createContentPanel();
    GridBagConstraints gbc0 = new GridBagConstraints();
    gbc0.anchor   = GridBagConstraints.NORTHWEST;
    gbc0.fill     = GridBagConstraints.HORIZONTAL;
    gbc0.gridwidth= GridBagConstraints.REMAINDER;
    gbc0.weightx  = 1.0;
    gbc0.weighty  = 0.0;
    gbc0.insets = new Insets(10, 5, 5, 5);
    ((java.awt.GridBagLayout)getLayout()).setConstraints(content, gbc0);
    add(content);

    EwtContainer buttons = new EwtContainer();
    GridBagConstraints gbc1 = new GridBagConstraints();
    gbc1.anchor = GridBagConstraints.NORTHWEST;
    gbc1.fill   = GridBagConstraints.BOTH;
    gbc1.weightx = 1.0;
    gbc1.weighty = 1.0;
    gbc1.insets = new Insets(5, 5, 5, 5);
    ((java.awt.GridBagLayout)getLayout()).setConstraints(buttons, gbc1);
    add(buttons);
  }

  /**
   * Prompts for a PKCS11 library and password, rejects an empty password, and retries on known
   * wallet errors. It stops after success, a cancel, an unlisted error, or three counted failures.
   */
  public void convertToPkcs11()
  {
    // Force them to have a password
    String clue;
    clue  = messages.getMessage("1822", false);
    PasswordPromptDialog2 pwDialog = new PasswordPromptDialog2(session.getFrame(), clue);
    // Counts only failures with error code 43002.
    int tries = 0;

    WalletCommandHandler handler = session.getCommandHandler();
    while (true)
    {
      try
      {
        pwDialog.show();         
  
        // If no password keep bugging them, unless they cancel
        while(!pwDialog.isCancelled() && 
              pwDialog.getPkcs11Password().equals(""))
        {
          // force them to have a password
          if (!pwDialog.isCancelled() &&
              pwDialog.getPkcs11Password().equals(""))
          {
            handler.showError(messages.getMessage("1596", false));
          }
          pwDialog.show();
        }
        if (pwDialog.isCancelled())
        {
          return;
        }
        // A failure here throws NZException, which the handler below turns into an error message.
        handler.getWallet().convertToPkcs11(pwDialog.getPkcs11Library(),
                                            pwDialog.getPkcs11Password());
        // Refreshes the session only after a conversion that did not throw.
        session.refresh();
        return;
      }
      catch (NZException expt)
      {
        // For error 43002, shows its message, counts a try, and lets the outer loop show the
        // prompt again.
        if (43002 == expt.error)
        {
          handler.showError(
            messages.getMessage("1823", false));
          tries++;
        }
        else
        if (43000 == expt.error)
        {
          // For error 43000, shows its message and prompts again without counting a try, so this
          // error alone never ends the loop.
          handler.showError(
            messages.getMessage("1824", false));
        }
        else
        {
          // Some other error
          handler.showError(
            messages.getMessage("1833", false));
          // Any other error code ends the method after a single message.
          return;
        }
        // Example: three 43002 failures in a row raise tries to 3, and the method returns without
        // converting.
        if (tries >= 3)
        {
          return;
        }
      }
    }
  }

  public void actionPerformed(ActionEvent evt)
  {
    // Reacts only to the convert button; other sources are ignored.
    if (evt.getSource() == convertButton)
    {
      convertToPkcs11();
    }
  } 

  /**
   * Looks up the image in the same resource bundle that addHeaderImage uses.
   */
  protected Image loadImage(String imageName)
  {
    return resources.getImage(imageName);
  }
}
