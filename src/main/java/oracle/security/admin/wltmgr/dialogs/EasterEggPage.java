/*
 * Dialog that first shows a wrapped message with a single OK button, then swaps that message for a
 * scrolling credits canvas once keyPressed sees a five-key sequence. createContentPanel returns an
 * empty root panel and prepares the credits list and canvas. windowOpened later fills the root
 * panel with the panel from createMessagePanel. keyPressed steps a counter through the sequence,
 * and on the last step replaces the message panel with the canvas and starts it.
 * createContentPanel must therefore have run before the window opens or a key arrives.
 */
package oracle.security.admin.wltmgr.dialogs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import oracle.security.admin.util.ImageBundleLoader;

public class EasterEggPage extends BaseDialog 
{
  private oracle.ewt.EwtContainer contentPanel;
  private oracle.ewt.EwtContainer rootPanel;

  private oracle.security.admin.util.ScrollingTextCanvas creditsView;

  /**
   * Three parallel vectors (lines, styles, colors) that addMessage keeps in step, so one index
   * across them describes one credits line.
   */
  private MessageList credits;

  /**
   * Position in the key sequence: 0 when idle, 1 to 4 partway through, 5 once the credits are
   * shown.
   */
  private int keyStep = 0;

  private ImageBundleLoader resources = new ImageBundleLoader("Owm");


  /**
   * Appends to all three vectors together so their indexes stay aligned. Before createContentPanel
   * creates the list, it prints a note and drops the line.
   */
  private void addMessage(String msg, String size, Color color)
  {
      if (credits == null)
      {
        System.out.println("msgholder is null");
        return;
      }
      credits.lines.addElement(msg); 
      credits.styles.addElement(size); 
      credits.colors.addElement(color); 
  }

  protected oracle.ewt.EwtContainer createContentPanel()
  {
    // Fixes the dialog at 310 by 180 before any content is built.
    setSize(310, 180);

    // Left without a layout here. windowOpened sets a GridBagLayout before addToRootPanel's cast
    // and constraints are used.
    rootPanel = new oracle.ewt.EwtContainer();

    // A fresh list on each call, so lines are not duplicated if the panel is rebuilt.
    credits = new MessageList();

    addMessage("Congratulations! You have managed to find", "HEAD", Color.pink);
    addMessage("a secret backdoor into security - NOT !!", "HEAD", Color.pink);
    addMessage("",         "TEXT", Color.cyan);
    addMessage("All you HAVE got is a useless little egg. ", "TEXT", Color.cyan);
    addMessage("Now, if you are lucky enough to find the ", "TEXT", Color.cyan);
    addMessage("OTHER egg, maybe you'll be more thrilled.", "TEXT", Color.cyan);
    addMessage("",         "TEXT", Color.cyan);
    addMessage("Meanwhile, from the makers of OWM2.0,", "TEXT", Color.orange);
    addMessage("here is wishing you good PKI 'Mojo'.",  "TEXT", Color.orange);
    addMessage("",         "TEXT", Color.cyan);
    addMessage("OWM 2.0",  "HEAD", Color.magenta);
    addMessage("Design & Development:", "HEAD", Color.yellow);
    addMessage("    Alex \"The Tinkerer\" Sample","TEXT", Color.cyan);
    addMessage("    Jordan \"Night Owl\" Example", "TEXT", Color.cyan);
    addMessage("",         "TEXT", Color.cyan);
    addMessage("Documentation:", "HEAD", Color.yellow);
    addMessage("    Casey \"Quill\" Placeholder", "TEXT", Color.cyan);
    addMessage("Testing:",  "HEAD", Color.yellow);
    addMessage("    Morgan \"Bug Hunter\" Tester", "TEXT", Color.cyan);
    addMessage("OWM 3.0",  "HEAD", Color.magenta);
    addMessage("Fixing 2.0 \"features\" for 3.0:",  "HEAD", Color.orange);
    addMessage("    Riley \"Patch\" Fixer",  "TEXT", Color.cyan);

    // Built from the filled vectors with two fonts and two colors, but not yet added; keyPressed
    // adds and starts it.
    creditsView = new oracle.security.admin.util.ScrollingTextCanvas(
      credits.lines, 
      credits.styles, 
      credits.colors, 
      new Font("Arial", Font.PLAIN, 12),
      new Font("Helvetica", Font.PLAIN, 14),
      Color.green,
      Color.black
    );
    return rootPanel;
  }


  /**
   * Puts each component on its own full-width row that takes all spare space. rootPanel's layout
   * must already be a GridBagLayout, which windowOpened sets, or the cast fails.
   */
  void addToRootPanel(Component c)
  {
    java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
    gbc.gridwidth  = java.awt.GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.anchor = java.awt.GridBagConstraints.NORTH;
    gbc.fill = java.awt.GridBagConstraints.BOTH;
    gbc.insets = new java.awt.Insets(5,5,5,5);

    ((java.awt.GridBagLayout)rootPanel.getLayout()).setConstraints(c, gbc);
    rootPanel.add(c);
  }




  protected oracle.ewt.EwtContainer createMessagePanel()
  {
    // Removes BaseDialog's button panel from the dialog, because this panel supplies its own OK
    // button.
    remove(buttonPanel);

    oracle.ewt.EwtContainer panel = new oracle.ewt.EwtContainer();
    messageText = messages.getMessage("1582", false);
    oracle.ewt.multiLineLabel.MultiLineLabel project =
            new oracle.ewt.multiLineLabel.MultiLineLabel(
                            oracle.ewt.textWrapper.WordWrapper.getTextWrapper(),
                            messageText); 
    project.setAlignment(3);

    messageText = messages.getMessage("1001", false);

    // Create the Buttons

    okButton = new oracle.ewt.button.PushButton(messageText);
    okButton.setLeftmost(true);
    okButton.setRightmost(true);
    okButton.setDefault(true);
    okButton.addActionListener(this);

    
    /* must wrap the MLL in a something. */
    panel.setLayout(new java.awt.GridBagLayout());

    java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
    gbc.gridwidth  = java.awt.GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.anchor = java.awt.GridBagConstraints.NORTH;
    gbc.fill = java.awt.GridBagConstraints.BOTH;
    gbc.insets = new java.awt.Insets(5,5,5,5);
    ((java.awt.GridBagLayout)panel.getLayout()).setConstraints(project,gbc);
    panel.add(project);

    /* Build the buttons panel */
    oracle.ewt.EwtContainer buttons = new oracle.ewt.EwtContainer();
    buttons.setLayout(new java.awt.BorderLayout());
    // A lone button in the BorderLayout center; with fill NONE below, the container keeps its
    // natural size and stays centered at the top of its row.
    buttons.add(okButton, "Center");

    /* Add a constraint for the button panel */
    java.awt.GridBagConstraints gbc1 = new java.awt.GridBagConstraints();
    gbc1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gbc1.anchor = java.awt.GridBagConstraints.NORTH;
    gbc1.fill = java.awt.GridBagConstraints.NONE;  
    gbc1.insets = new java.awt.Insets(5,5,5,5);

    ((java.awt.GridBagLayout)panel.getLayout()).setConstraints(buttons, gbc1);
    panel.add(buttons);

    return panel;
  }


  public EasterEggPage(oracle.ewt.lwAWT.BufferedFrame parent, String dialogTitle)
  {
    super(parent, dialogTitle);
  }

  // Ctrl, '+', 1, 2, 3 pressed in sequence swap the message for the scrolling credits
  public void keyPressed(KeyEvent e)
  {
    // Any press that does not match the expected next step resets the counter to 0, and that
    // includes modifier keys. Example: Ctrl, '+', 1, 2, 3 moves the counter 0 to 1 to 2 to 3 to 4
    // to 5, while Ctrl, '+', 4 drops back to 0 at the third key.
    if ((0 == keyStep) &&
        (KeyEvent.VK_CONTROL == e.getKeyCode()))
    {
      keyStep = 1;
    }
    else 
    if ((1 == keyStep) &&
        ('+' == e.getKeyChar()))
    {
      keyStep = 2;
    }
    else 
    if ((2 == keyStep) &&
        (KeyEvent.VK_1 == e.getKeyCode()))
    {
      keyStep = 3;
    }
    else 
    if ((3 == keyStep) &&
        (KeyEvent.VK_2 == e.getKeyCode()))
    {
      keyStep = 4;
    }
    else 
    if ((4 == keyStep) &&
        (KeyEvent.VK_3 == e.getKeyCode()))
    {
      try
      {
        // Exceptions during the swap or the canvas start are ignored, and keyStep still reads 5.
        keyStep = 5;
        rootPanel.remove(contentPanel);
        addToRootPanel(creditsView);
        // Re-lays out the root panel so the canvas replaces the removed message panel on screen.
        rootPanel.validate();
        creditsView.start();
      }
      catch (Exception e2)
      {
      }
    }
    else
    {
      keyStep = 0;
    }
  }

  public void windowActivated(WindowEvent evt)
  {
    // Refreshes the dialog message and gives the OK button focus each time the window becomes
    // active.
    setDialogMessage(messages.getMessage("1582", false));
    okButton.requestFocus();
  }

  public void windowOpened(WindowEvent evt)
  {
    // Builds the message panel when the window opens and sets the root layout before
    // addToRootPanel casts it.
    contentPanel = createMessagePanel();
    rootPanel.setLayout(new GridBagLayout());
    addToRootPanel(contentPanel);
    validate();
  }


  /**
   * Returns the inherited button panel, which createMessagePanel has removed from the dialog.
   */
  protected oracle.ewt.EwtContainer getPanel()
  {
    return buttonPanel;
  }
}
