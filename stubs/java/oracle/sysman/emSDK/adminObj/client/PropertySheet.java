/*
 * Stand-in for Oracle Enterprise Manager SDK's PropertySheet, which cannot be had.
 * Not Oracle's code: the display name of a GuiObject over a tabbed pane of its pages,
 * with an Apply button that applies the modified pages.
 */
package oracle.sysman.emSDK.adminObj.client;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public class PropertySheet extends JPanel
{
    private JTabbedPane tabs = new JTabbedPane();

    public PropertySheet(ImageLoader loader)
    {
        super(new BorderLayout());
        add(tabs, BorderLayout.CENTER);
    }

    /**
     * Shows the pages of the object, each built and filled, and the buttons.
     */
    public void load(GuiObject object)
    {
        JLabel name = new JLabel(object.getDisplayName());
        name.setFont(name.getFont().deriveFont(Font.BOLD));
        name.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        add(name, BorderLayout.NORTH);
        for (int i = 0; i < object.getNumPages(); i++)
            addPage(object.createPageAt(i));
        addButtons();
    }

    protected void addPage(PropertyPage page)
    {
        page.onCreatePage();
        page.initializePage();
        tabs.addTab(page.title, page);
    }

    protected void addButtons()
    {
        JButton apply = new JButton("Apply");
        apply.addActionListener(e -> {
            for (int i = 0; i < tabs.getTabCount(); i++)
            {
                PropertyPage page = (PropertyPage)tabs.getComponentAt(i);
                if (page.modified)
                {
                    page.applyChanges();
                    page.setModified(false);
                }
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(apply);
        add(buttons, BorderLayout.SOUTH);
    }
}
