/*
 * Shows a small dialog that prompts for a single password next to a read-only name.
 * createContentPanel must run before any setter or getter, because it creates the fields they use.
 * Callers fill in the name with setNameField and the prompt text with setMessageLabel, then read
 * the typed value back trimmed through getPassword.
 */
package oracle.security.admin.wltmgr.dialogs;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;

public class PasswordPromptDialog extends BaseDialog
{
    // Dialog Layout Components
    private LWPasswordField passwordField;
    private LWLabel         messageLabel;
    private LWTextField     nameField;
    private LWLabel         nameLabel;

    /**
     * Sets the text of the read-only name field. This throws if createContentPanel has not yet
     * created the field.
     */
    public void setNameField(String name)
    {
        nameField.setText(name);
    }
    
    

    public PasswordPromptDialog(BufferedFrame parent, String title)
    {
        super(parent, title);
    }

    protected EwtContainer createContentPanel()
    {
        // The layout has two rows of label plus field: the name on top and the password prompt
        // below it.
        setSize(300, 110);

        // Create container for dialog panel
        EwtContainer panel = new EwtContainer();
        panel.setLayout(new GridBagLayout());
 
        // Static text label for name
        message = MessageCatalog.getMessage("1015",false);
        nameLabel = new LWLabel(message, 1);
        GridBagConstraints cnst = new GridBagConstraints();
        // Pinning labels to column 0 with no horizontal weight keeps them narrow, so the fields
        // beside them take up the remaining width.
        cnst.gridx = 0;
        cnst.weightx = 0;
        cnst.weighty = 1;
        cnst.anchor = GridBagConstraints.CENTER;
        cnst.fill = GridBagConstraints.HORIZONTAL;
        cnst.insets = new Insets(5, 5, 5, 5);
        ((GridBagLayout)panel.getLayout()).setConstraints(nameLabel, cnst);
        panel.add(nameLabel);

        // Create name display field- name cannot be changed
        nameField = new LWTextField();
        // The name is shown for reference only; the user cannot edit it.
        nameField.setEditable(false);
        cnst = new GridBagConstraints();
        cnst.weightx = 1;
        cnst.weighty = 1;
        cnst.anchor = GridBagConstraints.CENTER;
        cnst.fill = GridBagConstraints.HORIZONTAL;
        cnst.gridwidth = GridBagConstraints.REMAINDER;
        cnst.insets = new Insets(5, 5, 5, 5);
        ((GridBagLayout)panel.getLayout()).setConstraints(nameField, cnst);
        panel.add(nameField);
        nameLabel.setLabelFor(nameField);

        // Static text label for prompt message
        messageLabel = new LWLabel("", 1);
        cnst = new GridBagConstraints();
        cnst.gridx = 0;
        cnst.weightx = 0;
        cnst.weighty = 1;
        cnst.anchor = GridBagConstraints.CENTER;
        cnst.fill = GridBagConstraints.HORIZONTAL;
        cnst.insets = new Insets(5, 5, 5, 5);
        ((GridBagLayout)panel.getLayout()).setConstraints(messageLabel, cnst);
        panel.add(messageLabel);
 
        // Create password field
        passwordField = new LWPasswordField();
        cnst = new GridBagConstraints();
        cnst.weightx = 1;
        cnst.weighty = 1;
        cnst.anchor = GridBagConstraints.CENTER;
        cnst.fill = GridBagConstraints.HORIZONTAL;
        cnst.insets = new Insets(5, 5, 5, 5);
        ((GridBagLayout)panel.getLayout()).setConstraints(passwordField, cnst);
        panel.add(passwordField);
        messageLabel.setLabelFor(passwordField);

        return panel;
    }

    /**
     * Replaces the prompt text shown to the left of the password field.
     */
    public void setMessageLabel(String message)
    {
        messageLabel.setText(message);
    }

    public void windowOpened(WindowEvent we)
    {
        // Gives the password field keyboard focus when the window opens.
        passwordField.requestFocus();
    }

    public String getPassword()
    {
        // Trims surrounding spaces, so "  secret " is returned as "secret".
        return passwordField.getText().trim();
    }

    public void setPassword(String password)
    {
        passwordField.setText(password); 
    }
}
