/*
 * Builds a certificate request subject from separate rows for common name, organizational unit,
 * organization, locality and state, plus a country list and a key size list. The DN constructor
 * pre-fills those rows, getChainedDn joins them back into one DN string, and getKeyPairSelection
 * parses the chosen size. Advanced closes the dialog as accepted with a flag set, so the caller
 * tells it apart from OK through isAdvancedSelected.
 */
package oracle.security.admin.wltmgr.dialogs;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.security.resources.CountryResourceBundle;

/**
 * Asks for the subject of a certificate request, field by field, and its key
 * size. Advanced closes it to edit the whole DN instead.
 */
public class CertRequestDialog extends BaseDialog
{
    // Key size labels, smallest first
    private static final String[] KEY_SIZES =
        { "1047", "1048", "1049", "1050K", "1051K", "1052K" };

    // DN attributes of the fields, in the order of getChainedDn
    private static final String[] ATTRIBUTES =
        { "C", "ST", "L", "O", "OU", "CN" };

    private LWTextField[]         fields;
    private LWChoice              countryChoice;
    private LWChoice              keySizeChoice;
    private PushButton            advancedButton;
    private CountryResourceBundle countries;
    private boolean               advancedSelected;

    public CertRequestDialog(BufferedFrame parent, String title)
    {
        super(parent, title);
    }

    /**
     * The fields filled from a DN.
     */
    public CertRequestDialog(BufferedFrame parent, String title, String dn)
    {
        super(parent, title);
        // A DN that does not parse leaves every row as createContentPanel built it; the fields
        // already exist because that method ran inside the super constructor.
        try
        {
            for (Rdn rdn : new LdapName(dn).getRdns())
            {
                String value = rdn.getValue().toString();
                // Starts at 1 because C has no text field. Its code is mapped to a country name
                // and selected only when the country list knows that code.
                for (int i = 1; i < ATTRIBUTES.length; i++)
                    if (ATTRIBUTES[i].equalsIgnoreCase(rdn.getType()))
                        fields[i].setText(value);
                if ("C".equalsIgnoreCase(rdn.getType())
                    && countries.getNameForCode(value) != null)
                    countryChoice.setSelectedItem(countries.getNameForCode(value));
            }
        }
        catch (InvalidNameException e)
        {
        }
    }

    protected EwtContainer createContentPanel()
    {
        EwtContainer panel = createRowPanel();
        addLine(panel, new MultiLineLabel(MessageCatalog.getMessage("1041", false)));

        String[] labels = { "1045", "1044", "1687", "1686", "1043", "1042" };
        fields = new LWTextField[ATTRIBUTES.length];
        // Rows are added from index 5 down to 1, so the form reads CN, OU, O, L, ST from top to
        // bottom, and the country row comes after them. The labels array is indexed like
        // ATTRIBUTES.
        for (int i = ATTRIBUTES.length - 1; i > 0; i--)
        {
            fields[i] = new LWTextField();
            addRow(panel, MessageCatalog.getMessage(labels[i], false), fields[i]);
        }

        countries = (CountryResourceBundle)
            ResourceBundle.getBundle("oracle.security.resources.CountryList");
        countryChoice = new LWChoice();
        String[] names = countries.getNames();
        for (int i = 0; i < names.length; i++)
            countryChoice.addItem(names[i]);
        countryChoice.setSelectedItem(countries.getDefaultName());
        addRow(panel, MessageCatalog.getMessage(labels[0], false), countryChoice);

        keySizeChoice = new LWChoice();
        setSslDomestic(true);
        addRow(panel, MessageCatalog.getMessage("1046", false) + " ("
               + MessageCatalog.getMessage("1050", false) + ")", keySizeChoice);

        // BaseDialog added OK and Cancel before calling this method, so Advanced comes third in
        // the button row.
        advancedButton = buttonPanel.addButton(MessageCatalog.getMessage("1040", false));
        advancedButton.addActionListener(this);
        return panel;
    }

    /**
     * A library for export (not domestic) offers 512-bit keys only;
     * a domestic one all sizes, 2048 bits first chosen.
     */
    public void setSslDomestic(boolean domestic)
    {
        keySizeChoice.removeAllItems();
        int count = domestic ? KEY_SIZES.length : 1;
        for (int i = 0; i < count; i++)
            keySizeChoice.addItem(MessageCatalog.getMessage(KEY_SIZES[i], false));
        // In domestic mode index 3 selects the fourth of the six KEY_SIZES labels; in export mode
        // the list holds only the first label.
        keySizeChoice.select(domestic ? 3 : 0);
    }

    /**
     * The key size in bits.
     */
    public int getKeyPairSelection()
    {
        // The shown label must parse as a whole number after trimming, otherwise
        // NumberFormatException is thrown.
        return Integer.parseInt(keySizeChoice.getSelectedItem().trim());
    }

    /**
     * The DN of the filled fields, country first and common name last.
     */
    public String getChainedDn()
    {
        // Example: CN "web, 1" and O "Sales", with OU, L and ST empty, give C=<code of chosen
        // country>, O=Sales, CN=web\, 1. Empty rows are skipped, and escapeValue protects commas
        // and other special characters.
        String dn = "C=" + countries.getCodeForName(countryChoice.getSelectedItem());
        for (int i = 1; i < ATTRIBUTES.length; i++)
        {
            String value = fields[i].getText().trim();
            if (value.length() > 0)
                dn += ", " + ATTRIBUTES[i] + "=" + Rdn.escapeValue(value);
        }
        return dn;
    }

    public boolean isAdvancedSelected()
    {
        return advancedSelected;
    }

    /**
     * show() does not clear this flag, so a caller that reuses the dialog resets it here.
     */
    public void setAdvancedSelected(boolean selected)
    {
        advancedSelected = selected;
    }

    public void actionPerformed(ActionEvent ae)
    {
        if (ae.getSource() == advancedButton)
        {
            // performOk marks the dialog as not cancelled, so isCancelled alone cannot separate
            // Advanced from OK.
            advancedSelected = true;
            performOk();
        }
        else
        {
            super.actionPerformed(ae);
        }
    }
}
