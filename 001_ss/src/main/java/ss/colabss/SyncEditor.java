/*
 * Receives the shared spreadsheet model from the sync library and opens an application window on
 * it. newObject builds the model from a class name and wraps it in a proxy, while addObject
 * unwraps a proxy it is handed. Both register the proxy as a listener, store the model in Cell's
 * static field and create an Application whose frame uses the model as its document factory. init
 * keeps the invoker as client or server, depending on its type.
 */
package ss.colabss;

import edu.rentetor.sync.Delegated;
import edu.rentetor.sync.DelegatedUtils;
import edu.rentetor.sync.Replicated;
import edu.rentetor.sync.server.RT_SyncApplication;
import edu.rentetor.sync.server.SyncApplication;
import edu.rentetor.sync.server.SyncClient;
import edu.rentetor.sync.server.SyncServer;

import ss.gui.Application;
import ss.gui.FrameLayer;
import ss.sstable.Cell;

public class SyncEditor implements SyncApplication,
		RT_SyncApplication
{
	protected SyncClient _client = null;
	protected SyncServer _server = null;

	public SyncEditor() {
		System.out.println("SyncEditor constructor called");
	}

	public void addObject(Replicated o, String name) {
		System.out.println("addObject called with o = " + o + " name = "
				+ name);
		Delegated proxy = (Delegated) o;
		Object model = proxy.returnObject();
		proxy.registerAsListener();
		if (model == null)
			throw new NullPointerException("SYNC GAVE ME A null MODEL!!!!");
		try {
			SyncSpreadSheetTableModel sstm = (SyncSpreadSheetTableModel) model;
			// The field is static, so it holds one model for the whole Cell class and a later call
			// replaces it.
			Cell._model = sstm;
			new Application("Colaborative Spreadsheet", null,
					new FrameLayer(sstm));

		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public Replicated newObject(String className, String name) {
		System.out.println("newObject called with className = " + className
				+ " name = " + name);
		Object model;

		try {
			Class clss = Class.forName(className);
			// The class needs an accessible no-argument constructor. Any failure is printed and
			// then rethrown wrapped in a RuntimeException.
			model = clss.newInstance();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}

		Replicated proxy = DelegatedUtils.convertObject(model);
		((Delegated) proxy).registerAsListener();
		try {
			SyncSpreadSheetTableModel sstm = (SyncSpreadSheetTableModel) model;
			Cell._model = sstm;
			new Application("Colaborative Spreadsheet", null,
					new FrameLayer(sstm));

		} catch (Throwable t) {
			t.printStackTrace();
		}

		return proxy;

	}

	public void doRefresh() {
		System.out.println("doRefresh called");
	}

	public void init(Object invoker) {
		System.out.println("init called with invoker = " + invoker);
		if (invoker instanceof SyncClient)
			_client = (SyncClient) invoker;
		else if (invoker instanceof SyncServer)
			_server = (SyncServer) invoker;

	}

}
