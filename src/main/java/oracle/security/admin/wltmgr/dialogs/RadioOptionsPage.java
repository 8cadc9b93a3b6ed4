/*
 * BaseDialog offering two mutually exclusive choices under a label. The second choice starts
 * selected, and callers ask isPasteSelected whether the first one was picked.
 */
package oracle.security.admin.wltmgr.dialogs;

import java.awt.GridBagConstraints;
import java.awt.event.WindowEvent;

import oracle.ewt.lwAWT.LWCheckboxGroup;

public class RadioOptionsPage extends BaseDialog
{
  private oracle.ewt.lwAWT.LWCheckbox defaultOption;
  private oracle.ewt.lwAWT.LWLabel     label;
  private oracle.ewt.lwAWT.LWCheckbox firstOption;
  /**
   * Both checkboxes join this group, which makes them behave as radio buttons: selecting one
   * clears the other.
   */
  private LWCheckboxGroup optionGroup;

  public RadioOptionsPage(oracle.ewt.lwAWT.BufferedFrame parent,
                          String dialogTitle)
  {
    super(parent, dialogTitle);
  }

  protected oracle.ewt.EwtContainer createContentPanel()
  {
    setSize(500,150);
    oracle.ewt.EwtContainer dialog = new oracle.ewt.EwtContainer();
    dialog.setLayout(new java.awt.GridBagLayout());

    messageText = messages.getMessage("1051", false); 
    label = new oracle.ewt.lwAWT.LWLabel(messageText);

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridwidth  = GridBagConstraints.REMAINDER;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill   = java.awt.GridBagConstraints.NONE;  
    gbc.insets = new java.awt.Insets(5,5,5,5);
    gbc.ipadx = 5;
    gbc.ipady = 5;

    ((java.awt.GridBagLayout)dialog.getLayout()).setConstraints(label, gbc);
    dialog.add(label);

    // Checkbox
    optionGroup = new LWCheckboxGroup();

    messageText = messages.getMessage("1052", false);
    // Starts unselected.
    firstOption = new oracle.ewt.lwAWT.LWCheckbox(messageText, optionGroup, false);

    gbc = new GridBagConstraints();
    gbc.gridwidth  = GridBagConstraints.REMAINDER;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill   = java.awt.GridBagConstraints.NONE;  
    gbc.insets = new java.awt.Insets(0,5,0,5);
    ((java.awt.GridBagLayout)dialog.getLayout()).setConstraints(firstOption, gbc);
    dialog.add(firstOption);


    messageText = messages.getMessage("1053", false); 
    // Starts selected, so isPasteSelected returns false unless the user picks the first option.
    defaultOption = new oracle.ewt.lwAWT.LWCheckbox(messageText, optionGroup, true);

    gbc = new GridBagConstraints();
    gbc.gridwidth  = GridBagConstraints.REMAINDER;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill   = java.awt.GridBagConstraints.NONE;  
    gbc.insets = new java.awt.Insets(0,5,5,5);
    ((java.awt.GridBagLayout)dialog.getLayout()).setConstraints(defaultOption, gbc);
    dialog.add(defaultOption);

    // Requests focus while the content is still being built. windowActivated later moves focus to
    // the OK button.
    defaultOption.requestFocus();

    return dialog;
  }

  public void windowActivated(WindowEvent evt)
  {
    // Sets the dialog message to the same text as the label each time the window becomes active.
    setDialogMessage(messages.getMessage("1051", false));
    okButton.requestFocus();
  }

  public boolean isPasteSelected()
  {
    // True only when the first option is the selected member of the group.
    return (firstOption.getState());
  }
}
