/*
 * Produces new instances of one type without being given any arguments.
 */
package net.sf.norteto.data.transformer;

public interface ObjectFactory<T> {
	T create();
}
