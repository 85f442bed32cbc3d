/*
 * Wires PropertyValidation checks into a visitor. Each node wraps a ReflectiveOperation that
 * targets one validation and uses a ValidationResultPolicy. The test visits three nodes over one
 * InputClass, and all three share a ValidationResult operand. It checks which fields are reported
 * as missing, that reasons are keyed by field name, and that visiting adds no operands.
 */
package net.sf.norteto.data.transformer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import net.sf.norteto.data.property.PropertySource;
import net.sf.norteto.data.visitor.OperationNode;
import net.sf.norteto.data.visitor.ReflectiveOperation;
import net.sf.norteto.data.visitor.Visitor;
import net.sf.norteto.data.visitor.VisitorImpl;

import org.junit.Test;

import au.com.renvotra.InputClass;

public class PropertyValidationTest {

    /**
     * The value is read through the given getter reference; the name is the key under which a
     * failure is recorded, as getReason shows below.
     */
    private static OperationNode required(String name, PropertySource<InputClass, String> source) {
        PropertyValidation<InputClass, String> validation = new PropertyValidation<InputClass, String>();
        validation.setName(name);
        validation.setPropertySource(source);
        ReflectiveOperation<PropertyValidation<InputClass, String>, ValidationResult> operation =
                new ReflectiveOperation<PropertyValidation<InputClass, String>, ValidationResult>();
        operation.setTarget(validation);
        operation.setResultPolicy(new ValidationResultPolicy());
        OperationNode node = new OperationNode();
        node.setOperation(operation);
        return node;
    }

    @Test
    public void eachMissingPropertyIsCollectedIntoTheLastOperand() {
        InputClass input = new InputClass();
        // An empty string is still a value, so only attribute2 and ABNFredBBB, both left null, are
        // reported, which gives the count of two.
        input.setAttribute1("");
        ValidationResult result = new ValidationResult();
        Visitor visitor = new VisitorImpl(input);
        visitor.addOperand(result);

        for (OperationNode node : Arrays.asList(
                required("attribute1", InputClass::getAttribute1),
                required("attribute2", InputClass::getAttribute2),
                required("ABNFredBBB", InputClass::getABNFredBBB))) {
            node.accept(visitor);
        }

        assertFalse(result.isValid());
        assertEquals(2, result.getFields().size());
        assertEquals(ValidationResult.REQUIRED, result.getReason("attribute2"));
        assertEquals(ValidationResult.REQUIRED, result.getReason("ABNFredBBB"));
        // The visitor still holds just the input and the result, so the validations added no
        // operands.
        assertEquals(2, visitor.getOperands().length);
    }
}
