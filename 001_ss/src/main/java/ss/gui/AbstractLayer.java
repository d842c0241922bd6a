package ss.gui;

import java.awt.Component;

public abstract class AbstractLayer implements Layer {

	public AbstractLayer() {
		throw new Error("Unresolved compilation problems: \n\tSyntax error on tokens, delete these tokens\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n\t_listeners cannot be resolved\n\t_listeners cannot be resolved\n\tSyntax error on token(s), misplaced construct(s)\n\tSyntax error on token \")\", : expected\n\tSyntax error on token \"<\", delete this token\n\tSyntax error on token \">\", , expected\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n\t_handlers cannot be resolved\n\t_handlers cannot be resolved\n\t_handlers cannot be resolved\n");
	}
	
	public void addListener(Listener l) {
		throw new Error("Unresolved compilation problem: \n\t_listeners cannot be resolved\n");
	}
	
	public void removeListener(Listener l) {
		throw new Error("Unresolved compilation problem: \n\t_listeners cannot be resolved\n");
	}
	
	protected void fireEvent(Event e) {
		throw new Error("Unresolved compilation problems: \n\tSyntax error on token(s), misplaced construct(s)\n\tSyntax error on token \")\", : expected\n");
	}

	protected void fireLayerEvent(Integer code) {
		throw new Error("Unresolved compilation problem: \n");
	}

	protected void fireLayerGenericChange() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	protected void fireNameChanged() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	protected void fireLayerSelectionChanged() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	protected void addHandler(Command c, Handler h) {
		throw new Error("Unresolved compilation problem: \n\t_handlers cannot be resolved\n");
	}
	
	protected void removeHandler(Command c, Handler h) {
		throw new Error("Unresolved compilation problem: \n\t_handlers cannot be resolved\n");
	}
	
	protected Handler getHandler(Command c) {
		throw new Error("Unresolved compilation problem: \n\t_handlers cannot be resolved\n");
	}
	
	public boolean processCommand(Command c) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public boolean updateCommand(Command c) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public void initialize() {
		throw new Error("Unresolved compilation problem: \n");
	}

	public boolean shutdown() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public Component getComponent() {
		throw new Error("Unresolved compilation problem: \n");
	}
}
