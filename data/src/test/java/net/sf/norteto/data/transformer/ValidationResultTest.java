/*
 * Tests ValidationResult, which holds a failure reason for each field name and is valid only while
 * no reasons are held.
 */
package net.sf.norteto.data.transformer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidationResultTest {

    @Test
    public void validExactlyWhenNoFieldHasAReason() {
        ValidationResult valid = new ValidationResult();
        assertTrue(valid.isValid());
        // An empty result renders as the empty string, not as a sentence.
        assertEquals("", valid.toString());

        ValidationResult invalid = new ValidationResult("name", ValidationResult.REQUIRED);
        assertFalse(invalid.isValid());
        assertEquals("The field name failed validation because it is missing and is a required attribute.",
                invalid.toString());
    }

    @Test
    public void addMergesAndLaterReasonReplacesEarlier() {
        ValidationResult result = new ValidationResult();
        result.add(new ValidationResult("name", "it is too long"));
        // Same field as the line above, so REQUIRED replaces "it is too long".
        result.add(new ValidationResult("name", ValidationResult.REQUIRED));
        result.add(new ValidationResult("size", "it is negative"));

        assertFalse(result.isValid());
        assertEquals(ValidationResult.REQUIRED, result.getReason("name"));
        assertEquals("it is negative", result.getReason("size"));
        String text = result.toString();
        assertTrue(text.contains("The field name failed validation because " + ValidationResult.REQUIRED + "."));
        assertTrue(text.contains("The field size failed validation because it is negative."));
        // Splitting on the sentence boundary gives exactly two pieces, so each of the two fields
        // appears once and the replaced reason for name left no third sentence.
        assertEquals(2, text.split("\\. The field ").length);
    }
}
