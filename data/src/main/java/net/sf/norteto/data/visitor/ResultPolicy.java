/*
 * Receives a result of type T along with a Visitor to act on.
 */
package net.sf.norteto.data.visitor;

public interface ResultPolicy<T> {
	void result(Visitor visitor, T result);
}
