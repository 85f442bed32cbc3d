/*
 * Records how two compared values differ per named field, with a flag that turns true once any
 * constructed or merged result is different; single-field results are combined through add.
 */
package net.sf.norteto.data.transformer;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DiffResult implements Serializable {
	public static enum Difference {BOTH_NULL, LEFT_NULL, RIGHT_NULL, SAME, DIFFERENT};
	
	private boolean different;
	
	private Map<String, Difference> fields = new HashMap<String, Difference>();
	
	public DiffResult(String field, Difference difference) {
		this.fields.put(field, difference);
		// LEFT_NULL, RIGHT_NULL and DIFFERENT count as different; SAME and BOTH_NULL do not.
		this.different = (difference != Difference.SAME && difference != Difference.BOTH_NULL);
	}
	
	public boolean isDifferent() {
		return this.different;
	}
	
	public Set<String> getFields() {
		return this.fields.keySet();
	}
	
	public Difference getDifference(String field) {
		return this.fields.get(field);
	}
	
	public String toString() {
		if (isDifferent()) {
			return "Different";
		} else {
			return "Same";
		}
	}

	public void add(DiffResult other) {
		this.fields.putAll(other.fields);
		// The flag is only raised, never cleared, and does not account for entries that putAll
		// overwrote.
		if (!this.different) {
			this.different = other.isDifferent();
		}
	}

}
