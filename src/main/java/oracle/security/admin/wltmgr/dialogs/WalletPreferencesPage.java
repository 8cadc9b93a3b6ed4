/*
 * Builds a wallet preferences property page. It holds a directory group with a text field, a
 * Browse button and a hint, and an options group with a description and three checkboxes that
 * share one group. onCreatePage stacks the main panel over an empty stretching container. Pressing
 * Browse runs actionPerformed and then browseForDirectory, which opens a native file dialog and
 * copies the chosen directory into the directory field. The message bundle is static and shared by
 * every instance, and all labels are read from it while the panels are built. The location field's
 * accessors work only after onCreatePage has created that field.
 */
package oracle.security.admin.wltmgr.dialogs;

import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.security.admin.util.AdminTRACE;
import oracle.security.admin.util.AdminWindowsUtil;
import oracle.security.admin.wltmgr.owmb.WalletDetailComponent;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class WalletPreferencesPage extends PropertyPage
    implements ActionListener, ItemListener
{

    private void trace(String s)
    {
        // Prefixes each trace line with "Pref Page: " so its source can be told apart in the
        // shared trace output.
        AdminTRACE.trace((new StringBuffer()).append("Pref Page: ").append(s).toString());
    }

    public WalletPreferencesPage(String title, WalletDetailComponent navigator)
    {
        super(title);
        // This sets the package on the shared static bundle, so it must run before any panel
        // builder calls getMessage.
        messages.setPackage("oracle.security.resources");
        this.navigator = navigator;
    }

    public void setWalletLocation(String s)
    {
        // locationField is created in createLocationPanel, so calling this before onCreatePage
        // throws a NullPointerException.
        locationField.setText(s);
    }

    public String getWalletLocation()
    {
        // Returns the field text without leading or trailing blanks.
        return locationField.getText().trim();
    }

    protected void onCreatePage()
    {
        // The main panel takes the first row with weighty 0, so it keeps its preferred height and
        // does not stretch.
        setLayout(new GridBagLayout());
        EwtContainer ewtcontainer = createMainPanel();
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
        gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints.weightx = 1.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets = new Insets(5, 15, 15, 15);
        ((GridBagLayout)getLayout()).setConstraints(ewtcontainer, gridbagconstraints);
        add(ewtcontainer);
        // This empty container has weighty 1.0 and fill BOTH, so it takes up all leftover height
        // and keeps the main panel pinned to the top.
        ewtcontainer = new EwtContainer();
        gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
        gridbagconstraints.fill = GridBagConstraints.BOTH;
        gridbagconstraints.weightx = 1.0D;
        gridbagconstraints.weighty = 1.0D;
        gridbagconstraints.insets = new Insets(15, 15, 15, 15);
        ((GridBagLayout)getLayout()).setConstraints(ewtcontainer, gridbagconstraints);
        add(ewtcontainer);
    }

    protected void initializePage()
    {
    }

    private EwtContainer createDirectoryPanel()
    {
        EwtContainer ewtcontainer = new EwtContainer();
        ewtcontainer.setLayout(new GridBagLayout());
        // With weightx 1.0 the directory field takes the row's spare width, and the Browse button
        // keeps its natural size at the right end.
        directoryField = new LWTextField();
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.weightx = 1.0D;
        gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
        gridbagconstraints.insets = new Insets(5, 10, 0, 0);
        ((GridBagLayout)ewtcontainer.getLayout()).setConstraints(directoryField, gridbagconstraints);
        ewtcontainer.add(directoryField);
        browseButton = new PushButton();
        browseButton.setLeftmost(true);
        browseButton.setRightmost(true);
        label = messages.getMessage("1003", false);
        browseButton.setLabel(label);
        // The page listens to its own button, and actionPerformed checks the event source to pick
        // the browse action.
        browseButton.addActionListener(this);
        GridBagConstraints gridbagconstraints1 = new GridBagConstraints();
        gridbagconstraints1.fill = GridBagConstraints.NONE;
        gridbagconstraints1.anchor = GridBagConstraints.NORTHEAST;
        gridbagconstraints1.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints1.insets = new Insets(3, 5, 5, 10);
        ((GridBagLayout)ewtcontainer.getLayout()).setConstraints(browseButton, gridbagconstraints1);
        ewtcontainer.add(browseButton);
        label = messages.getMessage("1106", false);
        // The hint wraps at word boundaries to the panel width and sits on its own row below the
        // field and button, because the button's constraints end the first row.
        hintLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), label);
        gridbagconstraints1 = new GridBagConstraints();
        gridbagconstraints1.weightx = 1.0D;
        gridbagconstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridbagconstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints1.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints1.insets = new Insets(5, 10, 5, 0);
        ((GridBagLayout)ewtcontainer.getLayout()).setConstraints(hintLabel, gridbagconstraints1);
        ewtcontainer.add(hintLabel);
        MarginBorder marginborder = new MarginBorder(5, 5, 5, 5);
        label = messages.getMessage("1014", false);
        // The group box border draws the localized title with a 5 pixel inner margin around the
        // contents.
        ewtcontainer.setBorder(new GroupBoxBorder(label, InsetFramePainter.getFramePainter(), 2, marginborder));
        return ewtcontainer;
    }

    private EwtContainer createLocationPanel()
    {
        EwtContainer ewtcontainer = new EwtContainer();
        ewtcontainer.setLayout(new GridBagLayout());
        locationField = new LWTextField();
        // Users cannot type here; the only way to set the text is setWalletLocation.
        locationField.setEditable(false);
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.weightx = 1.0D;
        gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
        gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints.insets = new Insets(5, 10, 10, 10);
        ((GridBagLayout)ewtcontainer.getLayout()).setConstraints(locationField, gridbagconstraints);
        ewtcontainer.add(locationField);
        MarginBorder marginborder = new MarginBorder(5, 5, 5, 5);
        label = messages.getMessage("1107", false);
        ewtcontainer.setBorder(new GroupBoxBorder(label, InsetFramePainter.getFramePainter(), 2, marginborder));
        return ewtcontainer;
    }

    protected EwtContainer createOptionsPanel()
    {
        EwtContainer ewtcontainer = new EwtContainer();
        ewtcontainer.setLayout(new GridBagLayout());
        label = messages.getMessage("1108", false);
        descriptionLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), label);
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.weightx = 1.0D;
        gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
        gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints.insets = new Insets(5, 10, 5, 0);
        ((GridBagLayout)ewtcontainer.getLayout()).setConstraints(descriptionLabel, gridbagconstraints);
        ewtcontainer.add(descriptionLabel);
        // All three checkboxes join this one group, and only the first is created with state true.
        checkboxGroup = new LWCheckboxGroup();
        label = messages.getMessage("1047", false);
        firstCheckbox = new LWCheckbox(label, checkboxGroup, true);
        firstCheckbox.addItemListener(this);
        GridBagConstraints gridbagconstraints1 = new GridBagConstraints();
        gridbagconstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridbagconstraints1.fill = GridBagConstraints.NONE;
        gridbagconstraints1.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints1.insets = new Insets(0, 10, 0, 0);
        ((GridBagLayout)ewtcontainer.getLayout()).setConstraints(firstCheckbox, gridbagconstraints1);
        ewtcontainer.add(firstCheckbox);
        label = messages.getMessage("1048", false);
        secondCheckbox = new LWCheckbox(label, checkboxGroup, false);
        secondCheckbox.addItemListener(this);
        gridbagconstraints1 = new GridBagConstraints();
        gridbagconstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridbagconstraints1.fill = GridBagConstraints.NONE;
        gridbagconstraints1.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints1.insets = new Insets(0, 10, 0, 0);
        ((GridBagLayout)ewtcontainer.getLayout()).setConstraints(secondCheckbox, gridbagconstraints1);
        ewtcontainer.add(secondCheckbox);
        label = messages.getMessage("1049", false);
        thirdCheckbox = new LWCheckbox(label, checkboxGroup, false);
        thirdCheckbox.addItemListener(this);
        gridbagconstraints1 = new GridBagConstraints();
        gridbagconstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridbagconstraints1.fill = GridBagConstraints.NONE;
        gridbagconstraints1.insets = new Insets(0, 10, 0, 0);
        gridbagconstraints1.gridwidth = GridBagConstraints.REMAINDER;
        ((GridBagLayout)ewtcontainer.getLayout()).setConstraints(thirdCheckbox, gridbagconstraints1);
        ewtcontainer.add(thirdCheckbox);
        MarginBorder marginborder = new MarginBorder(5, 5, 5, 5);
        label = messages.getMessage("1109", false);
        ewtcontainer.setBorder(new GroupBoxBorder(label, InsetFramePainter.getFramePainter(), 2, marginborder));
        return ewtcontainer;
    }

    protected EwtContainer createMainPanel()
    {
        EwtContainer ewtcontainer = new EwtContainer();
        ewtcontainer.setLayout(new GridBagLayout());
        // The directory group comes first, with 10 pixels below it to separate it from the options
        // group.
        EwtContainer ewtcontainer1 = createDirectoryPanel();
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
        gridbagconstraints.weightx = 1.0D;
        gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints.insets = new Insets(0, 5, 10, 5);
        ((GridBagLayout)ewtcontainer.getLayout()).setConstraints(ewtcontainer1, gridbagconstraints);
        ewtcontainer.add(ewtcontainer1);
        // the location panel gets constraints but is not added to the page
        EwtContainer ewtcontainer2 = createLocationPanel();
        GridBagConstraints gridbagconstraints2 = new GridBagConstraints();
        gridbagconstraints2.anchor = GridBagConstraints.NORTHWEST;
        gridbagconstraints2.weightx = 1.0D;
        gridbagconstraints2.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints2.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints2.insets = new Insets(3, 3, 3, 3);
        ((GridBagLayout)ewtcontainer.getLayout()).setConstraints(ewtcontainer2, gridbagconstraints2);
        // The options group is the last row added, directly below the directory group.
        EwtContainer ewtcontainer3 = createOptionsPanel();
        GridBagConstraints gridbagconstraints3 = new GridBagConstraints();
        gridbagconstraints3.anchor = GridBagConstraints.NORTHWEST;
        gridbagconstraints3.weightx = 1.0D;
        gridbagconstraints3.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints3.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints3.insets = new Insets(5, 3, 3, 3);
        ((GridBagLayout)ewtcontainer.getLayout()).setConstraints(ewtcontainer3, gridbagconstraints3);
        ewtcontainer.add(ewtcontainer3);
        return ewtcontainer;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        // Only the Browse button triggers an action; events from any other source are ignored.
        if(actionevent.getSource() == browseButton)
            browseForDirectory();
    }

    public void itemStateChanged(ItemEvent itemevent)
    {
    }

    private void browseForDirectory()
    {
        // Opens an AWT file dialog in LOAD mode, owned by the frame that contains this page.
        // Because an AWT FileDialog is modal by default, show returns only after the user closes
        // it.
        FileDialog filedialog = new FileDialog(AdminWindowsUtil.getFrame(this), messages.getMessage("1566", false), FileDialog.LOAD);
        filedialog.show();
        String s = filedialog.getDirectory();
        // getDirectory returns null when the user cancels, so a cancelled dialog leaves
        // directoryField unchanged.
        if(s != null && s.length() > 0)
        {
            // drop the trailing separator
            s = s.substring(0, s.length() - 1);
            // The trimmed path is traced before it is put into the directory field.
            trace((new StringBuffer()).append("Wallet Directory: ").append(s).toString());
            directoryField.setText(s);
        }
        // Disposing releases the dialog's native window resources; a new dialog is built on each
        // browse.
        filedialog.setVisible(false);
        filedialog.dispose();
    }

    private static final int DEFAULT_KEY_SIZE = 512;
    private static final int MEDIUM_KEY_SIZE = 768;
    private static final int LARGE_KEY_SIZE = 1024;
    protected String label;
    /**
     * The bundle is created once per class, so each page shares it and the package set in the
     * constructor.
     */
    protected static MessageBundle messages = new MessageBundle("Owm");
    private LWLabel statusLabel;
    private PushButton browseButton;
    private LWTextField directoryField;
    private LWTextField locationField;
    private LWTextField extraField;
    private MultiLineLabel hintLabel;
    private MultiLineLabel descriptionLabel;
    private LWCheckboxGroup checkboxGroup;
    private LWCheckbox firstCheckbox;
    private LWCheckbox secondCheckbox;
    private LWCheckbox thirdCheckbox;
    private WalletDetailComponent navigator;

}
