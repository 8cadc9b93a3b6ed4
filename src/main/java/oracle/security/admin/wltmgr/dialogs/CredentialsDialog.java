/*
 * Collects a user name, password, host and service value in a dialog and hands them back trimmed.
 * createContentPanel builds the four label and field rows in a GridBagLayout. The set and get
 * methods read and write those same fields afterward. Every field is created only inside
 * createContentPanel, so no accessor may be called before that method has run, or it meets a null
 * field. The server accessors are backed by the host field, and the port accessors by the service
 * field.
 */
package oracle.security.admin.wltmgr.dialogs;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;

public class CredentialsDialog extends BaseDialog {

    private LWLabel userNameLabel;
    private LWLabel hostLabel;
    private LWLabel serviceLabel;
    private LWLabel passwordLabel;

    /**
     * Created in createContentPanel and read by getUserDn; it is also the component that takes
     * focus when the window opens.
     */
    private LWTextField userName;
    private LWTextField hostName;
    /**
     * Backs both setPort and getPort, so the port value is shown beside the service label.
     */
    private LWTextField serviceName;
    private LWPasswordField password;
    /**
     * Holds the owner passed to the constructor.
     */
    private BufferedFrame frame;


    public void setServer (String name) {
	hostName.setText (name);
    }


    /**
     * Writes into the service field, which is the same field getPort later reads back.
     */
    public void setPort (String port) {
	serviceName.setText (port);
    }

    /**
     * Returns the text with surrounding whitespace removed, so input of " 1521 " comes back as
     * "1521".
     */
    public String getPort() {
	return serviceName.getText().trim();
    }

    public String getUserDn() {
	return userName.getText().trim();
    }

    public String getServer() {
	return hostName.getText().trim();
    }

    /**
     * The password is trimmed like the other fields, so spaces typed at either end are dropped
     * from the returned value.
     */
    public String getPassword() {
	return password.getText().trim();
    }

    /**
     * Hides or shows the label and its field together, so the password row never shows one without
     * the other.
     */
    public void setPasswordVisible (boolean visible) {
	passwordLabel.setVisible (visible);
	password.setVisible (visible);
    }

    /**
     * Adds nothing of its own, so every button event is handled by BaseDialog.
     */
    public void actionPerformed (ActionEvent e) {

	super.actionPerformed (e);
    }

     public void windowOpened(WindowEvent event)
    {
	// Puts the cursor in the first row as soon as the window opens.
	userName.requestFocus();
    }



    public CredentialsDialog (BufferedFrame owner,
                        String title) {
        super (owner, title);
	// Kept so that the dialog still has its owner after construction.
	this.frame = owner;
    }


    /**
     * No gridx or gridy is ever set, so the order of the add calls fixes the row order: user name,
     * password, host, then service.
     */
    protected EwtContainer createContentPanel() {

    EwtContainer workingArea;
    // A fixed size, so the rows do not resize the dialog to fit their content.
    setSize (450, 260);
    workingArea = new EwtContainer ();

    workingArea.setLayout ((new GridBagLayout()));

    // message is an inherited field, reused here as scratch space for each label's catalog text.
    message = MessageCatalog.getMessage ("1201",  false);
    userNameLabel   = new LWLabel (message);
    GridBagConstraints userNameLabelConstraints = new GridBagConstraints();
    userNameLabelConstraints.fill = GridBagConstraints.NONE;
    userNameLabelConstraints.anchor = GridBagConstraints.NORTHWEST;
    // A left inset of 20 indents each label from the dialog edge, and the field's right inset of
    // 20 matches it.
    userNameLabelConstraints.insets =  new Insets (0, 20, 0, 0);


    ((GridBagLayout)workingArea.getLayout()).
    setConstraints (userNameLabel, userNameLabelConstraints);
    workingArea.add (userNameLabel);

    userName        = new LWTextField    ();
    GridBagConstraints userNameConstraints = new GridBagConstraints();
    // REMAINDER ends the row at this field, so the next label starts a new row; a weightx of 1.0
    // gives all spare width to the field column.
    userNameConstraints.gridwidth = GridBagConstraints.REMAINDER;
    userNameConstraints.weightx = 1.0;
    userNameConstraints.fill = GridBagConstraints.HORIZONTAL;
    // The bottom inset of 5 puts a gap between rows, and the left inset of 5 separates the field
    // from its label.
    userNameConstraints.insets =  new Insets (0, 5, 5, 20);

    ((GridBagLayout)workingArea.getLayout()).
    setConstraints (userName, userNameConstraints);
    workingArea.add (userName);
    // Links the label to the field it describes.
    userNameLabel.setLabelFor (userName);

    // The password row is added second, so it sits directly under the user name row.
    message= MessageCatalog.getMessage ("1204",  false);
    passwordLabel   = new LWLabel (message);
    GridBagConstraints passwordLabelConstraints = new GridBagConstraints();
    passwordLabelConstraints.fill = GridBagConstraints.NONE;
    passwordLabelConstraints.anchor = GridBagConstraints.NORTHWEST;
    passwordLabelConstraints.insets =  new Insets (0, 20, 0, 0);

    ((GridBagLayout)workingArea.getLayout()).
        setConstraints (passwordLabel, passwordLabelConstraints);
    workingArea.add (passwordLabel);

    password        = new LWPasswordField();
    GridBagConstraints passwordConstraints = new GridBagConstraints();
    passwordConstraints.gridwidth = GridBagConstraints.REMAINDER;
    passwordConstraints.weightx = 1.0;
    passwordConstraints.fill = GridBagConstraints.HORIZONTAL;
    passwordConstraints.insets =  new Insets (0, 5, 5, 20);

    ((GridBagLayout)workingArea.getLayout()).
       setConstraints (password, passwordConstraints);
    workingArea.add (password);
    passwordLabel.setLabelFor (password);


    // The host row follows the same label and field pattern as the rows above.
    message = MessageCatalog.getMessage ("1202",  false);
    hostLabel   = new LWLabel (message);
    GridBagConstraints hostLabelConstraints = new GridBagConstraints();
    hostLabelConstraints.fill = GridBagConstraints.NONE;
    hostLabelConstraints.anchor = GridBagConstraints.NORTHWEST;
    hostLabelConstraints.insets =  new Insets (0, 20, 0, 0);


    ((GridBagLayout)workingArea.getLayout()).
    setConstraints (hostLabel, hostLabelConstraints);
    workingArea.add (hostLabel);

    hostName        = new LWTextField    ();
    GridBagConstraints hostNameConstraints = new GridBagConstraints();
    hostNameConstraints.gridwidth = GridBagConstraints.REMAINDER;
    hostNameConstraints.weightx = 1.0;
    hostNameConstraints.fill = GridBagConstraints.HORIZONTAL;
    hostNameConstraints.insets =  new Insets (0, 5, 5, 20);


    ((GridBagLayout)workingArea.getLayout()).
	setConstraints (hostName, hostNameConstraints);
    workingArea.add (hostName);
    hostLabel.setLabelFor (hostName);


    // Last row: the text typed into this field is what getPort returns.
    message = MessageCatalog.getMessage ("1203",  false);
    serviceLabel   = new LWLabel (message);
    GridBagConstraints serviceLabelConstraints = new GridBagConstraints();
    serviceLabelConstraints.fill = GridBagConstraints.NONE;
    serviceLabelConstraints.anchor = GridBagConstraints.NORTHWEST;
    serviceLabelConstraints.insets =  new Insets (0, 20, 0, 0);


    ((GridBagLayout)workingArea.getLayout()).
        setConstraints (serviceLabel, serviceLabelConstraints);
    workingArea.add (serviceLabel);

    serviceName    = new LWTextField    ();
    GridBagConstraints serviceNameConstraints = new GridBagConstraints();
    serviceNameConstraints.gridwidth = GridBagConstraints.REMAINDER;
    serviceNameConstraints.weightx = 1.0;
    serviceNameConstraints.fill = GridBagConstraints.HORIZONTAL;
    serviceNameConstraints.insets =  new Insets (0, 5, 5, 20);

    ((GridBagLayout)workingArea.getLayout()).
        setConstraints (serviceName, serviceNameConstraints);
    workingArea.add (serviceName);
    serviceLabel.setLabelFor (serviceName);

    return workingArea;

    }

}
