/*
 * Read side of a keyed property store: returns the value for a key.
 */
package net.sf.norteto.data.property;

public interface PropertySource<T,U> {
	public U getProperty(T key);
}
