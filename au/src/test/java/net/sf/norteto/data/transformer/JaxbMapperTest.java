/*
 * Tests JaxbMapper against generated JAXB classes. It covers wrapping raw values into JAXBElement
 * fields, turning text and numbers into Long, turning strings and booleans into enums and enums
 * back into strings, reaching properties by XML names, creating attribute objects, and deriving a
 * package from a namespace. JUnit creates a new instance per test, so each test gets a new mapper
 * with both enum converters set in setUp.
 */
package net.sf.norteto.data.transformer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.TimeUnit;

import javax.xml.bind.JAXBElement;

import net.sf.norteto.core.UnexpectedException;
import net.sf.norteto.data.transformer.fixture.Answer;
import net.sf.norteto.data.transformer.fixture.ObjectFactory;
import net.sf.norteto.data.transformer.fixture.YesNo;
import net.sf.norteto.data.transformer.spring.JaxbEnumToStringConverter;
import net.sf.norteto.data.transformer.spring.StringToJaxbEnumConverterFactory;

import org.junit.Before;
import org.junit.Test;

import au.com.gallatix.Output;
import au.com.gallatix.Repeat;
import au.com.renvotra.InputClass;
import au.com.renvotra.OutputChildClass1;
import au.com.renvotra.OutputClass;

public class JaxbMapperTest {

    private final JaxbMapper mapper = new JaxbMapper();

    @Before
    public void setUp() {
        mapper.setJaxbEnumToStringConverter(new JaxbEnumToStringConverter());
        mapper.setStringToJaxbEnumConverterFactory(new StringToJaxbEnumConverterFactory());
    }

    @Test
    public void rawValueIsWrappedIntoJaxbElement() {
        Answer answer = new Answer();

        // Answer's note is a JAXBElement field: a plain string is wrapped in an element named by
        // the ObjectFactory QName, and reading it back unwraps it to the raw value.
        mapper.assignAttributeToObject("hello", answer, "note");

        assertEquals(ObjectFactory.ANSWER_NOTE_QNAME, answer.getNote().getName());
        assertEquals("hello", answer.getNote().getValue());
        assertEquals("hello", mapper.getSourceAttribute(answer, "note"));
    }

    @Test
    public void textAndNumbersAreWrappedIntoLongJaxbElement() {
        Answer answer = new Answer();

        // Both the text "9" and an Integer end up as a Long inside the count element.
        mapper.assignAttributeToObject("9", answer, "count");
        assertEquals(Long.valueOf(9), answer.getCount().getValue());

        mapper.assignAttributeToObject(Integer.valueOf(7), answer, "count");
        assertEquals(Long.valueOf(7), answer.getCount().getValue());
    }

    @Test
    public void stringAndBooleanBecomeEnumAndEnumReadsAsString() {
        Answer answer = new Answer();

        // "N" matches the enum constant, Boolean.TRUE becomes Y, and reading the enum gives back
        // its string form.
        mapper.assignAttributeToObject("N", answer, "agreed");
        assertEquals(YesNo.N, answer.getAgreed());

        mapper.assignAttributeToObject(Boolean.TRUE, answer, "agreed");
        assertEquals(YesNo.Y, answer.getAgreed());
        assertEquals("Y", mapper.getSourceAttribute(answer, "agreed"));

        // Assigning null leaves the earlier Y in place instead of clearing the field.
        mapper.assignAttributeToObject(null, answer, "agreed");
        assertEquals(YesNo.Y, answer.getAgreed());
    }

    @Test
    public void absentOrNilJaxbElementIsNotFound() {
        Answer answer = new Answer();
        // A missing element and one whose value is null both count as not found; only the first
        // case's message is checked word for word.
        try {
            mapper.getSourceAttribute(answer, "note");
            fail();
        } catch (AttributeNotFoundException e) {
            assertEquals("Attribute: note not found and is a nillable JAXBElement.", e.getMessage());
        }

        answer.setNote(new JAXBElement<String>(ObjectFactory.ANSWER_NOTE_QNAME, String.class, Answer.class, null));
        try {
            mapper.getSourceAttribute(answer, "note");
            fail();
        } catch (AttributeNotFoundException e) {
            // nil
        }
    }

    @Test
    public void xmlNamesReachBeanProperties() {
        InputClass input = new InputClass();
        // With an entry added, assertSame below shows that the list itself is returned, not a
        // copy.
        input.getManyStrings().add("one");

        // The capitalised XML name ABNFredBBB reaches its bean property, and many_strings reaches
        // getManyStrings.
        mapper.assignAttributeToObject("51 824 753 556", input, "ABNFredBBB");

        assertEquals("51 824 753 556", input.getABNFredBBB());
        assertEquals("51 824 753 556", mapper.getSourceAttribute(input, "ABNFredBBB"));
        assertSame(input.getManyStrings(), mapper.getSourceAttribute(input, "many_strings"));

        Output output = new Output();
        // The list is reached by the singular name bbb although its getter is getBbbs, and its
        // entry type is read as Repeat.
        assertSame(output.getBbbs(), mapper.getAttributeFromObject(output, "bbb"));
        assertEquals(Repeat.class, mapper.getParameterizedCollectionTypeFromObject(output, "bbb"));
    }

    @Test
    public void instantiatesAttributeObject() {
        assertTrue(mapper.instantiateObjectFromAttributeName(new OutputClass(), "outputChildDetails")
                instanceof OutputChildClass1);
        try {
            // The field's type is the List interface, which cannot be instantiated, so the failure
            // carries ObjectClassHelper's message and the original cause.
            mapper.instantiateObjectFromAttributeName(new InputClass(), "many_strings");
            fail();
        } catch (UnexpectedException e) {
            assertEquals("Unable to create an instance of java.util.List", e.getMessage());
            assertNotNull(e.getCause());
        }
    }

    @Test
    public void unknownListFieldFails() {
        try {
            // Asking for the entry type of ccc fails with UnexpectedException.
            mapper.getParameterizedCollectionTypeFromObject(new Output(), "ccc");
            fail();
        } catch (UnexpectedException e) {
            assertEquals("Unable to determine list type for attribute ccc", e.getMessage());
        }
    }

    @Test
    public void namespaceBecomesPackage() {
        // Worked case: the scheme is dropped and the host labels are reversed, so renvilor.com.au
        // becomes au.com.renvilor.
        assertEquals("au.com.renvilor", mapper.formatPackageName("http://renvilor.com.au"));
    }

    @Test
    public void convertersFallBackToConstantNames() {
        // TimeUnit has neither value() nor fromValue, so both converters fall back to the constant
        // name.
        assertEquals("SECONDS", new JaxbEnumToStringConverter().convert(TimeUnit.SECONDS));
        assertEquals(TimeUnit.SECONDS,
                new StringToJaxbEnumConverterFactory().getConverter(TimeUnit.class).convert("SECONDS"));
    }
}
