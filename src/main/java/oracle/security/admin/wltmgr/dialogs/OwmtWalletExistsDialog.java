/*
 * Builds a dialog panel with a localized message above two checkboxes that share one
 * LWCheckboxGroup, so the two work as a mutually exclusive pair. The second option starts
 * selected, so isNewWalletSelected returns false unless the user picks the first option. The
 * checkbox fields are created only in createContentPanel, so that method must run before
 * isNewWalletSelected.
 */
package oracle.security.admin.wltmgr.dialogs;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;

public class OwmtWalletExistsDialog extends BaseDialog
{
	private LWCheckbox useExistingCheckbox;
	private LWLabel messageLabel;
	private LWCheckbox createNewCheckbox;
	private LWCheckboxGroup choiceGroup;

	public OwmtWalletExistsDialog(BufferedFrame parent, String title)
	{
		super(parent, title);
	}

	protected EwtContainer createContentPanel()
	{
		// Building the panel also sets this dialog's size to 400 by 150 pixels.
		setSize(400, 150);

		EwtContainer widget = new EwtContainer();

		widget.setLayout(new GridBagLayout());

		messageText = messages.getMessage("1076", false);

		this.messageLabel = new LWLabel(messageText);

		GridBagConstraints lwconstraints = new GridBagConstraints();
		lwconstraints.gridwidth = GridBagConstraints.REMAINDER;
		lwconstraints.anchor = GridBagConstraints.NORTHWEST;
		lwconstraints.fill = GridBagConstraints.NONE;
		lwconstraints.insets = new Insets(5, 5, 5, 5);
		// ipadx and ipady add 5 pixels of internal padding to the message label only, so its cell
		// is larger than its text.
		lwconstraints.ipadx = 5;
		lwconstraints.ipady = 5;
		((GridBagLayout)widget.getLayout()).setConstraints(this.messageLabel,
				lwconstraints);
		widget.add(this.messageLabel);

		this.choiceGroup = new LWCheckboxGroup();

		messageText = messages.getMessage("1077", false);

		this.createNewCheckbox = new LWCheckbox(messageText, this.choiceGroup, false);

		GridBagConstraints lwconstraints2 = new GridBagConstraints();
		lwconstraints2.gridwidth = GridBagConstraints.REMAINDER;
		lwconstraints2.anchor = GridBagConstraints.NORTHWEST;
		lwconstraints2.fill = GridBagConstraints.NONE;
		// Zero top and bottom insets keep the two options close together; the second option adds a
		// 5-pixel bottom inset below it.
		lwconstraints2.insets = new Insets(0, 5, 0, 5);
		((GridBagLayout)widget.getLayout()).setConstraints(this.createNewCheckbox,
				lwconstraints2);
		widget.add(this.createNewCheckbox);

		messageText = messages.getMessage("1078", false);

		this.useExistingCheckbox = new LWCheckbox(messageText, this.choiceGroup, true);

		GridBagConstraints lwconstraints1 = new GridBagConstraints();
		lwconstraints1.gridwidth = GridBagConstraints.REMAINDER;
		lwconstraints1.anchor = GridBagConstraints.NORTHWEST;
		lwconstraints1.fill = GridBagConstraints.NONE;
		lwconstraints1.insets = new Insets(0, 5, 5, 5);
		((GridBagLayout)widget.getLayout()).setConstraints(this.useExistingCheckbox,
				lwconstraints1);
		widget.add(this.useExistingCheckbox);

		// Asks for focus on the option that starts selected.
		this.useExistingCheckbox.requestFocus();

		return widget;
	}

	public boolean isNewWalletSelected()
	{
		// Reads only the first checkbox; because the group keeps the two options exclusive, false
		// means the other option is chosen.
		return this.createNewCheckbox.getState();
	}
}
