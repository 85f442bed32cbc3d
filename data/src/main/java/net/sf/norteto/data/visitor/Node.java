/*
 * An element that hands itself to a Visitor through accept.
 */
package net.sf.norteto.data.visitor;

public interface Node {
	void accept(Visitor visitor);
}
