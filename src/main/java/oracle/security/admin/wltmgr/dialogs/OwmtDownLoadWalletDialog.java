/*
 * Builds a two-row input dialog: a user name field followed by a download button, then a password
 * field spanning the rest of the row. The dialog registers itself as the button's listener. Clicks
 * on the download button go to onDownload, and all other actions go to BaseDialog, so the
 * inherited buttons keep working. setUserName and getPassword use fields created in
 * createContentPanel, so they need that method to have run first.
 */
package oracle.security.admin.wltmgr.dialogs;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;

public class OwmtDownLoadWalletDialog extends BaseDialog
{
  private LWPasswordField passwordField;
  private BufferedFrame parentFrame;
  private PushButton downloadButton;
  private LWLabel passwordLabel;
  private LWLabel nameLabel;
  private LWTextField nameField;

  protected EwtContainer createContentPanel()
  {
    // Fixed 450x135 size, applied each time the content is built.
    this.setSize(450,135);
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());

    this.message = messages.getMessage("1015", false);
    nameLabel = new LWLabel(this.message);
    GridBagConstraints nameLabelC = new GridBagConstraints();
    nameLabelC.fill = GridBagConstraints.NONE;
    nameLabelC.anchor = GridBagConstraints.NORTHWEST;
    nameLabelC.insets = new Insets(5, 10, 5, 5);

    ((GridBagLayout)panel.getLayout()).setConstraints(nameLabel, nameLabelC);
    panel.add(nameLabel);

    nameField = new LWTextField();
    GridBagConstraints nameFieldC = new GridBagConstraints();
    nameFieldC.weightx = 1.0;
    nameFieldC.fill = GridBagConstraints.HORIZONTAL;
    nameFieldC.anchor = GridBagConstraints.NORTHWEST;
    nameFieldC.insets = new Insets(5, 0, 0, 0);

    ((GridBagLayout)panel.getLayout()).setConstraints(nameField, nameFieldC);
    panel.add(nameField);

    // The button comes from the inherited createPushButton; addActionListener(this) is what routes
    // its clicks to actionPerformed here.
    downloadButton = createPushButton();
    downloadButton.addActionListener(this);
    GridBagConstraints downBtnC = new GridBagConstraints();
    downBtnC.fill = GridBagConstraints.NONE;
    downBtnC.anchor = GridBagConstraints.NORTHWEST;
    // REMAINDER after the button ends the first row, so the password label starts the second row.
    downBtnC.gridwidth = GridBagConstraints.REMAINDER;
    downBtnC.insets = new Insets(2, 10, 5, 10);

    ((GridBagLayout)panel.getLayout()).setConstraints(downloadButton, downBtnC);
    panel.add(downloadButton);

    this.message = messages.getMessage("1017", false);
    passwordLabel = new LWLabel(this.message);
    GridBagConstraints passwordLabelC = new GridBagConstraints();
    passwordLabelC.anchor = GridBagConstraints.NORTHWEST;
    passwordLabelC.fill = GridBagConstraints.NONE;
    passwordLabelC.insets = new Insets(5, 10, 5, 5);

    ((GridBagLayout)panel.getLayout()).setConstraints(passwordLabel, passwordLabelC);
    panel.add(passwordLabel);

    passwordField = new LWPasswordField();
    GridBagConstraints passwordFieldC = new GridBagConstraints();
    passwordFieldC.weightx = 1.0;
    passwordFieldC.fill = GridBagConstraints.HORIZONTAL;
    // The password field takes the rest of the second row and widens with the dialog, because
    // weightx is 1.
    passwordFieldC.gridwidth = GridBagConstraints.REMAINDER;
    passwordFieldC.insets = new Insets(5, 0, 0, 10);

    ((GridBagLayout)panel.getLayout()).setConstraints(passwordField, passwordFieldC);
    panel.add(passwordField);

    return panel;
  }

  public void setUserName(String name)
  {
    // nameField exists only after createContentPanel, so calling this earlier throws.
    nameField.setText(name);
  }

  public void actionPerformed(ActionEvent evt)
  {
    // Compares by identity against the stored button, so only that exact component triggers
    // onDownload.
    if (evt.getSource() == downloadButton)
       onDownload();
    else
      super.actionPerformed(evt);
  }

  private void onDownload()
  {}

  public String getPassword()
  {
     // Trimmed, so spaces at either end of a typed password are not part of the returned value.
     return passwordField.getText().trim();
  }

  public OwmtDownLoadWalletDialog(BufferedFrame parent, String title)
  {
    super(parent, title);
    this.parentFrame = parent;
  }
}
