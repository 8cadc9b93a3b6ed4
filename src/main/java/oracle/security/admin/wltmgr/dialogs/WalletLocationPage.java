/*
 * Builds a property page through onCreatePage, which calls createContent. createContent lays out
 * the image, token, library and password rows and then calls initializePage. initializePage copies
 * the library path and token from the WalletClient and puts a fixed mask into the password field.
 * Text listeners on the library and password fields call updateModified. It marks the page
 * unmodified only while the path equals the wallet's library and the password still equals the
 * mask. applyChanges asks for confirmation when the password differs from the mask, stores the
 * path, restores the old path if the messenger reports failure, and reloads the fields. The wallet
 * and session passed to the constructor must be set before the page is created.
 */
package oracle.security.admin.wltmgr.dialogs;

import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.File;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.security.admin.util.ImageBundleLoader;
import oracle.security.admin.wltmgr.owma.CommandContext;
import oracle.security.admin.wltmgr.owmo.WalletClient;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Property page showing the wallet's library and token fields and a masked
 * password. Applying a changed password asks for it to be confirmed first.
 *
 * @see WalletClient
 *
 **/
public class WalletLocationPage extends PropertyPage
   implements ActionListener, TextListener
{
   private LWLabel fileLabel;
   private LWLabel tokenLabel;
   private PushButton browseButton;
   private LWLabel passwordLabel;
   private LWPasswordField passwordField;
   protected String message;
   private ImageBundleLoader imageLoader;
   private CommandContext session;
   private LWTextField fileField;
   /**
    * Static and shared by every instance; each constructor call sets its resource package again.
    */
   protected static MessageBundle messages = new MessageBundle("Owm");

   /**
    * Sentinel meaning the password is unchanged; updateModified and applyChanges both compare the
    * trimmed field text to it.
    */
   private static final String PASSWORD_MASK = "***********";

   /**
    * Read by initializePage during createContent, so it must be non-null before the page is
    * created.
    */
   WalletClient wallet = null;
   private LWTextField tokenField;

   protected Image createContentPanel()
   {
      return null;
   }

   /**
    * Shows a file selection dialog and puts the chosen file into the file field.
    */
   public void browseFile()
   {
      // Parented to the session frame and opened in load mode for picking an existing file.
      FileDialog fDlg = new FileDialog(session.getFrame(),
                                messages.getMessage("1821", false),
                                FileDialog.LOAD);

      // Example: if the field holds "/lib/x.so", which is not a directory, the dialog opens in
      // "/lib". A bare name with no separator gives a null parent, and that null is passed to
      // setDirectory as is.
      File initDir = new File(getFilePath());
      if (initDir.exists() && initDir.isDirectory())
          fDlg.setDirectory(initDir.getPath());
      else
          fDlg.setDirectory(initDir.getParent());
      // AWT FileDialog is modal, so the code below runs after the user closes it.
      fDlg.show();

      String dir = fDlg.getDirectory();
      String fName = fDlg.getFile();

      // Cancelling leaves getFile null, so the field and the modified state are left untouched.
      if ((null != dir) && (dir.length() > 0) && (null != fName) && 
          (fName.length() > 0))
      {
         setFilePath(dir+fName);

         // file selection may mark the page as modified
         updateModified();
      }
   }

   protected Image loadImage(String name)
   {
      return imageLoader.getImage( name );
   }

   /**
    * Fills the fields from the wallet and masks the password.
    */
   protected void initializePage()
   {
      // Reloading from the wallet and resetting the mask puts the page back in the state
      // updateModified treats as unmodified.
      fileField.setText(wallet.getPkcs11Library());
      tokenField.setText(wallet.getPkcs11Token());
      passwordField.setText(PASSWORD_MASK);
   }

   public void setFilePath(String fPath)
   {
      fileField.setText(fPath);
   }

   protected void onCreatePage()
   {
      // Two rows: the content row has weighty 0 and the empty filler below has weighty 1, so extra
      // height goes to the filler and the fields stay at the top.
      setLayout( new GridBagLayout() );

      EwtContainer part = createContent();
      GridBagConstraints contentC = new GridBagConstraints();
      contentC.anchor = GridBagConstraints.NORTHWEST;
      contentC.fill = GridBagConstraints.HORIZONTAL;
      contentC.gridwidth = GridBagConstraints.REMAINDER;
      contentC.weightx = 1.0;
      contentC.weighty = 0;
      contentC.insets = new Insets( 10, 5, 5, 5 );

      ((GridBagLayout)getLayout()).setConstraints( part, contentC );
      add( part );

      EwtContainer part2 = new EwtContainer();
      GridBagConstraints labelC = new GridBagConstraints();
      labelC.anchor = GridBagConstraints.NORTHWEST;
      labelC.fill = GridBagConstraints.BOTH;
      labelC.weightx = 1;
      labelC.weighty = 1;
      labelC.insets = new Insets( 5, 5, 5, 5 );

      ((GridBagLayout)getLayout()).setConstraints( part2, labelC );
      add( part2 );
   }

   public WalletLocationPage(String label, WalletClient wSource,
                          CommandContext session)
   {
      super( label );
      imageLoader = new ImageBundleLoader("Owm");
      // Sets the package on the shared static bundle before any message is looked up.
      messages.setPackage("oracle.security.resources");

      wallet = wSource;

      this.session = session;
   }

   public void actionPerformed( ActionEvent evt )
   {
      // Only the browse button is handled; events from any other source are ignored.
      if ( evt.getSource() == browseButton )
         browseFile();
   }

   protected EwtContainer createContent()
   {
      EwtContainer contentPanel = new EwtContainer();
      contentPanel.setLayout( new GridBagLayout() );

      Image i = loadImage("1038");
      ImageCanvas il = new ImageCanvas( i );

      GridBagConstraints wiz = new GridBagConstraints();
      wiz.anchor = GridBagConstraints.NORTHWEST;
      wiz.fill = GridBagConstraints.NONE;
      wiz.insets = new Insets( 0, 20, 0, 5 );
      wiz.weightx = 0;
      wiz.weighty = 0.8;
      // The image takes a full row of its own above the label and field rows.
      wiz.gridwidth = GridBagConstraints.REMAINDER;
      ((GridBagLayout)contentPanel.getLayout()).setConstraints( il, wiz );
      contentPanel.add( il );

      message = messages.getMessage("1829", false);
      tokenLabel = new LWLabel( message, 1 );
      GridBagConstraints tokenLabelC = new GridBagConstraints();
      tokenLabelC.anchor = GridBagConstraints.NORTHWEST;
      tokenLabelC.fill = GridBagConstraints.NONE;
      tokenLabelC.insets = new Insets( 5, 20, 0, 5 );

      ((GridBagLayout)contentPanel.getLayout()).setConstraints( tokenLabel, tokenLabelC );
      contentPanel.add( tokenLabel );

      tokenField = new LWTextField( "" );

      // Not editable, so the token shown comes only from initializePage.
      tokenField.setEditable(false);
      GridBagConstraints tokenFieldC = new GridBagConstraints();
      tokenFieldC.weightx = 1.0;
      tokenFieldC.anchor = GridBagConstraints.NORTHEAST;
      tokenFieldC.fill = GridBagConstraints.HORIZONTAL;
      tokenFieldC.gridwidth = GridBagConstraints.REMAINDER;
      tokenFieldC.insets = new Insets( 5, 20, 0, 15 );

      ((GridBagLayout)contentPanel.getLayout()).setConstraints( tokenField, tokenFieldC );
      contentPanel.add( tokenField );
      tokenLabel.setLabelFor( tokenField );

      message = messages.getMessage("1819", false);
      fileLabel = new LWLabel( message, 1 );
      GridBagConstraints fileLabelC = new GridBagConstraints();
      fileLabelC.anchor = GridBagConstraints.NORTHWEST;
      fileLabelC.fill = GridBagConstraints.NONE;
      fileLabelC.insets = new Insets( 5, 20, 0, 5 );

      ((GridBagLayout)contentPanel.getLayout()).setConstraints( fileLabel, fileLabelC );
      contentPanel.add( fileLabel );

      fileField = new LWTextField( "" );

      fileField.setEditable(false);
      // Each text change re-evaluates the modified flag through updateModified.
      fileField.addTextListener(this);
      GridBagConstraints fileFieldC = new GridBagConstraints();
      fileFieldC.weightx = 1.0;
      fileFieldC.anchor = GridBagConstraints.NORTHWEST;
      fileFieldC.fill = GridBagConstraints.HORIZONTAL;
      fileFieldC.gridwidth = GridBagConstraints.REMAINDER;
      fileFieldC.insets = new Insets( 5, 20, 0, 15 );

      ((GridBagLayout)contentPanel.getLayout()).setConstraints( fileField, fileFieldC );
      contentPanel.add( fileField );
      fileLabel.setLabelFor( fileField );

      message = messages.getMessage("1820", false);
      passwordLabel = new LWLabel( message, 1 );
      GridBagConstraints passwordLabelC = new GridBagConstraints();
      passwordLabelC.anchor = GridBagConstraints.NORTHWEST;
      passwordLabelC.fill = GridBagConstraints.NONE;
      passwordLabelC.insets = new Insets( 5, 20, 0, 5 );

      ((GridBagLayout)contentPanel.getLayout()).setConstraints( passwordLabel, passwordLabelC );
      contentPanel.add( passwordLabel );

      passwordField = new LWPasswordField( "" );

      // Not editable, so the field text changes only through code in this class.
      passwordField.setEditable(false);
      passwordField.addTextListener(this);
      GridBagConstraints passwordFieldC = new GridBagConstraints();
      passwordFieldC.weightx = 1.0;
      passwordFieldC.anchor = GridBagConstraints.NORTHEAST;
      passwordFieldC.fill = GridBagConstraints.HORIZONTAL;
      passwordFieldC.gridwidth = GridBagConstraints.REMAINDER;
      passwordFieldC.insets = new Insets( 5, 20, 0, 15 );

      ((GridBagLayout)contentPanel.getLayout()).setConstraints( passwordField, passwordFieldC );
      contentPanel.add( passwordField );
      passwordLabel.setLabelFor( passwordField );

      // Called last because it writes into all three fields, which must exist by this point.
      initializePage();

      return contentPanel;
   }

   private void updateModified()
   {
     // Example: if the path equals the wallet library and the password is "***********", the page
     // is not modified; changing either makes it modified. If the wallet's library is null, equals
     // returns false, so the page counts as modified.
     if (getFilePath().equals(wallet.getPkcs11Library()) &&
         getPassword().equals(PASSWORD_MASK))
        setModified(false);
     else
        setModified(true);
   }
   public void textValueChanged(TextEvent le)
   {
      updateModified();
   }

   public String getFilePath()
   {
      // Trimmed, so the comparisons in updateModified and the value stored by applyChanges ignore
      // surrounding spaces.
      return fileField.getText().trim();
   }

   protected void addImage(EwtContainer container, String image)
   {
      // The container must already use GridBagLayout, or this cast throws ClassCastException.
      GridBagLayout gbl = (GridBagLayout)container.getLayout();
      Image i = imageLoader.getImage( image );
      ImageCanvas il = new ImageCanvas( i );

      GridBagConstraints wiz = new GridBagConstraints();
      wiz.anchor = GridBagConstraints.NORTHWEST;
      wiz.fill = GridBagConstraints.NONE;
      wiz.insets = new Insets( 20, 20, 0, 5 );
      // 22 pixels of internal padding on each axis, plus a top inset of 20 where createContent
      // uses 0.
      wiz.ipadx = 22;
      wiz.ipady = 22;
      wiz.weightx = 0;
      wiz.weighty = 0.8;
      wiz.gridwidth = GridBagConstraints.REMAINDER;
      ((GridBagLayout)container.getLayout()).setConstraints( il, wiz );
      container.add( il );
   }
   /**
    * Enables or disables the page together with all of its components.
    */
   public void setEnabled(boolean enabledFlag)
   {
      super.setEnabled(enabledFlag);

      // Visits only the page's direct children, which are the content panel and the empty filler.
      for (int i=0;i<getComponentCount();i++)
         getComponent(i).setEnabled(enabledFlag);
   }

   public String getPassword()
   {
       return passwordField.getText().trim();
   }

   public void applyChanges()
   {
      // Saved so the library can be rolled back if the messenger reports that the change failed.
      String oldPath = wallet.getPkcs11Library();
      // Confirmation is asked only when the password text differs from the mask.
      if (!getPassword().equals(PASSWORD_MASK))
      {
        PasswordPromptDialog dlg = new PasswordPromptDialog(session.getFrame(),
                                            messages.getMessage("1830", false));
        dlg.setMessageLabel(messages.getMessage("1018", false));
        dlg.show();

        // Cancelling returns before the wallet is touched, so the page keeps its edited values.
        if (dlg.isCancelled())
           return;
        // A mismatch shows the error and returns before setPkcs11Library, so the wallet is
        // unchanged.
        if (!dlg.getPassword().equals(getPassword()))
        {
           session.getMessenger().showError(messages.getMessage("1597", false));
           return;
        }
      }
      // Success or failure of this call is read afterwards from the session messenger.
      wallet.setPkcs11Library(getFilePath());

      // restore the old value when the change did not succeed
      if (!session.getMessenger().isSuccessful())
        wallet.setPkcs11Library(oldPath);

      // Reloads from the wallet, which shows the new path on success or the restored one on
      // failure, and masks the password again.
      initializePage();
   }
}
