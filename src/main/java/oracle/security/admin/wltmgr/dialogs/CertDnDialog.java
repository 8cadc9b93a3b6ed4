/*
 * Collects the old, new and confirmation passwords in three masked rows. The dialog does not
 * compare them, and OK closes it whatever they hold, so the caller checks isCancelled and then
 * reads the three getters.
 */
package oracle.security.admin.wltmgr.dialogs;

import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWPasswordField;

/**
 * Change of the wallet password: the old one, the new one and its
 * confirmation.
 */
public class CertDnDialog extends BaseDialog
{
    private LWPasswordField oldPasswordField;
    private LWPasswordField newPasswordField;
    private LWPasswordField confirmPasswordField;
    private String          name;

    public CertDnDialog(BufferedFrame parent, String title)
    {
        super(parent, title);
    }

    /**
     * Called from the BaseDialog constructor. The 450 by 180 size is a floor that BaseDialog
     * enlarges if the rows need more room.
     */
    protected EwtContainer createContentPanel()
    {
        setSize(450, 180);
        EwtContainer panel = createRowPanel();

        oldPasswordField = new LWPasswordField();
        addRow(panel, MessageCatalog.getMessage("1026", false), oldPasswordField);

        newPasswordField = new LWPasswordField();
        addRow(panel, MessageCatalog.getMessage("1027", false), newPasswordField);

        confirmPasswordField = new LWPasswordField();
        addRow(panel, MessageCatalog.getMessage("1028", false), confirmPasswordField);

        return panel;
    }

    /**
     * The name the password belongs to; like ChangePasswordDialog's name
     * field it is not shown.
     */
    public void setNameField(String name)
    {
        this.name = name;
    }

    /**
     * The old wallet password.
     */
    public String getOldPassword()
    {
        return oldPasswordField.getText().trim();
    }

    /**
     * Leading and trailing spaces are trimmed, so a password made only of spaces comes back empty.
     */
    public String getNewPassword()
    {
        return newPasswordField.getText().trim();
    }

    public String getConfirmPassword()
    {
        return confirmPasswordField.getText().trim();
    }

    /**
     * Focus goes to the first of the three rows when the dialog opens.
     */
    public void windowOpened(WindowEvent we)
    {
        oldPasswordField.requestFocus();
    }
}
