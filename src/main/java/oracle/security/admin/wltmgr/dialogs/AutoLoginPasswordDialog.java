/*
 * Asks for the wallet password, with the wallet directory shown read-only above it. The caller
 * sets the directory after construction, shows the dialog, then reads getPassword once isCancelled
 * is false.
 */
package oracle.security.admin.wltmgr.dialogs;

import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;

/**
 * Asks for the wallet password before the wallet is deleted.
 */
public class AutoLoginPasswordDialog extends BaseDialog
{
    private LWTextField     directoryField;
    private LWPasswordField passwordField;

    public AutoLoginPasswordDialog(BufferedFrame parent, String title)
    {
        super(parent, title);
    }

    /**
     * Runs inside the BaseDialog constructor. Both fields are declared without initializers, so
     * the components built here are not reset to null afterwards.
     */
    protected EwtContainer createContentPanel()
    {
        setSize(500, 200);
        EwtContainer panel = createRowPanel();
        addLine(panel, new MultiLineLabel(MessageCatalog.getMessage("1021", false)));

        directoryField = new LWTextField();
        directoryField.setEditable(false);
        addRow(panel, MessageCatalog.getMessage("1014", false), directoryField);

        passwordField = new LWPasswordField();
        addRow(panel, MessageCatalog.getMessage("1017", false), passwordField);

        return panel;
    }

    public void setWalletDirectory(String directory)
    {
        directoryField.setText(directory);
    }

    public String getPassword()
    {
        return passwordField.getText().trim();
    }

    /**
     * BaseDialog registers the dialog as its own window listener, so typing starts in the password
     * row.
     */
    public void windowOpened(WindowEvent we)
    {
        passwordField.requestFocus();
    }
}
