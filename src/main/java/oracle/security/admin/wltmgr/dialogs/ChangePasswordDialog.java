/*
 * Builds a dialog that collects a password, a confirmation of it and a choice between two options,
 * with a help message shown above the password fields. createContentPanel lays the components out
 * on a GridBagLayout and keeps them in fields, so the getters and setters can only be used after
 * it has run. Typed values are read back through getters that trim surrounding spaces. Clicks on
 * the dialog's action button are routed to submit, and every other action event goes to
 * BaseDialog.
 */
package oracle.security.admin.wltmgr.dialogs;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;

public class ChangePasswordDialog extends BaseDialog
{
    // Dialog Layout Components
    private LWLabel          choiceLabel;
    private PushButton       actionButton;
    private LWPasswordField  confirmPasswordField;
    private LWTextField      nameField;
    private LWChoice         optionChoice;
    private MultiLineLabel   messageLabel;
    private LWPasswordField  passwordField;
    private String           pendingMessage=null;
    private static int       counter=1;
    private String           title=null;

    public ChangePasswordDialog(BufferedFrame parent, String title)
    {
        super(parent, title);
    }

    /**
     * Returns the text of the selected item; since createContentPanel selects item 0, this is the
     * key 1817 string until the user picks the other entry.
     */
    public String getSelectedOption()
    {
        return optionChoice.getSelectedItem();
    }

    /**
     * Every component gets a fresh GridBagConstraints, so no setting leaks from one component to
     * the next. A gridwidth of REMAINDER ends the current row, which puts each label and field
     * pair on its own row.
     */
    protected EwtContainer createContentPanel()
    {
        setSize(490, 250);

        // Create container for dialog panel
        EwtContainer panel = new EwtContainer();
        panel.setLayout(new GridBagLayout());

        // Static text label for name
        message = MessageCatalog.getMessage("1015",false);
        LWLabel nameLabel = new LWLabel(message, 1);
        GridBagConstraints cnst = new GridBagConstraints();
        cnst.anchor = GridBagConstraints.NORTHWEST;
        cnst.fill = GridBagConstraints.NONE;
        cnst.insets = new Insets(5, 20, 5, 5);
        ((GridBagLayout)panel.getLayout()).setConstraints(nameLabel, cnst);

        // Create name input field
        nameField = new LWTextField();
        cnst = new GridBagConstraints();
        // A weightx of 1.0 with a HORIZONTAL fill lets this field take up any extra width when the
        // dialog is resized.
        cnst.weightx = 1.0;
        cnst.anchor = GridBagConstraints.NORTHWEST;
        cnst.fill = GridBagConstraints.HORIZONTAL;
        cnst.insets = new Insets(5, 0, 5, 0);
        ((GridBagLayout)panel.getLayout()).setConstraints(nameField, cnst);
        nameLabel.setLabelFor(nameField);

        // Create action button
        actionButton = createPushButton();
        actionButton.addActionListener(this);
        cnst = new GridBagConstraints();
        cnst.fill = GridBagConstraints.NONE;
        cnst.anchor = GridBagConstraints.NORTHWEST;
        cnst.gridwidth = GridBagConstraints.REMAINDER;
        cnst.insets = new Insets(2, 5, 5, 20);
        ((GridBagLayout)panel.getLayout()).setConstraints(actionButton, cnst);

        // Create help display
        message = MessageCatalog.getMessage("1016",false);
        messageLabel = new MultiLineLabel(message);
        cnst = new GridBagConstraints();
        // REMAINDER gives the help text a full row of its own above the password rows.
        cnst.gridwidth = GridBagConstraints.REMAINDER;
        cnst.anchor = GridBagConstraints.NORTHWEST;
        cnst.fill = GridBagConstraints.NONE;
        cnst.insets = new Insets(10, 20, 10, 20);
        ((GridBagLayout)panel.getLayout()).setConstraints(messageLabel, cnst);
        panel.add(messageLabel);


        // Static text label for password input
        message = MessageCatalog.getMessage("1017",false);
        LWLabel loginLabel = new LWLabel(message, 1);
        cnst = new GridBagConstraints();
        cnst.anchor = GridBagConstraints.NORTHWEST;
        cnst.fill = GridBagConstraints.NONE;
        cnst.insets = new Insets(5, 20, 5, 5);
        ((GridBagLayout)panel.getLayout()).setConstraints(loginLabel, cnst);
        panel.add(loginLabel);
 
        // Create password input field
        passwordField = new LWPasswordField();
        cnst = new GridBagConstraints();
        // The password field stretches with the dialog, while its label keeps its preferred width
        // because the label has no weight and no fill.
        cnst.weightx = 1.0;
        cnst.anchor = GridBagConstraints.NORTHEAST;
        cnst.fill = GridBagConstraints.HORIZONTAL;
        cnst.insets = new Insets(5, 5, 5, 20);
        // Ends the row so the confirmation label starts on a new line.
        cnst.gridwidth = GridBagConstraints.REMAINDER;
        ((GridBagLayout)panel.getLayout()).setConstraints(passwordField, cnst);
        panel.add(passwordField);
        loginLabel.setLabelFor(passwordField);

        // Static text label for confirmation password input
        message = MessageCatalog.getMessage("1018",false);
        LWLabel passwordLabel = new LWLabel(message, 1);
        cnst = new GridBagConstraints();
        cnst.anchor = GridBagConstraints.NORTHWEST;
        cnst.fill = GridBagConstraints.NONE;
        cnst.insets = new Insets(5, 20, 5, 5);
        ((GridBagLayout)panel.getLayout()).setConstraints(passwordLabel, cnst);
        panel.add(passwordLabel);
 
        // Create confirmation password input field
        confirmPasswordField = new LWPasswordField();
        cnst = new GridBagConstraints();
        cnst.weightx = 1.0;
        cnst.anchor = GridBagConstraints.NORTHEAST;
        cnst.fill = GridBagConstraints.HORIZONTAL;
        // Ends the row, so the option label and choice that follow share the last row.
        cnst.gridwidth = GridBagConstraints.REMAINDER;
        cnst.insets = new Insets(5, 5, 5, 20);
        ((GridBagLayout)panel.getLayout()).setConstraints(confirmPasswordField, cnst);
        panel.add(confirmPasswordField);
        passwordLabel.setLabelFor(confirmPasswordField);

        // Static text label for option choice
        message = MessageCatalog.getMessage("1816",false);
        choiceLabel = new LWLabel(message);
        cnst = new GridBagConstraints();
        cnst.anchor = GridBagConstraints.NORTHWEST;
        cnst.fill = GridBagConstraints.NONE;
        cnst.insets = new Insets(0, 20, 0, 0);
        ((GridBagLayout)panel.getLayout()).setConstraints(choiceLabel, cnst);
        panel.add(choiceLabel);

        // Create option choice
        optionChoice = new LWChoice();
        message = MessageCatalog.getMessage("1817",false);
        optionChoice.addItem(message);
        message = MessageCatalog.getMessage("1818",false);
        optionChoice.addItem(message);
        // Preselecting the first item means getSelectedOption returns an item even if the user
        // never opens the list.
        optionChoice.select(0);
        cnst = new GridBagConstraints();
        cnst.fill = GridBagConstraints.NONE;
        // With no fill and no weight, the choice keeps its preferred size and does not stretch as
        // the text fields do.
        cnst.insets = new Insets(0, 5, 0, 5);
        ((GridBagLayout)panel.getLayout()).setConstraints(optionChoice, cnst);
        panel.add(optionChoice);
        choiceLabel.setLabelFor(optionChoice);

        return panel;
    }

    public String getNameField()
    {
        // Surrounding whitespace is removed, so a typed value of "  alice " comes back as "alice".
        return nameField.getText().trim();
    }

    public void setNameField(String name)
    {
        nameField.setText(name);
    }

    public void actionPerformed(ActionEvent ae)
    {
        // Only the dialog's own action button triggers submit. Every other source, such as buttons
        // that BaseDialog handles, falls through to the superclass.
        if (ae.getSource() == actionButton)
       {
            submit();
        }
        else
        {
            super.actionPerformed(ae);
        }
   }

    public String getPassword()
    {
        // Both password getters trim, so " pw1" and "pw1 " compare equal after reading. Leading or
        // trailing spaces can never be part of the returned password.
        return passwordField.getText().trim();
    }
    public String getConfirmPassword()
    {
        return confirmPasswordField.getText().trim();
    }

    public void windowOpened(WindowEvent we)
    {
        // Puts the caret in the first password field when the window opens, so the user can start
        // typing at once.
        passwordField.requestFocus();
    }

    public void windowActivated(WindowEvent we)
    {
        // Runs on every activation, not only the first, so any message set earlier is replaced by
        // the key 1016 text each time the dialog regains focus.
        setDialogMessage(MessageCatalog.getMessage("1016",false));
    }

    public void submit()
    {
    }

}
