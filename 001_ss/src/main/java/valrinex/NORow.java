/*
 * One flattened outline row: its numbering prefix, a snapshot of the title, its depth and its
 * node.
 */
package valrinex;

public class NORow {
	String bullet;
	String title;
	int depth;
	NO outline;
	
	public NORow(String bullet, NO outline, int depth) {
		this.bullet = bullet;
		this.title = outline.getTitle();
		this.depth = depth;
		this.outline = outline;
	}

}
