/*
 * Collects operands one at a time and returns them together as an array.
 */
package net.sf.norteto.data.visitor;

public interface Visitor {
	void addOperand(Object operand);
	Object[] getOperands();
}
