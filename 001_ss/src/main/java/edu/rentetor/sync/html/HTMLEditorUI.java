/*
 * A Swing frame shows an HTMLEditorModel's page source in a scrollable text area and offers menus
 * that edit that text as a plain string. Menu items wrap the selected text in tag pairs, wrap it
 * in a link, or put an image tag at the caret. Each menu item reports to the single
 * actionPerformed method, which tells items apart by comparing the event source against the menu
 * item fields. Other code can read or replace the text through getSource and setSource, and
 * doRefresh asks the user whether to accept remote changes. The model is read once during
 * construction and is written to only by the Save item and windowClosing.
 */
package edu.rentetor.sync.html;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Frame for editing the source of the HTML page held by an HTMLEditorModel. The text is written
 * back to the model on save and when the window is closed.
 */
public class HTMLEditorUI extends JFrame implements ActionListener, WindowListener, ItemListener, KeyListener {

  // UI Elements

  private javax.swing.JMenuBar menuBar = null;
  private javax.swing.JMenu insertMenu = null;
  private javax.swing.JMenu fileMenu = null;
  private javax.swing.JMenu textMenu = null;
  private javax.swing.JMenu headerMenu = null;
  private javax.swing.JMenuItem boldMenuItem = null;
  private javax.swing.JMenuItem italicMenuItem = null;
  private javax.swing.JMenuItem imageMenuItem = null;
  private javax.swing.JMenuItem linkMenuItem = null;
  private javax.swing.JMenuItem saveMenuItem = null;
  private javax.swing.JMenuItem exportMenuItem = null;
  private javax.swing.JMenuItem previewMenuItem = null;
  private javax.swing.JMenuItem listMenuItem = null;
  private javax.swing.JMenuItem tableMenuItem = null;
  private javax.swing.JMenuItem preMenuItem = null;
  private javax.swing.JMenuItem paragraphMenuItem = null;
  private javax.swing.JMenuItem titleMenuItem = null;
  private javax.swing.JMenuItem fontMenuItem = null;
  private javax.swing.JMenuItem header1MenuItem = null;
  private javax.swing.JMenuItem header2MenuItem = null;
  private javax.swing.JMenuItem header3MenuItem = null;
  private javax.swing.JMenuItem header4MenuItem = null;
  private javax.swing.JMenuItem header5MenuItem = null;
  private javax.swing.JMenuItem header6MenuItem = null;
  private javax.swing.JMenuItem centerMenuItem = null;

  /**
   * The only editable copy of the page while the frame is open; every editing action reads its
   * whole text, rebuilds it and sets it back.
   */
  private javax.swing.JTextArea pageSource = null;

  /**
   * Supplies the starting text and receives the edited text; it must be non-null before the
   * constructor runs, because createUIComponents calls it.
   */
  private HTMLEditorModel model = null;

  /**
   * The order matters: createUIComponents creates every menu item and the text area, and
   * setupComponentListeners and layoutUIComponents dereference those fields, so running either of
   * them first would throw a NullPointerException.
   */
  public HTMLEditorUI(HTMLEditorModel model) {
    super("New HTML Document");

    this.model = model;

    createUIComponents();
    setupComponentListeners();
    layoutUIComponents();

    // The frame listens to its own window events so that windowClosing can hand the text to the
    // model.
    addWindowListener(this);

    setSize(640, 480);
    setLocation(50, 50);
  }

  /**
   * Header items sit in a submenu nested inside the Text menu, behind separators for the tag, link
   * and block groups.
   */
  private void createUIComponents() {
    boldMenuItem = new javax.swing.JMenuItem("Make Bold");
    italicMenuItem = new javax.swing.JMenuItem("Make Italic");
    imageMenuItem = new javax.swing.JMenuItem("Image");
    linkMenuItem = new javax.swing.JMenuItem("Make Link");
    listMenuItem = new javax.swing.JMenuItem("New List");
    tableMenuItem = new javax.swing.JMenuItem("New Table");
    preMenuItem = new javax.swing.JMenuItem("Preformatted Text");
    paragraphMenuItem = new javax.swing.JMenuItem("Paragraph");
    titleMenuItem = new javax.swing.JMenuItem("Page Title");
    fontMenuItem = new javax.swing.JMenuItem("Change Font");
    header1MenuItem = new javax.swing.JMenuItem("Header 1");
    header2MenuItem = new javax.swing.JMenuItem("Header 2");
    header3MenuItem = new javax.swing.JMenuItem("Header 3");
    header4MenuItem = new javax.swing.JMenuItem("Header 4");
    header5MenuItem = new javax.swing.JMenuItem("Header 5");
    header6MenuItem = new javax.swing.JMenuItem("Header 6");
    centerMenuItem = new javax.swing.JMenuItem("Center");

    insertMenu = new javax.swing.JMenu("Insert");
    insertMenu.add(titleMenuItem);
    insertMenu.add(imageMenuItem);
    insertMenu.add(listMenuItem);
    insertMenu.add(tableMenuItem);
    exportMenuItem = new javax.swing.JMenuItem("Export To File");
    previewMenuItem = new javax.swing.JMenuItem("Preview");
    saveMenuItem = new javax.swing.JMenuItem("Save");
    fileMenu = new javax.swing.JMenu("File");
    fileMenu.add(saveMenuItem);
    fileMenu.add(exportMenuItem);
    fileMenu.add(previewMenuItem);

    headerMenu = new javax.swing.JMenu("Header");
    headerMenu.add(header1MenuItem);
    headerMenu.add(header2MenuItem);
    headerMenu.add(header3MenuItem);
    headerMenu.add(header4MenuItem);
    headerMenu.add(header5MenuItem);
    headerMenu.add(header6MenuItem);

    textMenu = new javax.swing.JMenu("Text");
    textMenu.add(boldMenuItem);
    textMenu.add(italicMenuItem);
    textMenu.add(centerMenuItem);
    textMenu.add(fontMenuItem);
    textMenu.addSeparator();
    textMenu.add(linkMenuItem);

    textMenu.addSeparator();

    textMenu.add(preMenuItem);
    textMenu.add(paragraphMenuItem);

    textMenu.addSeparator();
    textMenu.add(headerMenu);

    menuBar = new javax.swing.JMenuBar();
    menuBar.add(fileMenu);
    menuBar.add(insertMenu);
    menuBar.add(textMenu);

    pageSource = new JTextArea();
    // The text is copied from the model only here, so later model changes reach the frame only
    // through setSource.
    pageSource.setText(model.getPageSource());
  }

  public String getSource() {
    return pageSource.getText();
  }

  /**
   * Replaces the whole text, drops the current selection and leaves the model untouched until the
   * next save or close.
   */
  public void setSource(String source) {
    pageSource.setText(source);
  }

  private void layoutUIComponents() {
    // BorderLayout with the scroll pane in CENTER makes the text area fill the frame when it is
    // resized.
    getContentPane().setLayout(new java.awt.BorderLayout());
    setJMenuBar(menuBar);

    JScrollPane scrollPane = new JScrollPane(pageSource);
    scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    getContentPane().add(scrollPane, java.awt.BorderLayout.CENTER);
  }

  /**
   * All items share one listener, so any item added later also needs a branch in actionPerformed
   * to do anything useful.
   */
  private void setupComponentListeners() {
    boldMenuItem.addActionListener(this);
    italicMenuItem.addActionListener(this);
    saveMenuItem.addActionListener(this);
    exportMenuItem.addActionListener(this);
    previewMenuItem.addActionListener(this);
    imageMenuItem.addActionListener(this);
    linkMenuItem.addActionListener(this);
    listMenuItem.addActionListener(this);
    tableMenuItem.addActionListener(this);
    preMenuItem.addActionListener(this);
    paragraphMenuItem.addActionListener(this);
    titleMenuItem.addActionListener(this);
    fontMenuItem.addActionListener(this);
    header1MenuItem.addActionListener(this);
    header2MenuItem.addActionListener(this);
    header3MenuItem.addActionListener(this);
    header4MenuItem.addActionListener(this);
    header5MenuItem.addActionListener(this);
    header6MenuItem.addActionListener(this);
    centerMenuItem.addActionListener(this);
  }

  private void showErrorDialog(String message) {
    JOptionPane.showMessageDialog(this, message, "ERROR", JOptionPane.ERROR_MESSAGE);
  }

  public boolean doRefresh() {
    // The dialog is modal, so the caller blocks until the user answers.
    int selection = JOptionPane.showConfirmDialog(this, "Accept Remote Changes?", "Merge?", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
    // Only Yes returns true; No, or closing the dialog (CLOSED_OPTION), returns false.
    if (selection == JOptionPane.YES_OPTION) {
      return true;
    } else {
      return false;
    }
  }

  //Window Listener Implementation vvv

  public void windowClosed(WindowEvent e) {
  }

  public void windowOpened(WindowEvent e) {
  }

  public void windowClosing(WindowEvent e) {
    // The text is copied to the model before dispose.
    model.setPageSource(pageSource.getText());
    dispose();
  }

  public void windowIconified(WindowEvent e) {
  }

  public void windowDeiconified(WindowEvent e) {
  }

  public void windowActivated(WindowEvent e) {
  }

  public void windowDeactivated(WindowEvent e) {
  }

  //Window Listener Implementation ^^^

  //Key Listener Implementation vvv

  public void keyTyped(KeyEvent evt) {
  }

  public void keyReleased(KeyEvent evt) {
  }

  public void keyPressed(KeyEvent evt) {
  }

  //Key Listener Implementation ^^^

  public void actionPerformed(ActionEvent e) {
    // These items all wrap a non-empty selection in a fixed tag pair and differ only in the tags
    // chosen below.
    if (e.getSource() == italicMenuItem
            || e.getSource() == boldMenuItem
            || e.getSource() == centerMenuItem
            || e.getSource() == preMenuItem
            || e.getSource() == header1MenuItem
            || e.getSource() == header2MenuItem
            || e.getSource() == header3MenuItem
            || e.getSource() == header4MenuItem
            || e.getSource() == header5MenuItem
            || e.getSource() == header6MenuItem) {
      // Wrap the selected text in the matching tag pair
      int selectedStart = pageSource.getSelectionStart();
      int selectedEnd = pageSource.getSelectionEnd();

      // Equal offsets mean only a caret and no selection, so there is nothing to wrap.
      if (selectedStart == selectedEnd) {
        showErrorDialog("Please select text");
        return;
      }

      StringBuffer buf = new StringBuffer(pageSource.getText());
      String beginTag = null;
      String endTag = null;

      if (e.getSource() == italicMenuItem) {
        beginTag = "<i>";
        endTag = "</i>";
      } else if (e.getSource() == boldMenuItem) {
        beginTag = "<b>";
        endTag = "</b>";
      } else if (e.getSource() == centerMenuItem) {
        beginTag = "<CENTER>";
        endTag = "</CENTER>";
      } else if (e.getSource() == preMenuItem) {
        beginTag = "<PRE>";
        endTag = "</PRE>";
      } else if (e.getSource() == header1MenuItem) {
        beginTag = "<H1>";
        endTag = "</H1>";
      } else if (e.getSource() == header2MenuItem) {
        beginTag = "<H2>";
        endTag = "</H2>";
      } else if (e.getSource() == header3MenuItem) {
        beginTag = "<H3>";
        endTag = "</H3>";
      } else if (e.getSource() == header4MenuItem) {
        beginTag = "<H4>";
        endTag = "</H4>";
      } else if (e.getSource() == header5MenuItem) {
        beginTag = "<H5>";
        endTag = "</H5>";
      } else if (e.getSource() == header6MenuItem) {
        beginTag = "<H6>";
        endTag = "</H6>";
      } else
      {
        showErrorDialog("Not Yet Supported");
        return;
      }

      // The end tag goes in first so that selectedStart still points at the right place; inserting
      // the begin tag first would shift the end offset. For example, with "hello world" and
      // "world" selected (6 to 11), bold yields "hello world</b>" and then "hello <b>world</b>".
      buf.insert(selectedEnd, endTag);
      buf.insert(selectedStart, beginTag);

      pageSource.setText(buf.toString());
      // The selection moves right by the begin tag's length to cover the same words: in the
      // example, 6+3=9 and 11+3=14, which reselects "world" inside the tags.
      pageSource.setSelectionStart(selectedStart + beginTag.length());
      pageSource.setSelectionEnd(selectedEnd + beginTag.length());
    } else if (e.getSource() == saveMenuItem) {
      // Hands the current text to the model without closing the frame.
      model.setPageSource(pageSource.getText());
    } else if (e.getSource() == exportMenuItem) {
      showErrorDialog("Not Yet Supported");
    } else if (e.getSource() == previewMenuItem) {
      showErrorDialog("Not Yet Supported");
    } else if (e.getSource() == imageMenuItem) //Insert Menu
    {
      int selectedStart = pageSource.getSelectionStart();
      int selectedEnd = pageSource.getSelectionEnd();

      // An image is inserted at the caret rather than around text, so a selection is refused.
      if (selectedStart != selectedEnd) {
        showErrorDialog("Cannot have text selected");
        return;
      }

      StringBuffer buf = new StringBuffer(pageSource.getText());

      String url = JOptionPane.showInputDialog(this, "URL:");
      // Null means the dialog was cancelled; an empty answer still inserts a tag with an empty
      // src.
      if (url == null) {
        return;
      }
      // The URL is put into the attribute exactly as typed.
      String tag = "<img src=\"" + url + "\">";

      buf.insert(selectedEnd, tag);
      pageSource.setText(buf.toString());
      // Both ends move past the new tag, which leaves the caret just after it; with the caret at 5
      // and the URL "a.png", the tag is 16 characters long and the caret ends at 21.
      pageSource.setSelectionStart(selectedStart + tag.length());
      pageSource.setSelectionEnd(selectedEnd + tag.length());
    } else if (e.getSource() == linkMenuItem) {
      int selectedStart = pageSource.getSelectionStart();
      int selectedEnd = pageSource.getSelectionEnd();

      // A link needs visible text to wrap, so an empty selection is refused before the URL is
      // asked for.
      if (selectedStart == selectedEnd) {
        showErrorDialog("Please select text");
        return;
      }

      StringBuffer buf = new StringBuffer(pageSource.getText());
      String url = JOptionPane.showInputDialog(this, "URL:");
      if (url == null) {
        return;
      }
      String beginTag = "<a href=\"" + url + "\">";
      String endTag = "</a>";
      // Same order as the tag wrapping above: the end tag goes in first so that selectedStart is
      // still valid when the begin tag is inserted.
      buf.insert(selectedEnd, endTag);
      buf.insert(selectedStart, beginTag);

      pageSource.setText(buf.toString());
      // The offset is the whole begin tag's length, URL included, so the selection again covers
      // only the linked words.
      pageSource.setSelectionStart(selectedStart + beginTag.length());
      pageSource.setSelectionEnd(selectedEnd + beginTag.length());
    } else if (e.getSource() == listMenuItem) {
      showErrorDialog("Not Yet Supported");
    } else if (e.getSource() == tableMenuItem) {
      showErrorDialog("Not Yet Supported");
    } else {
      // The Paragraph, Page Title and Change Font items are registered but match no branch above,
      // so they arrive here.
      showErrorDialog("Not Yet Supported");
    }
  }

  private void saveFile() {
  }

  public void itemStateChanged(ItemEvent e) {
  }
}
