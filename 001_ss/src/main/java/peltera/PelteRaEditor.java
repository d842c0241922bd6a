/*
 * A collaborative plain-text editor. It plugs into a replication framework and keeps a shared
 * PelteRa model in step with one AWT text area. The framework calls newObject or addObject to bind
 * the model and build the inner window, and calls doRefresh to rewrite the text area from
 * model.toString() unless disable_refresh is set. The window's key handlers turn local keystrokes
 * into insertElementAt and removeElementAt calls on the model, setting disable_refresh around each
 * call. The window also offers file open and save, a font dialog, a line-number view and a
 * status-bar clock thread.
 */
package peltera;

import edu.rentetor.sync.Delegated;
import edu.rentetor.sync.DelegatedUtils;
import edu.rentetor.sync.Replicated;
import edu.rentetor.sync.Sync;
import edu.rentetor.sync.server.RT_SyncApplication;
import edu.rentetor.sync.server.SyncApplication;
import edu.rentetor.sync.server.SyncClient;
import edu.rentetor.sync.server.SyncServer;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CheckboxMenuItem;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.List;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.Date;

public class PelteRaEditor implements SyncApplication, RT_SyncApplication 
{
  /**
   * Shared document, assigned in newObject or addObject; New, Open and the key handlers change it,
   * and doRefresh reads it back through toString.
   */
  PelteRa model;
  /**
   * The text area shared by the editor and its window; the window places it in its centre, and
   * both sides read and write its text.
   */
  TextArea ta = new TextArea();
	/**
	 * Built in newObject or addObject; doRefresh repaints it after rewriting the text.
	 */
	mywordpad mwp;
	// set while a local key edit is pushed into the model, so doRefresh does not overwrite the text area
	boolean disable_refresh = false;


  /**
   * One object is the frame and the listener for every menu item, dialog button, list and key
   * event, and it is the Runnable behind the status-bar clock; actionPerformed and
   * itemStateChanged tell sources apart by identity.
   */
  static class mywordpad extends Frame implements ActionListener,WindowListener,MouseListener,ItemListener,KeyListener,Runnable
  {
	Date now;

	Dialog 
	        d_wel,
	        d_abt,
                d_fon;

	Button 
                d_wel_ok,
                d_wel_cancel,
                d_abt_b,
                d_fon_ok,
                d_fon_cancel,
                d_fon_sample,
                d_fon_default,
                inc,
                dec;

	MenuBar         mb;
	Menu            m_file,m_edit,

                        m_search,m_help,
                        m_exit 	;
	MenuItem        mi_new , mi_open , mi_save , mi_saveas, mi_page , mi_print,mi_exit_yes,mi_exit_no,
                        mi_undo , mi_cut , mi_copy , mi_paste , mi_delete , mi_count , mi_font,
                        mi_find , mi_next ,
                        mi_topics, mi_about ;

        CheckboxMenuItem num;

  	TextField      	tf_font,tf_style,tf_size,tf_letters,tf_digits;
	List    li_style,li_size;
        Label status_bar;	
	/**
	 * The order matches Font.PLAIN, BOLD, ITALIC and BOLD|ITALIC (0 to 3), so a list index or
	 * getStyle() value is used directly as a style and as an index here.
	 */
	String   font_style[]=new String[]{"Regular","Bold", "Italic","Bold Italic"} ,title,path;
	/**
	 * Index 5 holds 14, the size selected when the dialog is built.
	 */
	int font_size[]={8,9,10,11,12,14,16,20,22,24,26,28,36,48,60,72};
	Font 		curr,temp;

	Graphics g;
	/**
	 * Point size used by the font dialog's OK and View Sample; the size list sets it, and the <<
	 * and >> buttons change it by one.
	 */
	int	size;
	Thread th;
	// set while a file loads, so the clock leaves "Kindly Wait" in the status label
	volatile boolean paused;
	final PelteRaEditor editor;
	
	/**
	 * The frame is shown and the clock is started before the modal welcome dialog opens, so the
	 * constructor returns only after that dialog is dismissed.
	 */
	mywordpad(PelteRaEditor e) 
	{
		super("New Sync Document");
		editor = e;
		title="New Sync Document";
		size = 14;
		last_backspace = false;
		setLayout(new BorderLayout());
		// Created here but started only once the frame is visible.
		th = new Thread(this);
		// the clock must not keep the program running once its windows are gone
		th.setDaemon(true);

		add(editor.ta, BorderLayout.CENTER);

		status_bar = new Label();
                status_bar.setBackground(Color.lightGray);
		add(status_bar, BorderLayout.SOUTH) ;

		// Same face and size that Restore Default applies.
		editor.ta.setFont(new Font("TimesRoman",Font.PLAIN,14));

		setSize(600, 500);
		setLocation(100, 50);

		editor.ta.addKeyListener(this);
		addWindowListener(this);

		mb  = new MenuBar();
		setMenuBar(mb);
		// Read after the font is set above, so the dialog's fields start from TimesRoman 14.
		curr = editor.ta.getFont();
		m_file = new Menu("File") ;
		m_edit = new Menu("Edit") ;
		m_search = new Menu("Search") ;
		m_help = new Menu("Help") ;
		m_exit = new Menu("Exit") ;
		mb.add(m_file) ;
		mb.add(m_edit) ;
		mb.add(m_search) ;
		mb.add(m_help) ;
		mi_new = new MenuItem("New");
		mi_open = new MenuItem("Open");
		mi_save = new MenuItem("Save");
		mi_saveas = new MenuItem("Save As");
		mi_page = new MenuItem("Page Setup");
		mi_print = new MenuItem("Print");

		mi_exit_yes = new MenuItem("Yes");
		mi_exit_no = new MenuItem("No");
		m_exit.add(mi_exit_yes);
		m_exit.add(mi_exit_no);


		mi_undo = new MenuItem("Undo     Ctrl+Z");
		mi_cut = new MenuItem("Cut        Ctrl+X");
		mi_copy = new MenuItem("Copy     Ctrl+C");
		mi_paste = new MenuItem("Paste    Ctrl+V");
		mi_delete = new MenuItem("Delete       Del");
		mi_count  = new MenuItem("Word Count");
		mi_font  = new MenuItem("Set Font");
		mi_find  = new MenuItem("Find");
		mi_next  = new MenuItem("Find Next");
		mi_topics  = new MenuItem("Help Topics");
		mi_about  = new MenuItem("About Peltera");
		num = new CheckboxMenuItem("Show Line Number");

		mi_new.addActionListener(this);
		mi_open.addActionListener(this);
		mi_save.addActionListener(this);
		mi_saveas.addActionListener(this);
		mi_page.addActionListener(this);
		mi_print.addActionListener(this);
		mi_exit_yes.addActionListener(this);
		mi_exit_no.addActionListener(this);
		mi_undo.addActionListener(this);
		mi_cut.addActionListener(this);
		mi_copy.addActionListener(this);
		mi_paste.addActionListener(this);
		mi_delete.addActionListener(this);
		mi_count.addActionListener(this);
		mi_font.addActionListener(this);
		mi_find.addActionListener(this);
		mi_next.addActionListener(this);
		mi_topics.addActionListener(this);
		mi_about.addActionListener(this);
		num.addItemListener(this);

		m_file.add(mi_new);
		m_file.add(mi_open);
		m_file.add(mi_save);
		m_file.add(mi_saveas);
		m_file.addSeparator();
		m_file.add(mi_page);
		m_file.add(mi_print);
		m_file.addSeparator();
		m_file.add(m_exit);


		m_edit.add(mi_undo);
		m_edit.addSeparator();
		m_edit.add(mi_cut);
		m_edit.add(mi_copy);
		m_edit.add(mi_paste);
		m_edit.add(mi_delete);
		m_edit.addSeparator();
		m_edit.add(num);
		m_edit.addSeparator();
		m_edit.add(mi_count);

		m_edit.add(mi_font);

		m_search.add(mi_find);
		m_search.add(mi_next);

		m_help.add(mi_topics);
		m_help.addSeparator();
		m_help.add(mi_about);

		// Modal: OK disposes only this dialog, while Cancel disposes the whole frame.
		d_wel = new Dialog(this, "Welcome", true);
                d_wel.setBackground(Color.lightGray);
		d_wel.setSize(250, 150);
		d_wel.setLocation(300, 200);
		d_wel_ok = new Button("OK");
		d_wel_cancel = new Button("Cancel");
		d_wel.setLayout(null);

		Label t = new Label("Welcome to Sync's Peltera" , Label.CENTER);
		t.setBounds(20,40,200,30);
		d_wel_ok.setBounds(33,90,75,30);
		d_wel_cancel.setBounds(142,90,75,30);

		d_wel.add(t);
		d_wel.add(d_wel_ok);
		d_wel.add(d_wel_cancel);

		d_wel_ok.addActionListener(this);
		d_wel_cancel.addActionListener(this);
		d_wel.addWindowListener(this);


		d_fon=new Dialog(this,"Font",true);
		d_fon.setLayout(null);
		d_fon.setSize(440,400);
		d_fon.setLocation(150,100);
                d_fon.setBackground(Color.lightGray);

		Label l1 = new Label("Font :");
		l1.setBounds(10,50,90,20);
		Label l2 = new Label("Font Style :");
		l2.setBounds(120,50,75,20);
		Label l3 = new Label("Size :");
		l3.setBounds(210,50,50,20);
		Label l4 = new Label("Sample :");

		d_fon_ok = new Button("Ok");
		d_fon_ok.setBounds(300,60,100,25);

		d_fon_cancel = new Button("Cancel");
		d_fon_cancel.setBounds(300,100,100,25);

		d_fon_sample = new Button("View Sample");

		d_fon_default = new Button("Restore Default");
		d_fon_default.setBounds(300,140,100,25);

		dec = new Button("<<");
	        dec.setFont(new Font("TimesRoman",Font.BOLD, 20));
		inc = new Button(">>");
	        inc.setFont(new Font("TimesRoman",Font.BOLD, 20));

		li_style=new List(5,false);
		for(int i=0;i<font_style.length;i++)
			li_style.add(font_style[i]);

		li_style.select(0);
		li_style.setBounds(120,100,75,90);

		li_size=new List(5,false);
		for(int i=0;i<font_size.length;i++)
			li_size.add(font_size[i]+"");
		li_size.select(5);
		li_size.setBounds(210,100,50,90);

		dec.setBounds(210,193,24,25);
		inc.setBounds(236,193,24,25);


		tf_font = new TextField(20);
		tf_font.setBounds(10,75,90,20);
		// Unlike the style and size fields below, this field stays enabled, and its text is the
		// font name that OK and View Sample use.
		tf_font.setText(curr.getName()+"");

		tf_style = new TextField(20);
		tf_style.setBounds(120,75,75,20);
		tf_style.setText(font_style[0]);

		tf_size = new TextField(5);
		tf_size.setBounds(210,75,50,20);
		tf_size.setText(curr.getSize()+"");

		tf_letters = new TextField();
		tf_letters.setBounds(10,250,200,90);

		d_fon_sample.setBounds(120,345,200,25);

		tf_letters.setFont(curr);
		tf_letters.setText("AaBbCcDdEeFfGgHhIi");

		tf_digits = new TextField();
		tf_digits.setBounds(230,250,200,90);

		tf_digits.setFont(curr);
		tf_digits.setText("1234567890");

		// Display-only; style and size come from the lists and the << >> buttons.
		tf_style.setEnabled(false);
		tf_size.setEnabled(false);
		tf_letters.setEnabled(false);
		tf_digits.setEnabled(false);

		d_fon.add(l1);
		d_fon.add(tf_font);

		d_fon.add(l2);
		d_fon.add(tf_style);
		d_fon.add(li_style);


		d_fon.add(l3);
		d_fon.add(tf_size);
		d_fon.add(li_size);

		d_fon.add(dec);
		d_fon.add(inc);


		d_fon.add(l4);
		d_fon.add(tf_letters);
		d_fon.add(tf_digits);

		d_fon.add(d_fon_ok);
		d_fon.add(d_fon_cancel);
		d_fon.add(d_fon_sample);
		d_fon.add(d_fon_default);

		d_fon_ok.addActionListener(this);
		d_fon_cancel.addActionListener(this);
		d_fon_sample.addActionListener(this);
		d_fon_default.addActionListener(this);

		li_style.addItemListener(this);
		li_size.addItemListener(this);

		inc.addActionListener(this);
		dec.addActionListener(this);

		d_fon.addWindowListener(this);

		d_abt = new Dialog(this,"About",true);
		d_abt.setLayout(new FlowLayout());
		d_abt.setSize(150,150);
		d_abt.setLocation(100,100);
		d_abt_b = new Button("OK");

                d_abt.setBackground(Color.lightGray);

		d_abt.add(new Label("No Copyright !"));
		d_abt.add(new Label("No License !  "));
		d_abt.add(d_abt_b);

		d_abt_b.addActionListener(this);
		d_abt.addWindowListener(this);

		setVisible(true);
		th.start();

		d_wel.setVisible(true);
	}
	/**
	 * Dispatches on the event source, so each button or menu item needs its own branch and
	 * listener registration.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object o=e.getSource();
		// Only the frame is disposed; the clock thread is a daemon and does not hold the program
		// open.
		if(o==mi_exit_yes)
		{
			this.dispose();
		}
    		else if(o==d_wel_ok) 
			d_wel.dispose();

		else if(o==d_abt_b) 
			d_abt.setVisible(false);

    		else if(o==d_wel_cancel) 
			this.dispose();

		else if(o==mi_about)
		{
			d_abt.setVisible(true);
		}
		else if(o==mi_font)
		{
			d_fon.setVisible(true);
			temp=editor.ta.getFont();
			curr=editor.ta.getFont();
			tf_font.setText(temp.getName());
			// getStyle() returns 0 to 3 for the four plain/bold/italic mixes, which indexes
			// font_style directly.
			tf_style.setText(font_style[temp.getStyle()]);
			tf_size.setText(temp.getSize()+"");
			tf_letters.setFont(temp);
			tf_digits.setFont(temp);
		}
		else if(o==mi_new)
		{
			// Both the view and the shared model are cleared, so other copies also go empty; the
			// title goes back to the marker that makes Save ask for a path.
			editor.ta.setText("");
			editor.model.setString("");
			System.out.println("NEW DOC.....");

			setTitle("New Sync Document");
			title="New Sync Document";
		}
		else if(o==mi_open)
		{
			// Turned back on here because the line-number view disables them.
			mi_save.setEnabled(true);
			mi_saveas.setEnabled(true);
			FileDialog fd=new FileDialog(this,"Open File",FileDialog.LOAD);
			fd.setVisible(true);
			// getFile() is null when the dialog is cancelled.
			if(fd.getFile()==null)
				return;
			path=fd.getDirectory()+fd.getFile();
 			
			try
			{
				title=fd.getFile();
				setTitle(title);
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				// open_file fills the text area, and then the whole loaded text replaces the
				// model's string, so the document reaches the model in one call rather than per
				// keystroke.
				open_file(path);
				editor.model.setString(editor.ta.getText());
			}
			catch(Exception ee)
			{
			}
			finally
			{
				// Runs however the load ends, so the wait cursor never sticks.
				setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}
		}
		else if(o==mi_save)
		{
			// The title still equal to this marker means no path is known yet; after Open or Save
			// As the title is the file name and path is set, so Save writes straight to path.
			if(title.equals("New Sync Document"))
			{
				FileDialog fd=new FileDialog(this,"Save File",FileDialog.SAVE);
				fd.setVisible(true);
				if(fd.getFile()==null)
					return;
				path=fd.getDirectory()+fd.getFile();
				title=fd.getFile();
				setTitle(fd.getFile());
			}   
			try
			{
				save_file(path);
			}
			catch(Exception ee)
			{
			}   
		}
		else if(o==mi_saveas)
		{
				// Always asks for a path, then becomes the file's title, unlike Save.
				FileDialog fd=new FileDialog(this,"Open File",FileDialog.SAVE);
				fd.setVisible(true);
				if(fd.getFile()==null)
					return;
				path=fd.getDirectory()+fd.getFile();
				title=fd.getFile();
				setTitle(fd.getFile());

				try
				{
					save_file(path);
				}
				catch(Exception ee)
				{
				}
		}   
    		else if(o==d_fon_ok)
    		{
    			d_fon.setVisible(false);
			// The style index from the list doubles as the Font style constant; for example, index
			// 3 gives bold italic.
			editor.ta.setFont(new Font(tf_font.getText(),li_style.getSelectedIndex(),size));
			
			System.out.println(" FONT CHANGE CHANGE CHANGE......");
    		}

    		else if(o==d_fon_cancel)
    		{
    			d_fon.setVisible(false);
			editor.ta.setFont(curr);
    		}							
    		else if(o==d_fon_sample)
    		{
			tf_letters.setText("AaBbCcDdEeFfGgHhIi");
			tf_digits.setText("1234567890");
			// Only the two sample fields get the new font; the text area is untouched until OK.
			tf_letters.setFont(new Font(tf_font.getText(),li_style.getSelectedIndex(),size));
			tf_digits.setFont(new Font(tf_font.getText(),li_style.getSelectedIndex(),size));

    		}

    		else if(o==d_fon_default)
    		{
			d_fon.setVisible(false);
			editor.ta.setFont(new Font("TimesRoman",Font.PLAIN,14));
    			
			System.out.println(" FONT CHANGE CHANGE CHANGE......");
		}
    		else if(o==inc)
    		{
			// Changes only the size that OK and the sample will use; the size list selection is
			// left as it was.
			size++;
			tf_size.setText(size+"");
    		}
    		else if(o==dec)
    		{
			size--;
			tf_size.setText(size+"");
    		}
	}

	public void windowClosed(WindowEvent e)
	{
	}
	public void windowOpened(WindowEvent e)
	{
	}
	/**
	 * One handler for the frame and its three dialogs: the welcome dialog is disposed, while the
	 * font and about dialogs are only hidden so they can be shown again.
	 */
	public void windowClosing(WindowEvent e)
	{
		Object o = e.getSource();

		if(o==this)
			this.dispose();
		else if(o==d_wel) 
			d_wel.dispose();
		else if(o==d_fon)
			d_fon.setVisible(false);
		else if(o==d_abt)
			d_abt.setVisible(false);
	}                        
	public void windowIconified(WindowEvent e)
	{
	}
	public void windowDeiconified(WindowEvent e)
	{
	}

	public void windowActivated(WindowEvent e)
	{
	}
	public void windowDeactivated(WindowEvent e)
	{
	}

	public void mouseEntered(MouseEvent e)
	{
	}
	public void mouseExited(MouseEvent e)
	{
	}

	public void mousePressed(MouseEvent e)
	{
	}
	public void mouseClicked(MouseEvent e)
	{
	}
	public void mouseReleased(MouseEvent e)
	{
	}

	public void itemStateChanged(ItemEvent e)
	{
		Object o = e.getSource();
		if(o==num)
		{
			// Turning line numbers on saves the plain text to a temp file and redisplays it
			// numbered. Save and Save As are disabled so the numbered text cannot be written out,
			// and the text area takes no typing, whose offsets would count the numbers.
			if(num.getState()==true)
			{
				mi_save.setEnabled(false);
				mi_saveas.setEnabled(false);
				editor.ta.setEditable(false);
				try
				{	
					// The plain text goes to this file in the working directory before the
					// numbered text replaces it; turning the view off reloads from the same file,
					// so nothing typed in between survives, which is why editing is blocked.
					save_file(".temp_line-number");
					editor.ta.setText("");
					openum_file(".temp_line-number");
				}
				catch(Exception ee)
				{
				}
			}
			else	
			{
				mi_save.setEnabled(true);
				mi_saveas.setEnabled(true);
				editor.ta.setEditable(true);
				// Neither branch touches the model; only the text area switches between plain and
				// numbered text.
				editor.ta.setText("");
				try
				{	
					open_file(".temp_line-number");
				}
				catch(Exception ee)
				{
				}
			}
		}
		else if(o==li_style)
			tf_style.setText(font_style[li_style.getSelectedIndex()]);

		else if(o==li_size)
		{
			// The selected index picks from font_size, e.g. index 5 gives 14.
			size = font_size[li_size.getSelectedIndex()];
			tf_size.setText(font_size[li_size.getSelectedIndex()]+"");
		}

	}

	/**
	 * Creates or overwrites the file with the text area's exact characters. The stream is closed
	 * in finally even if the write fails; if opening the file fails, the exception goes to the
	 * caller.
	 */
	public void save_file(String filepath) throws Exception
	{
		FileOutputStream fout =new FileOutputStream(filepath);
		DataOutputStream out = new DataOutputStream( fout );
		try
		{
			// UTF-8, as open_file reads it.
			out.write(editor.ta.getText().getBytes("UTF-8"));
		}
		finally
		{
			out.close();
		}
	}

	/**
	 * readLine strips \n, \r or \r\n, and each line gets \r\n back, so the last line always gains
	 * one: "a\nb" loads as "a\r\nb\r\n".
	 */
	public void open_file(String filepath) throws Exception
	{
		// The clock is paused so that "Kindly Wait" stays in the status label while the file
		// loads. It goes on again however the load ends.
		paused = true;
		status_bar.setText("Kindly Wait");
		try
		{
		FileInputStream fin=new FileInputStream(filepath);
		BufferedReader in = new BufferedReader(new InputStreamReader(fin, "UTF-8"));
		editor.ta.setText("");

		String str="",temp;

                for(temp=in.readLine();temp!=null;temp=in.readLine())
                {
               		str+=temp+"\r\n";  	
                }	
		in.close();
		editor.ta.setText(str);
		System.out.println("OPEN OPEN OPEN......");
		System.out.println(str);
		}
		finally
		{
			paused = false;
		}
	}

	/**
	 * Same reading as open_file, but each line is prefixed with its number and a tab: "x\ny" shows
	 * as "1\tx\r\n2\ty\r\n".
	 */
	public void openum_file(String filepath) throws Exception
	{
		paused = true;
		status_bar.setText("Kindly Wait");
		   int lineNumber = 1;
		try
		{
		FileInputStream fin=new FileInputStream(filepath);
		BufferedReader in = new BufferedReader(new InputStreamReader(fin, "UTF-8"));
		editor.ta.setText("");
		String str="",temp;
                for(temp=in.readLine();temp!=null;temp=in.readLine())
                {
               		str+=lineNumber+"\t"+temp+"\r\n";
			lineNumber++;
                }
		in.close();
		editor.ta.setText(str);
		}
		finally
		{
			paused = false;
		}
	}


	// a backspace press also produces a key-typed event, which must not be inserted into the model
	boolean last_backspace;
	public void keyTyped(KeyEvent evt )
	{

			// Events without a character produce no insert, nor does Delete's typed event (char
			// 127): keyPressed has already removed the character.
			if(evt.getKeyChar() != KeyEvent.CHAR_UNDEFINED && evt.getKeyChar() != KeyEvent.VK_DELETE)
			{
				// Consumes the one character event that follows a Backspace press and clears the
				// flag.
				if(last_backspace == true)
					last_backspace = false;
				// Other control characters (Ctrl+C, Ctrl+V ...) put nothing into the text area.
				else if(evt.getKeyChar() >= ' ' || evt.getKeyChar() == '\n' || evt.getKeyChar() == '\t')
				{
					System.out.println("TYPED TYPED......");
					editor.disable_refresh = true;
					System.out.println("caret position:"+editor.ta.getCaretPosition()+"code:"+evt.getKeyCode()+"char:"+evt.getKeyChar());
					// A character's typed event arrives before the text area inserts it, so the
					// caret is the index it will take. Enter's newline and Tab's tab are already in
					// when their typed event arrives, so they go just before the caret.
					int at = editor.ta.getCaretPosition();
					// Worked case with model "ab" and caret at 2: typing 'c' gives text length 2,
					// not over 2, so c goes to index 2. Pressing Enter gives text "ab\n", length 3
					// over 2, with caret 3, so at becomes 2, just before the caret.
					if(at > 0 && editor.ta.getText().length() > editor.model.getString().length())
						at--;
					// Only this one character goes to the model; the text area inserts its own
					// copy, and disable_refresh keeps doRefresh from rewriting it meanwhile.
					editor.model.insertElementAt(evt.getKeyChar(),at);

					editor.disable_refresh = false;
					System.out.println("PRESSED text area(not showing last typed char):"+
							editor.ta.getText());
				}
		}
	}
	public void keyReleased(KeyEvent evt )
	{
	}
	/**
	 * Key presses arrive before the text area applies them, so i is the caret before the edit: in
	 * "abcd" with caret 3, Backspace removes index 2 ('c') and Delete removes index 3 ('d'), one
	 * character each.
	 */
	public void keyPressed(KeyEvent evt )
	{
		int i=editor.ta.getCaretPosition();

                if( evt.getKeyCode()==KeyEvent.VK_BACK_SPACE)
		{
					System.out.println("PRESSES PRESSED PRESSED......");
			{
				editor.disable_refresh = true;
					System.out.println("caret position:"+i+"code:"+evt.getKeyCode()+"char:"+evt.getKeyChar());

					// At caret 0 there is nothing before the caret, so the model is left alone,
					// but the flag below is still set to swallow the typed event.
					if( i-1 >= 0)
					editor.model.removeElementAt(i-1,1);

					System.out.println("back-space:"+(i-1));
				editor.disable_refresh = false;
			}
			last_backspace = true;
                }   
                else if( evt.getKeyCode()==KeyEvent.VK_DELETE)
		{
					System.out.println("PRESSES PRESSED PRESSED......");
			{
				editor.disable_refresh = true;
					System.out.println("caret position:"+i+"code:"+evt.getKeyCode()+"char:"+evt.getKeyChar());
					// Any exception from the removal is dropped and the flag is still cleared
					// below.
					try
					{
						if(i >= 0)
							editor.model.removeElementAt(i,1);
					} 
					catch(Exception e) { } 

					System.out.println("delete:"+i);
				editor.disable_refresh = false;
			}
                }   
	}

	/**
	 * Redraws the clock every 500 ms for as long as the program runs, skipping the label while a
	 * load has set paused; an interrupt only writes to the label, and the loop goes on.
	 */
	public void run()
	{

		for(;;)
		{
			now = new Date();
			if(!paused)
			status_bar.setText("Time : "+now.getHours()+" : "+now.getMinutes()+" : "+now.getSeconds());
			try
			{
				Thread.sleep(500);
			}
			catch(InterruptedException ee)
			{
				status_bar.setText("Inturrepted");
			}
		}
	}
  }

	/**
	 * Filled by init, according to whether the invoker is a client or a server.
	 */
	SyncClient syncClient = null;
	SyncServer syncServer = null;
  /**
   * Builds nothing; the model and window come later from newObject or addObject.
   */
  public PelteRaEditor() 
	{
		System.out.println( "CONSTRUCTOR CONSTRUCTOR.........." );
  }

  /**
   * Only prints; the editor is set up through the framework callbacks below, not here.
   */
  public static void main( String[] args )
  {
		System.out.println( "MAIN MAIN MAIN.........." );
   }

  /**
   * The replicated object must be a Delegated wrapping a PelteRa. The window is built first, and
   * the model text is shown only after the modal welcome dialog closes.
   */
  public void addObject(Replicated o, String name) 
	{
		System.out.println( "ADD ADD ADD.........." );
    Delegated obj = (Delegated) o;
    // The wrapped PelteRa becomes the shared model before the window, whose key handlers use it,
    // is built.
    model = (PelteRa)obj.returnObject();
		mwp = new mywordpad(this);

		// Runs only after the constructor returns, which is after the welcome dialog closes, so
		// the received text appears then.
		ta.setText( model.toString() );
    System.out.println("ADD text area:"+ta.getText());
    mwp.repaint();

}

  /**
   * The named class is created reflectively and must be a PelteRa. If that fails, the trace is
   * printed and no object is made.
   */
  public Replicated newObject(String className, String name) 
  {
		System.out.println( "NEW NEW NEW.........." );
    Replicated repl;
    // try creating an instance of the class...
    try
    {
      Class clss = Class.forName(className);
      // newInstance calls the class's no-argument constructor; a class that is not a PelteRa fails
      // the cast and lands in the catch.
      model = (PelteRa) clss.newInstance();
    } 
    catch (Exception e) 
    {
      e.printStackTrace();
      return null;
    }

    // The fresh model is wrapped for replication, registered as a listener and recorded in
    // Sync.delegatedTable under the raw model; the returned wrapper is the replicated object.
    repl = DelegatedUtils.convertObject(model);
    ((Delegated)repl).registerAsListener();
    Sync.delegatedTable.put(model, repl);
    // Unlike addObject, the text area is not filled from the model here.
    mwp = new mywordpad(this);
    return repl;
  }

  public void doRefresh() 
	{
		System.out.println( "REFRESH REFRESH.........." );
		// While a local edit is being pushed into the model this call does nothing, so the text
		// area keeps the keystroke it is about to show; at other times the whole text is replaced
		// by the model's text.
		if( !disable_refresh )
		{
			System.out.println("REFRESH was enabled");
    	ta.setText(model.toString());
    	System.out.println("REFRESH text area:"+ta.getText());
    	mwp.repaint();
		}
  }

  public void init(Object invoker) 
  {
    System.out.println("INIT INIT INIT..........");

		// An invoker of any other type is ignored, leaving both fields null.
		if(invoker instanceof SyncClient)
		{
			syncClient = (SyncClient)invoker;
			System.out.println("sync client invoked:" + invoker);
		}
		else if(invoker instanceof SyncServer)
		{
			syncServer = (SyncServer)invoker;
			System.out.println("SyncServer invoker:" + invoker);
		}
  }
}
