/*
 * Plain mutable holder of reader positions, counters, buffer bounds and a list of StateHolder
 * entries. It has no behaviour, so callers must keep the fields consistent with each other.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ReaderState {

	public boolean eof = false;
	public int   mark = 0;
	public int   limit = 0;
	public int   marker = 0;
	public int   index = 0;
	public int   depth = 0;
	public int   count = 0;
	public int   depthLimit = 0;
	public StateHolder           state  = null;
	public final List<StateHolder> states = new ArrayList<StateHolder>();
	public int[] buffer = null;
	public int bufferOffset = 0;
	public int bufferLength = 0;
	
}
