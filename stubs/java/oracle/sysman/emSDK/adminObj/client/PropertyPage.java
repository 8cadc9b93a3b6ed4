/*
 * Stand-in for Oracle Enterprise Manager SDK's PropertyPage, which cannot be had.
 * Not Oracle's code: a page (a Swing panel) of a property sheet. The sheet calls
 * onCreatePage() to build it, then initializePage() to fill it, and applyChanges()
 * on Apply when the page is modified.
 */
package oracle.sysman.emSDK.adminObj.client;

import javax.swing.JPanel;

public class PropertyPage extends JPanel
{
    String title;
    boolean modified;

    public PropertyPage(String title)
    {
        this.title = title;
    }

    protected void onCreatePage()
    {
    }

    protected void initializePage()
    {
    }

    public void applyChanges()
    {
    }

    public void setModified(boolean modified)
    {
        this.modified = modified;
    }
}
