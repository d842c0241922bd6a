package edu.rentetor.sync.html;

import edu.rentetor.sync.Delegated;
import edu.rentetor.sync.DelegatedUtils;
import edu.rentetor.sync.Replicated;
import edu.rentetor.sync.Sync;
import edu.rentetor.sync.server.RT_SyncApplication;
import edu.rentetor.sync.server.SyncApplication;

import java.util.Vector;

/**
 * Opens an HTMLEditorUI for each shared page. When a page changes, each editor whose text differs
 * from the page asks whether to accept the remote changes.
 */
public class HTMLEditor implements SyncApplication, RT_SyncApplication {
  private Vector editors = new Vector();
  private Vector models = new Vector();

  public void init(Object invoker) {
  }

  public Replicated newObject(String className, String name) {
    HTMLEditorModel model;
    try {
      model = (HTMLEditorModel) Class.forName(className).newInstance();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    Replicated proxy = DelegatedUtils.convertObject(model);
    ((Delegated) proxy).registerAsListener();
    Sync.delegatedTable.put(model, proxy);
    open(model, name);
    return proxy;
  }

  public void addObject(Replicated object, String name) {
    open((HTMLEditorModel) ((Delegated) object).returnObject(), name);
  }

  private void open(HTMLEditorModel model, String name) {
    HTMLEditorUI editor = new HTMLEditorUI(model);
    editor.setTitle(name);
    editor.setVisible(true);
    editors.addElement(editor);
    models.addElement(model);
  }

  public void doRefresh() {
    for (int i = 0; i < editors.size(); i++) {
      HTMLEditorUI editor = (HTMLEditorUI) editors.elementAt(i);
      String source = ((HTMLEditorModel) models.elementAt(i)).getPageSource();
      // a closed editor is hidden, and asks nothing
      if (editor.isVisible() && !editor.getSource().equals(source) && editor.doRefresh())
        editor.setSource(source);
    }
  }
}
