/*
 * Collects the path of a PKCS#11 library and a masked password. A two-entry vendor choice drives
 * the library field: index 0 fills in a preset library path, the other entry clears it, and a
 * Browse button lets the user pick a file instead. The caller reads getPkcs11Library and
 * getPkcs11Password after the modal dialog closes, and clearFields resets all three controls for
 * reuse.
 */
package oracle.security.admin.wltmgr.dialogs;

import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * Asks for the PKCS#11 library of the hardware vendor and the smart card
 * password.
 */
public class PasswordPromptDialog2 extends BaseDialog implements ItemListener
{
    // Dialog Layout Components
    private LWChoice        vendorChoice;
    private LWTextField     libraryField;
    private PushButton      browseButton;
    private LWPasswordField passwordField;

    public PasswordPromptDialog2(BufferedFrame parent, String title)
    {
        super(parent, title);
    }

    protected EwtContainer createContentPanel()
    {
        EwtContainer panel = createRowPanel();

        vendorChoice = new LWChoice();
        vendorChoice.addItem(MessageCatalog.getMessage("1826", false));
        vendorChoice.addItem(MessageCatalog.getMessage("1831", false));
        vendorChoice.addItemListener(this);
        addRow(panel, MessageCatalog.getMessage("1828", false), vendorChoice);

        // Starts with the same preset text that index 0 of vendorChoice puts back, matching the
        // initial selection.
        libraryField = new LWTextField(MessageCatalog.getMessage("1827", false));
        addRow(panel, MessageCatalog.getMessage("1819", false), libraryField);

        browseButton = new PushButton(MessageCatalog.getMessage("1003", false));
        browseButton.addActionListener(this);
        // Column 1 with the remaining width places the button under the library field,
        // right-aligned with the same 20-pixel right gap as the field's inset.
        GridBagConstraints cnst = new GridBagConstraints();
        cnst.gridx = 1;
        cnst.gridwidth = GridBagConstraints.REMAINDER;
        cnst.anchor = GridBagConstraints.EAST;
        cnst.insets.right = 20;
        panel.add(browseButton, cnst);

        passwordField = new LWPasswordField();
        addRow(panel, MessageCatalog.getMessage("1820", false), passwordField);

        return panel;
    }

    /**
     * The vendor's library for NCIPHER, an empty field for another vendor.
     */
    public void itemStateChanged(ItemEvent ie)
    {
        // Only the SELECTED event acts; the DESELECTED event of the old item is ignored, so each
        // change writes the field once.
        if (ie.getStateChange() == ItemEvent.SELECTED)
            libraryField.setText(vendorChoice.getSelectedIndex() == 0
                ? MessageCatalog.getMessage("1827", false) : "");
    }

    public void actionPerformed(ActionEvent ae)
    {
        if (ae.getSource() == browseButton)
        {
            FileDialog fDlg = new FileDialog(frame,
                MessageCatalog.getMessage("1821", false), FileDialog.LOAD);
            // The file dialog opens on the current path's directory and name. AWT FileDialog is
            // modal, so setVisible returns only after a choice or a cancel; a null file means
            // cancel and leaves the field unchanged.
            File library = new File(getPkcs11Library());
            fDlg.setDirectory(library.getParent());
            fDlg.setFile(library.getName());
            fDlg.setVisible(true);
            if (fDlg.getFile() != null)
                libraryField.setText(fDlg.getDirectory() + fDlg.getFile());
        }
        else
        {
            // OK, Cancel and Escape go on to BaseDialog.
            super.actionPerformed(ae);
        }
    }

    public String getPkcs11Library()
    {
        return libraryField.getText().trim();
    }

    public String getPkcs11Password()
    {
        return passwordField.getText().trim();
    }

    /**
     * Back to the NCIPHER library and no password.
     */
    public void clearFields()
    {
        vendorChoice.select(0);
        libraryField.setText(MessageCatalog.getMessage("1827", false));
        passwordField.setText("");
    }
}
