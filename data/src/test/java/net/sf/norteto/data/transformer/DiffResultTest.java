/*
 * Tests DiffResult, which holds a Difference for each field name and reports whether anything
 * differs.
 */
package net.sf.norteto.data.transformer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.sf.norteto.data.transformer.DiffResult.Difference;

import org.junit.Test;

public class DiffResultTest {

    @Test
    public void onlySameAndBothNullAreNotDifferent() {
        for (Difference difference : Difference.values()) {
            // Of all the Difference values, only SAME and BOTH_NULL count as no difference, and
            // toString gives only "Same" or "Different".
            boolean expected = difference != Difference.SAME && difference != Difference.BOTH_NULL;
            DiffResult result = new DiffResult("name", difference);
            assertEquals(difference.name(), expected, result.isDifferent());
            assertEquals(expected ? "Different" : "Same", result.toString());
        }
    }

    @Test
    public void addMergesFieldsAndStaysDifferent() {
        DiffResult result = new DiffResult("name", Difference.DIFFERENT);
        DiffResult other = new DiffResult("name", Difference.SAME);
        other.add(new DiffResult("size", Difference.BOTH_NULL));

        // Merging copies the other result's fields, so its SAME for "name" overwrites DIFFERENT in
        // the field map, but isDifferent stays true.
        result.add(other);

        assertTrue(result.isDifferent());
        assertEquals(Difference.SAME, result.getDifference("name"));
        assertEquals(Difference.BOTH_NULL, result.getDifference("size"));
        // The two "name" entries share one key, so only name and size remain.
        assertEquals(2, result.getFields().size());

        DiffResult same = new DiffResult("name", Difference.SAME);
        assertFalse(same.isDifferent());
        // Adding a single differing field turns a result that was the same into a different one.
        same.add(new DiffResult("size", Difference.LEFT_NULL));
        assertTrue(same.isDifferent());
    }
}
