/*
 * Lays out an abstract export dialog. A subclass supplies the upper panel through createMainPanel,
 * and this base class adds a bottom panel with a message, a directory field with a Browse button,
 * and a file-name field. Clicks on Browse open a DirectoryDialog. It starts in the typed
 * directory, or in the default directory if the field is blank, and writes the chosen path back
 * into the field. Other actions pass to BaseDialog. Callers read the results through getDirectory
 * and getFileName, which work only after createContentPanel has built the fields.
 */
package oracle.security.admin.wltmgr.dialogs;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;

public abstract class OwmtBaseExportCertDialog extends BaseDialog
{
  private MultiLineLabel messageLabel;
  private LWTextField pathField;
  private PushButton browseButton;
  private LWLabel pathLabel;
  private LWTextField directoryField;
  private LWLabel directoryLabel;
  /**
   * Start directory for browsing, used only when the directory field is blank after trimming;
   * setDefaultDirectory replaces it and "." is the working directory.
   */
  private String directory = ".";

  /**
   * pathField is created in createDirectoryPanel, so this must not be called before the content
   * panel is built.
   */
  public void setFileName(String fileName)
  {
    pathField.setText(fileName);
  }

  public String getDirectory()
  {
    // Trimmed, so a field holding only spaces counts as empty; actionPerformed relies on this to
    // fall back to the default directory.
    return directoryField.getText().trim();
  }

  protected EwtContainer createContentPanel()
  {
    // The subclass panel takes the centre and grows, while the directory and file panel stays at
    // its preferred height at the bottom.
    EwtContainer infoPanel = createMainPanel();
    EwtContainer pathPanel = createDirectoryPanel();

    BorderLayout bl = new BorderLayout();
    EwtContainer content = new EwtContainer();
    content.setLayout(bl);

    content.add(infoPanel, BorderLayout.CENTER);
    content.add(pathPanel, BorderLayout.SOUTH);

    return content;
  }

  protected EwtContainer createDirectoryPanel()
  {
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());

    // this.message is an inherited scratch field, overwritten with each label text before it is
    // used.
    this.message = messages.getMessage("1061", false);
    messageLabel = new MultiLineLabel(this.message);
    GridBagConstraints messageLabelC = new GridBagConstraints();
    messageLabelC.weightx = 1.0;
    messageLabelC.anchor = GridBagConstraints.NORTHWEST;
    messageLabelC.fill = GridBagConstraints.HORIZONTAL;
    // REMAINDER closes the first row, so the message spans the full width; the directory label,
    // field and button form the next row.
    messageLabelC.gridwidth = GridBagConstraints.REMAINDER;
    messageLabelC.insets = new Insets(10, 20, 5, 20);

    ((GridBagLayout)panel.getLayout()).setConstraints(messageLabel, messageLabelC);
    panel.add(messageLabel);

    this.message = messages.getMessage("1062", false);
    directoryLabel = new LWLabel(this.message);
    GridBagConstraints directoryLabelC = new GridBagConstraints();
    directoryLabelC.fill = GridBagConstraints.NONE;
    directoryLabelC.insets = new Insets(5, 20, 5, 5);

    ((GridBagLayout)panel.getLayout()).setConstraints(directoryLabel, directoryLabelC);
    panel.add(directoryLabel);

    directoryField = new LWTextField();
    GridBagConstraints directoryFieldC = new GridBagConstraints();
    directoryFieldC.weightx = 1.0;
    directoryFieldC.fill = GridBagConstraints.HORIZONTAL;
    directoryFieldC.insets = new Insets(5, 5, 0, 0);

    ((GridBagLayout)panel.getLayout()).setConstraints(directoryField, directoryFieldC);
    panel.add(directoryField);

    browseButton = new PushButton();
    browseButton.setLeftmost(true);
    browseButton.setRightmost(true);
    browseButton.setLabel(messages.getMessage("1003", false));
    browseButton.addActionListener(this);
    GridBagConstraints browseButtonC = new GridBagConstraints();
    browseButtonC.fill = GridBagConstraints.NONE;
    // The Browse button closes the second row, so the file-name label and field below form a third
    // row.
    browseButtonC.gridwidth = GridBagConstraints.REMAINDER;
    browseButtonC.insets = new Insets(8, 10, 5, 20);

    ((GridBagLayout)panel.getLayout()).setConstraints(browseButton, browseButtonC);
    panel.add(browseButton);

    this.message = messages.getMessage("1063", false);
    pathLabel = new LWLabel(this.message);
    GridBagConstraints pathLabelC = new GridBagConstraints();
    pathLabelC.anchor = GridBagConstraints.NORTHWEST;
    pathLabelC.fill = GridBagConstraints.NONE;
    pathLabelC.insets = new Insets(0, 20, 20, 0);

    ((GridBagLayout)panel.getLayout()).setConstraints(pathLabel, pathLabelC);
    panel.add(pathLabel);

    pathField = new LWTextField();
    GridBagConstraints pathFieldC = new GridBagConstraints();
    pathFieldC.gridwidth = GridBagConstraints.REMAINDER;
    pathFieldC.weightx = 1.0;
    pathFieldC.fill = GridBagConstraints.HORIZONTAL;
    pathFieldC.insets = new Insets(0, 5, 20, 20);

    ((GridBagLayout)panel.getLayout()).setConstraints(pathField, pathFieldC);
    panel.add(pathField);

    return panel;
  }

  protected abstract EwtContainer createMainPanel();

  /**
   * Any exception from building or running the chooser returns currentDir, so the directory field
   * keeps its old value. This includes a NullPointerException when runDialog returns null.
   */
  public String browseDirectory(String currentDir)
  {
    try
    {
      File dir = new File(currentDir);
      DirectoryDialog dlg = new DirectoryDialog(this.frame,
        "Select Directory");
      File file = dlg.runDialog(dir);
      return file.getPath();
    }
    catch (Exception e)
    {
      return currentDir;
    }
  }

  public void actionPerformed(ActionEvent evt)
  {
    if (evt.getSource() == browseButton)
    {
      // Example: the field holds "  ", which trims to length 0, so browsing starts in directory
      // ("." unless setDefaultDirectory was called).
      String currentDir = getDirectory().length() > 0 ? getDirectory() : directory;
      String dir = browseDirectory(currentDir);
      directoryField.setText(dir);
    }
    else
      super.actionPerformed(evt);
  }

  /**
   * This only sets where browsing starts and does not fill the directory field.
   */
  public void setDefaultDirectory(String dir)
  {
    this.directory = dir;
  }

  public String getFileName()
  {
    // Trimmed like getDirectory, so leading and trailing spaces in the typed name are dropped.
    return pathField.getText().trim();
  }

  public OwmtBaseExportCertDialog(BufferedFrame parent, String title)
  {
    super(parent, title);
  }
}
