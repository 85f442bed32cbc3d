/*
 * A unit of work run against the Visitor passed to visit.
 */
package net.sf.norteto.data.visitor;

public interface Operation {
	void visit(Visitor visitor);
}
