/*
 * Write side of a keyed property store: assigns a value to a key.
 */
package net.sf.norteto.data.property;

public interface PropertyTarget<T,U> {
	public void setProperty(T key, U value);
}
