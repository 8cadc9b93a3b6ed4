/*
 * Stand-in for Oracle Enterprise Manager SDK's WebApplication, which cannot be had.
 * Not Oracle's code: the application container. init() builds the frame with a menu bar
 * (a File menu, then the Help menu: Help Topics, a separator, Using Help, About), a title
 * area, the application components and a status bar; start() shows it. The container's
 * own commands ("EXIT" from File/Exit and the window's close box, "ABOUT" from Help/About)
 * go to the application components that are ActionListeners; with none, EXIT exits.
 */
package oracle.sysman.emSDK.client.appContainer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.WindowConstants;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;

public class WebApplication
{
    private BufferedFrame frame;
    private LWMenuBar menuBar;
    private LWMenu helpMenu;
    private JPanel titleArea;
    private JLabel status;
    private Vector components = new Vector();

    public void init()
    {
        frame = new BufferedFrame();
        frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                command("EXIT");
            }
        });
        menuBar = new LWMenuBar();
        LWMenu file = new LWMenu("&File", new LWPopupMenu());
        addItem(file, "E&xit", "EXIT");
        helpMenu = new LWMenu("&Help", new LWPopupMenu());
        addItem(helpMenu, "Help &Topics", "HELP");
        helpMenu.getSubMenu().getContent().add(new JPopupMenu.Separator());
        addItem(helpMenu, "&Using Help", "HELP");
        addItem(helpMenu, "&About", "ABOUT");
        menuBar.add(file);
        menuBar.add(helpMenu);
        frame.setJMenuBar(menuBar);

        titleArea = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        status = new JLabel(" ");
        status.setBorder(BorderFactory.createEmptyBorder(2, 5, 2, 5));
        frame.getContentPane().add(titleArea, BorderLayout.NORTH);
        frame.getContentPane().add(status, BorderLayout.SOUTH);
    }

    private void addItem(LWMenu menu, String label, final String command)
    {
        JMenuItem item = new JMenuItem();
        LWMenu.setMenuText(item, label);
        item.addActionListener(e -> command(command));
        menu.getSubMenu().getContent().add(item);
    }

    private void command(String command)
    {
        if (command.equals("HELP"))
        {
            JOptionPane.showMessageDialog(frame, "No online help is installed.", frame.getTitle(),
                                          JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        boolean handled = false;
        for (int i = 0; i < components.size(); i++)
        {
            if (components.elementAt(i) instanceof ActionListener)
            {
                ((ActionListener)components.elementAt(i)).actionPerformed(
                    new ActionEvent(this, ActionEvent.ACTION_PERFORMED, command));
                handled = true;
            }
        }
        if (!handled && command.equals("EXIT"))
            exit();
    }

    /**
     * Shows the component in the frame, and sends it the container's commands if
     * it is an ActionListener.
     */
    public void addApplicationComponent(Component component)
    {
        components.addElement(component);
        frame.getContentPane().add(component, BorderLayout.CENTER);
    }

    public void setFrameSize(int width, int height)
    {
        frame.setSize(width, height);
    }

    public void setApplicationName(String name)
    {
        frame.setTitle(name);
    }

    public void showStatus(String text)
    {
        status.setText(text);
    }

    public void addTitleAreaImage(Image image)
    {
        titleArea.add(new JLabel(new ImageIcon(image)));
    }

    public LWMenuBar getMenuBar()
    {
        return menuBar;
    }

    public LWMenu getHelpMenu()
    {
        return helpMenu;
    }

    public BufferedFrame getFrame()
    {
        return frame;
    }

    public void start()
    {
        frame.setVisible(true);
    }

    public void exit()
    {
        frame.dispose();
        System.exit(0);
    }
}
