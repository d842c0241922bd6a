package selvovo;

import java.util.Enumeration;

/**
 * What a Timeline reads from each task it charts.
 */
public interface TimelineObject {
	public String returnTitle();
	public SyncPMDate returnStartDate();
	public SyncPMDate returnEndDate();
	public Enumeration returnChildren();
}
