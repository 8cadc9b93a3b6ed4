/*
 * Builds a dialog panel with three read-only text fields, each preceded by a localized label, then
 * a multi-line localized description and one editable text field. Callers fill the read-only
 * fields through the three setters and read what the user typed through getInputValue. Every
 * component field is created only inside createContentPanel, so the setters and getInputValue
 * depend on that method having run first.
 */
package oracle.security.admin.wltmgr.dialogs;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;

public class OwmtImpTrustedCertDialog extends BaseDialog
{
	/**
	 * The only editable field; its trimmed text is what getInputValue returns.
	 */
	private LWTextField inputValue;
	private MultiLineLabel description;
	/**
	 * Read-only value fields filled by the setters; like every component field here, they stay
	 * null until createContentPanel has run.
	 */
	private LWTextField firstValue;
	private LWLabel firstLabel;
	private LWTextField secondValue;
	private LWLabel thirdLabel;
	private LWTextField thirdValue;
	private LWLabel secondLabel;

	/**
	 * Stacks the components in GridBag rows. Each label takes one cell and its value field ends
	 * the row, so the three pairs form three two-column rows; the description and the input then
	 * each take a full row of their own.
	 */
	protected EwtContainer createContentPanel()
	{
		// Building the panel also resizes this dialog to 425 by 250 pixels.
		setSize(425, 250);

		EwtContainer widget = new EwtContainer();

		widget.setLayout(new GridBagLayout());

		// messages and messageText come from BaseDialog. messageText is reused for each label in
		// turn, so each text must be passed to its component before the next lookup overwrites it.
		messageText = messages.getMessage("1056", false);

		firstLabel = new LWLabel(messageText, 1);

		GridBagConstraints lwconstraints1 = new GridBagConstraints();
		lwconstraints1.anchor = GridBagConstraints.NORTHWEST;
		lwconstraints1.fill = GridBagConstraints.NONE;
		// Labels get a 15-pixel left inset and value fields a 15-pixel right inset, giving equal
		// margins at both window edges; the two 5-pixel inner insets leave 10 pixels between a
		// label and its field.
		lwconstraints1.insets = new Insets(5, 15, 5, 5);
		((GridBagLayout)widget.getLayout()).setConstraints(firstLabel,
				lwconstraints1);
		widget.add(firstLabel);

		firstValue = new LWTextField();
		firstValue.setEditable(false);

		GridBagConstraints text2constraints = new GridBagConstraints();
		// weightx 1.0 with HORIZONTAL fill lets the value fields take all spare width, while the
		// labels, with no weight and no fill, keep their preferred size.
		text2constraints.weightx = 1.0D;
		text2constraints.anchor = GridBagConstraints.NORTHWEST;
		text2constraints.fill = GridBagConstraints.HORIZONTAL;
		// REMAINDER ends the row after this field, so the next label starts a new row.
		text2constraints.gridwidth = GridBagConstraints.REMAINDER;
		text2constraints.insets = new Insets(5, 5, 5, 15);
		((GridBagLayout)widget.getLayout()).setConstraints(firstValue,
				text2constraints);
		widget.add(firstValue);

		messageText = messages.getMessage("1057", false);

		secondLabel = new LWLabel(messageText, 1);

		GridBagConstraints lwconstraints2 = new GridBagConstraints();
		lwconstraints2.anchor = GridBagConstraints.NORTHWEST;
		lwconstraints2.fill = GridBagConstraints.NONE;
		lwconstraints2.insets = new Insets(5, 15, 5, 5);
		((GridBagLayout)widget.getLayout()).setConstraints(secondLabel,
				lwconstraints2);
		widget.add(secondLabel);

		secondValue = new LWTextField();
		secondValue.setEditable(false);

		GridBagConstraints text1constraints = new GridBagConstraints();
		text1constraints.weightx = 1.0D;
		text1constraints.anchor = GridBagConstraints.NORTHWEST;
		text1constraints.fill = GridBagConstraints.HORIZONTAL;
		text1constraints.gridwidth = GridBagConstraints.REMAINDER;
		text1constraints.insets = new Insets(5, 5, 5, 15);
		((GridBagLayout)widget.getLayout()).setConstraints(secondValue,
				text1constraints);
		widget.add(secondValue);

		messageText = messages.getMessage("1058", false);

		thirdLabel = new LWLabel(messageText, 1);

		GridBagConstraints lw1constraints = new GridBagConstraints();
		lw1constraints.anchor = GridBagConstraints.NORTHWEST;
		lw1constraints.fill = GridBagConstraints.NONE;
		lw1constraints.insets = new Insets(5, 15, 5, 5);
		((GridBagLayout)widget.getLayout()).setConstraints(thirdLabel,
				lw1constraints);
		widget.add(thirdLabel);

		thirdValue = new LWTextField();
		thirdValue.setEditable(false);

		GridBagConstraints text3constraints = new GridBagConstraints();
		text3constraints.weightx = 1.0D;
		text3constraints.anchor = GridBagConstraints.NORTHWEST;
		text3constraints.fill = GridBagConstraints.HORIZONTAL;
		text3constraints.gridwidth = GridBagConstraints.REMAINDER;
		text3constraints.insets = new Insets(5, 5, 5, 15);
		((GridBagLayout)widget.getLayout()).setConstraints(thirdValue,
				text3constraints);
		widget.add(thirdValue);

		messageText = messages.getMessage("1059", false);

		this.description = new MultiLineLabel(messageText);

		GridBagConstraints stringconstraints = new GridBagConstraints();
		stringconstraints.anchor = GridBagConstraints.NORTHWEST;
		stringconstraints.fill = GridBagConstraints.NONE;
		// The description spans the whole row, but fill NONE keeps it at its natural size,
		// anchored at the left.
		stringconstraints.gridwidth = GridBagConstraints.REMAINDER;
		stringconstraints.insets = new Insets(5, 15, 5, 15);
		((GridBagLayout)widget.getLayout()).setConstraints(this.description,
				stringconstraints);
		widget.add(this.description);

		// Unlike the three value fields, this one stays editable; it spans the full row with
		// 15-pixel insets on both sides.
		this.inputValue = new LWTextField();

		GridBagConstraints textconstraints = new GridBagConstraints();
		textconstraints.weightx = 1.0D;
		textconstraints.anchor = GridBagConstraints.NORTHWEST;
		textconstraints.fill = GridBagConstraints.HORIZONTAL;
		textconstraints.gridwidth = GridBagConstraints.REMAINDER;
		textconstraints.insets = new Insets(5, 15, 5, 15);
		((GridBagLayout)widget.getLayout()).setConstraints(this.inputValue,
				textconstraints);
		widget.add(this.inputValue);

		return widget;
	}

	public OwmtImpTrustedCertDialog(BufferedFrame parent, String title)
	{
		super(parent, title);
	}

	/**
	 * Trims leading and trailing whitespace, so "  abc " yields "abc" and a blank entry yields an
	 * empty string.
	 */
	public String getInputValue() {
		return this.inputValue.getText().trim();
	}

	/**
	 * Each setter writes straight into its read-only field; the setters are independent and may be
	 * called in any order once the panel exists.
	 */
	public void setThirdValue(String thirdValue) {
		this.thirdValue.setText(thirdValue);
	}

	public void setFirstValue(String firstValue) {
		this.firstValue.setText(firstValue);
	}

	public void setSecondValue(String secondValue) {
		this.secondValue.setText(secondValue);
	}
}
