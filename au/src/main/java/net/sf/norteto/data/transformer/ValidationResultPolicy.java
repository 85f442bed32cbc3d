/*
 * Folds each validation result into the ValidationResult at the end of the visitor's operands,
 * instead of adding a new operand.
 */
package net.sf.norteto.data.transformer;

import net.sf.norteto.data.visitor.ResultPolicy;
import net.sf.norteto.data.visitor.Visitor;

public class ValidationResultPolicy implements ResultPolicy<ValidationResult> {

    @Override
    public void result(Visitor visitor, ValidationResult result) {
        // With no operands the index becomes -1 and the access throws.
        Object[] operands = visitor.getOperands();
        // always add the value to the last operand
        ValidationResult previous = (ValidationResult) operands[operands.length - 1];
        previous.add(result);
    }

}
