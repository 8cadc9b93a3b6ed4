/*
 * Stand-in for Oracle Enterprise Manager SDK's TreeDetailAppComponent, which cannot be had.
 * Not Oracle's code: a Swing panel with a DataDrivenTree on the left and a detail area
 * on the right. The component is its own tree detail, and its tree is its selection manager.
 */
package oracle.sysman.emSDK.client.appComponent;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

public class TreeDetailAppComponent extends JPanel
{
    private DataDrivenTree tree = new DataDrivenTree(this);
    private JPanel detail = new JPanel(new BorderLayout());

    public TreeDetailAppComponent(WebApplication application)
    {
        super(new BorderLayout());
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree), detail);
        split.setDividerLocation(250);
        add(split, BorderLayout.CENTER);
    }

    protected void initClient()
    {
    }

    public DataDrivenTree getTree()
    {
        return tree;
    }

    public TreeDetailAppComponent getTreeDetail()
    {
        return this;
    }

    public DataDrivenTree getSelectionManager()
    {
        return tree;
    }

    /**
     * Clears the selection when given null.
     */
    public void setCurrentSelectionComponent(Component component)
    {
        if (component == null)
            tree.clearSelection();
    }

    /**
     * Shows the property sheet of the object, with its pages, in the detail area.
     */
    public void showPropertyPanel(GuiObject object)
    {
        PropertySheet sheet = object.createPropertySheet(null);
        sheet.load(object);
        showComponent(sheet);
    }

    /**
     * Shows the component in the detail area (nothing when given null).
     */
    public void showComponent(Component component)
    {
        detail.removeAll();
        if (component != null)
            detail.add(component, BorderLayout.CENTER);
        detail.revalidate();
        detail.repaint();
    }
}
