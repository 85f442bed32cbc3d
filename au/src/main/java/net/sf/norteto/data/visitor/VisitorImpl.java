package net.sf.norteto.data.visitor;

import java.util.ArrayList;
import java.util.List;

/**
 * Visitor implementation which holds a list of operands.
 * 
 *
 */
public class VisitorImpl implements Visitor {

    List<Object> operands = new ArrayList<Object>();
 
    public VisitorImpl() {
        
    }
    
    /**
     * Instantiate with an initial operand.
     * 
     * @param operand the initial operand.
     */
    public VisitorImpl(final Object operand) {
        
        // A null operand is kept as an entry.
        operands.add(operand);
    }
    
    /**
     * Instantiate with some initial operands.
     * 
     * @param visitor the existing visitor.
     */
    public VisitorImpl(final Visitor visitor) {
        
        // This copies the operand references into a new list, so later additions to either visitor
        // do not affect the other.
        for (Object operand : visitor.getOperands()) {
            operands.add(operand);
        }
    }
    
    @Override
    public void addOperand(final Object result) {

        operands.add(result);
    }

    @Override
    public Object[] getOperands() {

        // Returns a new array on each call. Writing to it does not change the stored operands.
        return operands.toArray();
    }
}
