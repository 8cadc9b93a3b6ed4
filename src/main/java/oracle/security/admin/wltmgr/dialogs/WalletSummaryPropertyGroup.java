/*
 * Shows a wallet summary as a property sheet with one page. The framework asks this group for its
 * page count, then for that page and a sheet to hold it. The group builds the page from the
 * wallet's getSampleSummary result. The page shows four read-only label-and-field rows, then a
 * read-only list of entries, taking every label from the shared static bundle.
 */
package oracle.security.admin.wltmgr.dialogs;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.security.admin.wltmgr.owmo.EntryList;
import oracle.security.admin.wltmgr.owmo.WalletClient;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The summary of the wallet's trusted enterprise certificate list: its name,
 * issuer, issue date, fingerprint and entries.
 */
public class WalletSummaryPropertyGroup extends GuiObject
{
  /**
   * Static and shared by every group and its pages; SummaryPage, a static nested class, reads it
   * directly for its title and labels.
   */
  protected static MessageBundle messages = new MessageBundle("Owm");

  private WalletClient wallet;
  private String displayName;

  public WalletSummaryPropertyGroup(WalletClient wallet, String displayName, int mode)
  {
    super(wallet);
    this.wallet = wallet;
    this.displayName = displayName;
    // Runs on every construction, so the shared bundle has its package set before any page made by
    // createPageAt looks up a title or label.
    messages.setPackage("oracle.security.resources");
  }

  public String getDisplayName()
  {
    return displayName;
  }

  public int getNumPages()
  {
    return 1;
  }

  public PropertyPage createPageAt(int index)
  {
    // The index is ignored because getNumPages reports one page, and the summary is fetched again
    // each time a page is made.
    return new SummaryPage(wallet.getSampleSummary());
  }

  public PropertySheet createPropertySheet(ImageLoader loader)
  {
    return new WalletPropertySheet(loader);
  }

  /**
   * One read-only field per property of the list, then its entries.
   */
  private static class SummaryPage extends BasePage
  {
    private EntryList summary;

    SummaryPage(EntryList summary)
    {
      super(messages.getMessage("1111", false));
      this.summary = summary;
    }

    protected void onCreatePage()
    {
      setLayout(new GridBagLayout());
      addField("1096", summary.getName());
      addField("1097", summary.getType());
      addField("1098", summary.getPath());
      addField("1099", summary.getDescription());

      StringBuffer entries = new StringBuffer();
      // Each row is the entry's first two elements joined by two spaces and ended by a newline, so
      // entries {a, b} and {c, d} give "a  b\nc  d\n"; an empty list leaves the area blank.
      for (int i = 0; i < summary.getEntryCount(); i++)
        entries.append(summary.getEntry(i)[0]).append("  ").append(summary.getEntry(i)[1]).append('\n');
      LWTextArea entryArea = new LWTextArea(entries.toString());
      entryArea.setEditable(false);
      GridBagConstraints c = constraints();
      // Only the list area gets vertical weight, so it alone grows when the sheet is taller than
      // its contents.
      c.fill = GridBagConstraints.BOTH;
      c.weighty = 1.0;
      add(new LWLabel(messages.getMessage("1100", false), 1), constraints());
      add(entryArea, c);
    }

    private void addField(String labelKey, String value)
    {
      LWLabel label = new LWLabel(messages.getMessage(labelKey, false), 1);
      LWTextField field = new LWTextField(value);
      field.setEditable(false);
      label.setLabelFor(field);
      add(label, constraints());
      add(field, constraints());
    }

    private GridBagConstraints constraints()
    {
      // A fresh object per call, so the fill and weight changed for the list area touch no other
      // component.
      GridBagConstraints c = new GridBagConstraints();
      c.anchor = GridBagConstraints.NORTHWEST;
      c.fill = GridBagConstraints.HORIZONTAL;
      // REMAINDER ends the row after each component, so every label sits on its own row above its
      // field.
      c.gridwidth = GridBagConstraints.REMAINDER;
      c.weightx = 1.0;
      c.insets = new Insets(5, 20, 0, 15);
      return c;
    }
  }
}
