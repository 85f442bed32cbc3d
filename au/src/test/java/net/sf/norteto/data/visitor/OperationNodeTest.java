/*
 * Tests how an OperationNode runs a ReflectiveOperation over a visitor's operand list. The
 * operation calls a method on its target, taking the method's parameters from the first operands
 * in order, and AddOperandPolicy appends any non-void result as a new operand. The tests also
 * check the failures for too few operands and for a target without a usable method.
 */
package net.sf.norteto.data.visitor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class OperationNodeTest {

    public static class Adder {
        private int offset;

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public Integer add(Integer left, Integer right) {
            return left + right + offset;
        }
    }

    public static class Recorder {
        private Object seen;

        public void record(Object operand) {
            seen = operand;
        }
    }

    public static class Holder {
        public boolean isEmpty() {
            return true;
        }
    }

    /**
     * Builds a new operation and node for each call, so two nodes share nothing except the visitor
     * passed to accept.
     */
    private static <T> OperationNode node(T target) {
        ReflectiveOperation<T, Object> operation = new ReflectiveOperation<T, Object>();
        operation.setTarget(target);
        operation.setResultPolicy(new AddOperandPolicy<Object>());
        OperationNode node = new OperationNode();
        node.setOperation(operation);
        return node;
    }

    @Test
    public void operationResultBecomesNextOperand() {
        Adder adder = new Adder();
        adder.setOffset(1);
        // The constructor argument becomes the first operand, as the array assertion below shows.
        Visitor visitor = new VisitorImpl(2);
        visitor.addOperand(3);
        // The string sits third, beyond add's two parameters, so it is never passed to add and
        // stays in the list.
        visitor.addOperand("ignored");

        // Sums 2 + 3 + offset 1 = 6 and appends the 6.
        node(adder).accept(visitor);
        // the operands are now 2, 3, "ignored", 6: the next sum takes the first two again
        node(adder).accept(visitor);

        assertArrayEquals(new Object[] {2, 3, "ignored", 6, 6}, visitor.getOperands());
    }

    @Test
    public void voidOperationAddsNoOperand() {
        Recorder recorder = new Recorder();
        Visitor visitor = new VisitorImpl("first");

        node(recorder).accept(visitor);

        // The void method receives the first operand, yet nothing is appended.
        assertEquals("first", recorder.seen);
        assertArrayEquals(new Object[] {"first"}, visitor.getOperands());
    }

    @Test
    public void moreParametersThanOperandsFails() {
        try {
            node(new Adder()).accept(new VisitorImpl(1));
            fail();
        } catch (RuntimeException e) {
            // add declares two parameters, but the visitor holds only the single operand 1.
            assertEquals("The number of parameters 2 is greater than the number of operands 1", e.getMessage());
        }
    }

    @Test
    public void targetWithoutOperationFails() {
        Holder holder = new Holder();
        try {
            node(holder).accept(new VisitorImpl(1));
            fail();
        } catch (RuntimeException e) {
            assertEquals("The class " + holder + " does not have an operation method", e.getMessage());
        }
    }
}
