/*
 * Lets the user pick or type a registry key name and, on OK, checks that the key exists before the
 * dialog accepts it. createContentPanel lists the existing keys and fills the text field with the
 * first of them, or with the default registry wallet location when there are none. Choosing a list
 * item copies it, upper-cased and trimmed, into the field. On OK, actionPerformed runs
 * validateInput and calls performOk only when it returns true. When createIfMissing is set,
 * validateInput can offer to create a missing key.
 */
package oracle.security.admin.wltmgr.dialogs;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.security.wallet.NZException;
import oracle.security.wallet.NZWallet;
import oracle.security.wallet.NZWinRegistry;

public class RegistryKeyDialog extends BaseDialog
          implements ItemListener
{

    private MultiLineLabel messageLabel;
    private LWLabel keyLabel;
    private BufferedFrame frame;
    private LWList keyList;
    private LWTextField keyField;
    /**
     * Defaults to false, so a missing key is rejected with an error unless
     * setCreateIfMissing(true) is called before OK is pressed.
     */
    private boolean createIfMissing = false;


    /**
     * Both item events and action events from the list end in onKeySelected, so a single click and
     * a double click both fill the field.
     */
    public void itemStateChanged (ItemEvent e)
    {
	Object source = e.getSource();
	if (source == keyList)
	    onKeySelected ();
    }

    /**
     * The field is upper-cased and trimmed first, so the key checked here matches what
     * getRegistryName returns. Outcomes: the key exists → true; it is missing and creation is off
     * → error, false; it is missing, the user confirms and it is created → true; the user declines
     * or creation fails → false.
     */
    protected boolean validateInput () {

	keyField.setText(keyField.getText().toUpperCase().trim());
	show ();
	String key = keyField.getText();
	NZWinRegistry reg = new NZWinRegistry (key);

	if (!reg.isExists())
	{
	    if (!createIfMissing)
	    {
		showError (
		MessageCatalog.getMessage ("1807",  false) +
		key +
		MessageCatalog.getMessage ("1811",  false));

		return false;
	    }
	    // The prompt is built as catalog text, then the key, then more catalog text; only a
	    // confirmed prompt leads to createKey.
	    if (confirm (MessageCatalog.getMessage ("1807",  false) +
            key +
            MessageCatalog.getMessage ("1808",  false)))
	    {
		if (!reg.createKey())
		{
		    showError (MessageCatalog.getMessage ("1809",  false) +
		    key +
		    MessageCatalog.getMessage ("1810",  false));
		    return false;
		}
	    }
	    else
		return false;
	}

	return true;
    }


    public void windowActivated(WindowEvent event)
    {
	// Resets the dialog message every time the window is activated, replacing any text set
	// earlier.
	setDialogMessage(MessageCatalog.getMessage ("1802",  false) );

    }

    public String getRegistryName () {
	// Uses the same normalisation as validateInput, so a typed value of " mykey " comes back as
	// "MYKEY".
	return keyField.getText().toUpperCase().trim();
    }

    public RegistryKeyDialog (BufferedFrame aFrame, String title)
    {
	super (aFrame, title);
	this.frame = aFrame;
    }


    protected EwtContainer createContentPanel() {

	setSize(500,230);

	GridBagConstraints c;
	EwtContainer workingArea = new EwtContainer();
	workingArea.setLayout (new GridBagLayout());

	c = new GridBagConstraints();
	message = MessageCatalog.getMessage ("1802",  false);
	messageLabel = new MultiLineLabel (message);
	c.weightx = 1.0;
	c.fill = GridBagConstraints.BOTH;
	c.gridwidth = GridBagConstraints.REMAINDER;
	c.anchor = GridBagConstraints.NORTHWEST;
	((GridBagLayout) workingArea.getLayout()).setConstraints (messageLabel, c);
	workingArea.add(messageLabel);

	// getRegKeyList may return null; count then stays 0 and list stays null, which gives an empty
	// list and sends the default key into the field.
	Vector keys = new NZWinRegistry().getRegKeyList();

	int count = 0;
	String[] list = null;
	if (keys != null)
	{
	    count = keys.size();
	    list = new String[count];
	    keys.copyInto (list);
	}

	keyList =  new LWList (count);
	for (int i=0; i < count; i++)
	    keyList.addItem (list[i]);

	// Registers both listeners so that clicks and activations both reach this dialog.
	keyList.addActionListener (this);
	keyList.addItemListener (this);
	c.gridwidth = GridBagConstraints.REMAINDER;
	c.weightx = 1.0;
	c.weighty = 1.0;
	((GridBagLayout) workingArea.getLayout()).setConstraints (keyList,c);
	workingArea.add (keyList);


	message = MessageCatalog.getMessage ("1801",  false);
	keyLabel = new LWLabel (message);
	c.weightx = 1.0;
	c.weighty = 0.0;
	c.fill = GridBagConstraints.BOTH;
	// RELATIVE makes the label next to last in its row, so keyField, added with REMAINDER, shares
	// that row.
	c.gridwidth = GridBagConstraints.RELATIVE;
	((GridBagLayout) workingArea.getLayout()).setConstraints (keyLabel, c);
	workingArea.add(keyLabel);


	String defaultKey = null;
	try
	{
	    defaultKey = NZWallet.getDefaultWindowsRegistryWRL();
	    // A value of the form "reg:mykey" loses its first four characters and becomes "MYKEY"; a
	    // failure to read the default leaves the field null.
	    if (defaultKey.startsWith("reg"))
	    {
		defaultKey= defaultKey.substring(4).toUpperCase().trim();
	    }
	}
	catch (NZException ex)
	{
	    defaultKey = null;
	}

	keyField = new LWTextField();
	// Existing keys take priority: the first one is selected and copied into the field, and the
	// default is used only when the list is empty.
	if (list != null && list.length > 0)
	{
	    keyList.select(0);
	    keyField.setText (list[0]);
	}
	else
	    keyField.setText (defaultKey);

	c.weightx = 1.0;
	c.weighty = 0.0;
	c.gridwidth = GridBagConstraints.REMAINDER;
	c.fill = GridBagConstraints.HORIZONTAL;

	((GridBagLayout)workingArea.getLayout()).setConstraints(keyField, c);
	workingArea.add (keyField);
	keyLabel.setLabelFor (keyField);

	return workingArea;

    }


    public void  actionPerformed (ActionEvent e) {

	Object source = e.getSource();

	if (source == keyList)
	    onKeySelected ();
	else
	if (source == okButton)
	{
	    // A failed validation re-shows the dialog and does not call performOk, so the user can
	    // correct the key.
	    if (validateInput ())
		super.performOk ();
	    else
		show ();
	}
	else
	    super.actionPerformed(e);
    }

    protected void onKeySelected() {
	keyField.setText (keyList.getSelectedItem().
		     toUpperCase().trim());
	show ();
    }


    public void setCreateIfMissing (boolean on)
    {
	createIfMissing = on;
    }


    protected void showError (String msg) {
	// The alert is parented to the owner frame and shown with no title.
	Alert alert = new Alert(frame, msg, 0, 1);
	alert.setTitle(null);
	alert.runAlert();
    }

    public void windowOpened(WindowEvent e) {
	keyField.requestFocus();
    }

    protected boolean confirm (String msg) {
	Alert alert = new Alert(frame, msg, 0, 3);
	alert.setTitle(null);
	// Only a result of 1 from runAlert counts as confirmation; every other result declines.
	if (alert.runAlert() == 1)
	    return true;
	else
	    return false;
    }


}
