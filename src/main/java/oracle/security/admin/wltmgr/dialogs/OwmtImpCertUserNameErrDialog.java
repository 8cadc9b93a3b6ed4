/*
 * Shows a message above a read-only user name field in a fixed 450x150 dialog. Buttons and action
 * handling come from BaseDialog. The caller fills the name through setUserName after
 * createContentPanel has built the field.
 */
package oracle.security.admin.wltmgr.dialogs;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;

public class OwmtImpCertUserNameErrDialog extends BaseDialog
{
  private LWTextField userNameField;
  private MultiLineLabel messageLabel;
  private BufferedFrame parentFrame;
  private LWLabel userNameLabel;
  private EwtContainer panel;

  protected EwtContainer createContentPanel()
  {
    this.setSize(450,150);
    EwtContainer contentPanel = new EwtContainer();
    contentPanel.setLayout(new GridBagLayout());

    this.message = messages.getMessage("1055", false);
    messageLabel = new MultiLineLabel(this.message);
    GridBagConstraints messageLabelC = new GridBagConstraints();
    // REMAINDER makes the message take the whole first row, so the label and name field share the
    // second.
    messageLabelC.gridwidth = GridBagConstraints.REMAINDER;
    messageLabelC.weightx = 1.0;
    messageLabelC.anchor = GridBagConstraints.NORTHWEST;
    messageLabelC.fill = GridBagConstraints.HORIZONTAL;
    messageLabelC.insets = new Insets(10, 10, 5, 20);

    ((GridBagLayout)contentPanel.getLayout()).setConstraints(messageLabel, messageLabelC);
    contentPanel.add(messageLabel);

    this.message = messages.getMessage("1015", false);
    userNameLabel = new LWLabel(this.message);
    GridBagConstraints userNameLabelC = new GridBagConstraints();
    userNameLabelC.fill = GridBagConstraints.NONE;
    userNameLabelC.insets = new Insets(0, 20, 0, 0);

    ((GridBagLayout)contentPanel.getLayout()).setConstraints(userNameLabel, userNameLabelC);
    contentPanel.add(userNameLabel);

    userNameField = new LWTextField();
    // Read-only, so the user can see the name but cannot change it.
    userNameField.setEditable(false);
    GridBagConstraints userNameFieldC = new GridBagConstraints();
    userNameFieldC.gridwidth = GridBagConstraints.REMAINDER;
    userNameFieldC.weightx = 1.0;
    userNameFieldC.fill = GridBagConstraints.HORIZONTAL;
    userNameFieldC.insets = new Insets(5,5,5,20);

    ((GridBagLayout)contentPanel.getLayout()).setConstraints(userNameField, userNameFieldC);
    contentPanel.add(userNameField);

    return contentPanel;
  }

  /**
   * userNameField exists only after createContentPanel has run.
   */
  public void setUserName(String name)
  {
    userNameField.setText(name);
  }

  public OwmtImpCertUserNameErrDialog(BufferedFrame parent, String title)
  {
    super(parent, title);
    this.parentFrame = parent;
  }
}
