/*
 * Shows a certificate request's DN in one editable row and its key size in a read-only row. The
 * caller fills both with setDn and setKeyPairSelection, then reads the edited DN back with getDn.
 */
package oracle.security.admin.wltmgr.dialogs;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * Edits the whole DN of a certificate request; shows the key size chosen.
 */
public class CertDnEditDialog extends BaseDialog
{
    private LWTextField dnField;
    private LWTextField keySizeField;

    public CertDnEditDialog(BufferedFrame parent, String title)
    {
        super(parent, title);
    }

    protected EwtContainer createContentPanel()
    {
        setSize(500, 150);
        EwtContainer panel = createRowPanel();

        dnField = new LWTextField();
        addRow(panel, MessageCatalog.getMessage("1082", false), dnField);

        keySizeField = new LWTextField();
        keySizeField.setEditable(false);
        addRow(panel, MessageCatalog.getMessage("1083", false), keySizeField);

        return panel;
    }

    public void setDn(String dn)
    {
        dnField.setText(dn);
    }

    public String getDn()
    {
        return dnField.getText().trim();
    }

    /**
     * Only displays the number; for example, 2048 becomes the text "2048". Nothing in this class
     * reads it back.
     */
    public void setKeyPairSelection(int keySize)
    {
        keySizeField.setText(String.valueOf(keySize));
    }
}
