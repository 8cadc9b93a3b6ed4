/*
 * Small BaseDialog with one labelled, masked password field. createContentPanel puts the label and
 * the field on one row, windowActivated moves focus into the field, and callers read the entry
 * through getPassword.
 */
package oracle.security.admin.wltmgr.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

public class PasswordEntryPage extends BaseDialog
{
  private oracle.ewt.lwAWT.LWLabel      label;
  private oracle.ewt.lwAWT.lwText.LWTextField passwordField;

  /**
   * the parent frame
   */
  private oracle.ewt.lwAWT.BufferedFrame frame;

  protected oracle.ewt.EwtContainer createContentPanel()
  {
     // Fixes the dialog at 450 by 130 before the content is built.
     setSize(450, 130);
     oracle.ewt.EwtContainer dialog = new oracle.ewt.EwtContainer();
     dialog.setLayout(new java.awt.GridBagLayout());

     messageText = messages.getMessage("1204", false); 
     label = new oracle.ewt.lwAWT.LWLabel(messageText);
     java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
     gbc.fill   = java.awt.GridBagConstraints.NONE;
     gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
     // The label does not end the row, so the field added next sits beside it.
     gbc.insets = new java.awt.Insets(0, 20, 0, 0);
     ((java.awt.GridBagLayout)dialog.getLayout()).setConstraints(label, gbc);
     dialog.add(label);

     // A password field that masks its input, stored under the general text field type.
     passwordField = new oracle.ewt.lwAWT.lwText.LWPasswordField();
     gbc = new java.awt.GridBagConstraints();
     // The field ends the row and takes all spare width.
     gbc.gridwidth  = java.awt.GridBagConstraints.REMAINDER;
     gbc.weightx = 1.0;
     gbc.fill   = java.awt.GridBagConstraints.HORIZONTAL;  
     gbc.insets = new java.awt.Insets(0, 5, 5, 20);

     ((java.awt.GridBagLayout)dialog.getLayout()).setConstraints(passwordField, gbc);
     dialog.add(passwordField);

     label.setLabelFor(passwordField); 

     return dialog;
  }

  public PasswordEntryPage(oracle.ewt.lwAWT.BufferedFrame parent,
                           String dialogTitle)
  {
    super(parent, dialogTitle);
    frame = parent;
  }

  /**
   * the password entered, trimmed
   */
  public String getPassword()
  {
    // Strips leading and trailing whitespace, so an entry of only spaces yields an empty string.
    return passwordField.getText().trim();
  }

  public void actionPerformed(ActionEvent evt)
  {
     super.actionPerformed(evt);
  }

  public void windowActivated(WindowEvent evt)
  {
    // focus the password field.
    passwordField.requestFocus();
  }
}
