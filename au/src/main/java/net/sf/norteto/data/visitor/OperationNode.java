package net.sf.norteto.data.visitor;

/**
 * An object that accepts a Visitor call back.
 * 
 *
 */
public class OperationNode implements Node {

    private Operation operation;

    /**
     * Accept the visitor to complete the operation.
     */
    @Override
    public void accept(final Visitor visitor) {
        // setOperation must be called before accept. The node only passes the visitor on.
        operation.visit(visitor);
    }
    
    public void setOperation(Operation operation) {
        this.operation = operation;
    }
}
