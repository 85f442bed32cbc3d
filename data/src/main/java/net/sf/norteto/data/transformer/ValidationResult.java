/*
 * Collects validation failures as a map from field name to reason, where an empty map means valid;
 * results are combined with add and rendered as one sentence per failing field.
 */
package net.sf.norteto.data.transformer;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ValidationResult implements Serializable {
	public static final String REQUIRED = "it is missing and is a required attribute";
	
	private static final String FORMAT = "The field %s failed validation because %s.";
	
	private Map<String, String> fields = new HashMap<String, String>();
	
	/**
	 * Starts with no failures, so isValid returns true.
	 */
	public ValidationResult() {
		
	}
	
	public ValidationResult(String field, String reason) {
		fields.put(field, reason);
	}
	
	public boolean isValid() {
		return this.fields.isEmpty();
	}
	
	public Set<String> getFields() {
		return this.fields.keySet();
	}
	
	public String getReason(String fieldName) {
		return this.fields.get(fieldName);
	}
	
	public String toString() {
		if (isValid()) {
			return "";
		} else {
			StringBuffer buffer = new StringBuffer();
			
			for(String field : fields.keySet()) {
				if (buffer.length() > 0) {
					buffer.append(" ");
				}
				String reason = fields.get(field);
				// For example, field name with REQUIRED gives "The field name failed validation
				// because it is missing and is a required attribute."; sentence order follows
				// HashMap iteration and is not fixed.
				buffer.append(String.format(FORMAT, field, reason));
			}
			
			return buffer.toString();
		}
	}

	public void add(ValidationResult other) {
		if (this.fields == null) {
			throw new RuntimeException("You can not modify the ReadOnly VALID Result");
		} else {
			// A field present in both results keeps the reason from other.
			this.fields.putAll(other.fields);
		}
	}

}
