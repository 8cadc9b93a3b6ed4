/*
 * Builds a dialog that asks for two values, each a localized label followed by a text field,
 * stacked in two rows. getServer and getPort return the trimmed text of the first and second
 * field, and setServer and setPort fill them in beforehand. The fields exist only after
 * createContentPanel has built them, so the getters and setters need that to have run first. When
 * the window opens, the first field gets the keyboard focus.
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
import oracle.ewt.lwAWT.lwText.LWTextField;

public class WalletInputDialog extends BaseDialog
{

    public WalletInputDialog(BufferedFrame parent, String title)
    {
        super(parent, title);
        frame = parent;
    }

    public void windowOpened(WindowEvent windowevent)
    {
        // Puts the cursor in the first field as soon as the window opens, so the user can type
        // without clicking.
        firstField.requestFocus();
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        // This dialog adds no buttons of its own, so every action goes to the base class handling.
        super.actionPerformed(actionevent);
    }

    protected EwtContainer createContentPanel()
    {
        // Fixes the window at 450 by 170 pixels, enough for two label and field rows.
        setSize(450, 170);
        EwtContainer ewtcontainer = new EwtContainer();
        ewtcontainer.setLayout(new GridBagLayout());
        message = messages.getMessage("1202", false);
        firstLabel = new LWLabel(message);
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.fill = GridBagConstraints.NONE;
        gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
        // Labels get a 20 pixel left inset. Fields get 5 on the left and 20 on the right, so each
        // row sits 20 pixels in from both edges.
        gridbagconstraints.insets = new Insets(0, 20, 0, 0);
        ((GridBagLayout)ewtcontainer.getLayout()).setConstraints(firstLabel, gridbagconstraints);
        ewtcontainer.add(firstLabel);
        firstField = new LWTextField();
        gridbagconstraints = new GridBagConstraints();
        // REMAINDER ends the row after the field, so the next label starts a new row, and weightx
        // 1.0 gives the field all spare width.
        gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints.weightx = 1.0D;
        gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints.insets = new Insets(0, 5, 5, 20);
        ((GridBagLayout)ewtcontainer.getLayout()).setConstraints(firstField, gridbagconstraints);
        ewtcontainer.add(firstField);
        // Links the label to its field so the label describes and activates that field.
        firstLabel.setLabelFor(firstField);
        message = messages.getMessage("1203", false);
        secondLabel = new LWLabel(message);
        gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.fill = GridBagConstraints.NONE;
        gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
        gridbagconstraints.insets = new Insets(0, 20, 0, 0);
        ((GridBagLayout)ewtcontainer.getLayout()).setConstraints(secondLabel, gridbagconstraints);
        ewtcontainer.add(secondLabel);
        secondField = new LWTextField();
        gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints.weightx = 1.0D;
        gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints.insets = new Insets(0, 5, 5, 20);
        ((GridBagLayout)ewtcontainer.getLayout()).setConstraints(secondField, gridbagconstraints);
        ewtcontainer.add(secondField);
        secondLabel.setLabelFor(secondField);
        return ewtcontainer;
    }

    public String getServer()
    {
        // Surrounding blanks are dropped, so " host " returns "host" and a blank field returns an
        // empty string.
        return firstField.getText().trim();
    }

    public void setServer(String server)
    {
        firstField.setText(server);
    }

    public String getPort()
    {
        return secondField.getText().trim();
    }

    public void setPort(String port)
    {
        secondField.setText(port);
    }

    private LWLabel secondLabel;
    private BufferedFrame frame;
    private LWLabel firstLabel;
    private LWTextField firstField;
    private LWTextField secondField;
}
