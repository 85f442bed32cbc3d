package net.sf.norteto.data.visitor;

/**
 * Add the result as an operand.
 * 
 *
 * @param <T> the result type
 * 
 * @see ResultPolicy
 */
public class AddOperandPolicy<T> implements ResultPolicy<T> {

   
    @Override
    public void result(Visitor visitor, T result) {
        // Appending makes this result the last operand for the operations that follow.
        visitor.addOperand(result);
    }

}
