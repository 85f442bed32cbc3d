/*
 * Loads the transformer Spring context once per class and asks its modelElementMapperFactory to
 * build mappers from small models held in an ElementStore. The helpers add mapper elements, each
 * stereotyped through its Sparx Element, and String property elements. They also build
 * associations: to links a role stereotype such as left, right, name or value to a new property,
 * and child links a nested mapper by guid. The tests run the resulting mappers in both directions
 * over the renvotra, renvilor and gallatix fixtures. They also check how stereotypes, tags and
 * missing associations choose or reject an implementation.
 */
package net.sf.norteto.data.transformer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import net.sf.jcc.model.parser.uml2.ElementStore;
import net.sf.jcc.model.parser.uml2.ModelElement;
import net.sf.norteto.core.UnexpectedException;
import net.sf.norteto.data.transformer.TransformerFactory.DIRECTION_TYPE;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.uml.Property;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import au.com.renvilor.Input;
import au.com.renvilor.Output;
import au.com.renvotra.InputClass;
import au.com.renvotra.OutputClass;
import au.com.sparxsystems.Association;
import au.com.sparxsystems.AssociationProperties;
import au.com.sparxsystems.Attribute;
import au.com.sparxsystems.Element;

public class ModelElementMapperFactoryTest {

    private static ClassPathXmlApplicationContext context;

    private static MapperFactory<Object, Object> factory;

    /**
     * An instance field, so each test starts with an empty store, since JUnit makes a new test
     * object for every test.
     */
    private final ElementStore store = new ElementStore();

    @BeforeClass
    @SuppressWarnings("unchecked")
    public static void loadContext() {
        context = new ClassPathXmlApplicationContext("norteto-transformer.xml");
        factory = context.getBean("modelElementMapperFactory", MapperFactory.class);
    }

    @AfterClass
    public static void closeContext() {
        context.close();
    }

    private ModelElement mapper(String name, String stereotype, Association... associations) {
        // The guid and the UML Class name are both the given name, and the stereotype goes on the
        // Sparx Element extension; the tests below show it choosing the implementation.
        ModelElement element = new ModelElement(name, new org.omg.uml.Class(name), new Element(stereotype));
        // No associations gives null, not an empty list, which matches the builder's null check
        // that skips setting up child mappers and processors.
        element.setAssociations(associations.length == 0 ? null : Arrays.asList(associations));
        store.add(element);
        return element;
    }

    private String property(String name) {
        // Registers the property under its own name as guid, so an association can point at it
        // through its target attribute id.
        store.add(new ModelElement(name, new Property(name), new Attribute(null, "String")));
        return name;
    }

    private static Association association(String stereotype, String direction, String classId, String attributeId) {
        Association association = new Association();
        association.setProperties(new AssociationProperties(stereotype, direction));
        association.setTargetClassId(classId);
        association.setTargetAttributeId(attributeId);
        return association;
    }

    private Association to(String stereotype, String attribute) {
        // Unlike child links, these use direction Unspecified and point at a property instead of a
        // class.
        return association(stereotype, "Unspecified", null, property(attribute));
    }

    private static Association child(String mapperGuid) {
        // A child link has no stereotype and names its mapper through the target class id.
        return association(null, ModelElementFactory.SOURCE_DESTINATION_DIRECTION_PROPERTY, mapperGuid, null);
    }

    private Mapper<Object, Object> create(String guid, DIRECTION_TYPE direction) {
        return factory.createMapper(guid, store, direction);
    }

    private void renvotraModel(Association... postProcessors) {
        // Tree: childDetails assigns a new outputChildDetails; its child childClassDetails assigns
        // a new outputChildClassDetails; and the leaf details copies attribute1 into that object's
        // details.
        mapper("details", "attribute", to("left", "attribute1"), to("right", "details"));
        mapper("childClassDetails", "attribute", to("right", "outputChildClassDetails"), child("details"));
        // Extra associations are appended after the two fixed ones, so calling with none builds
        // the plain model.
        Association[] associations = Arrays.copyOf(new Association[] {to("right", "outputChildDetails"),
                child("childClassDetails")}, 2 + postProcessors.length);
        System.arraycopy(postProcessors, 0, associations, 2, postProcessors.length);
        mapper("childDetails", "attribute", associations);
    }

    @Test
    public void attributeMapperMakesNestedObjectsBothWays() {
        renvotraModel();
        InputClass input = new InputClass();
        input.setAttribute1("abc");
        OutputClass output = new OutputClass();

        // leftToRight reads the left properties and writes the right ones; rightToLeft swaps the
        // roles, so the same model copies abc back into attribute1.
        create("childDetails", DIRECTION_TYPE.leftToRight).map(input, output);

        assertEquals("abc", output.getOutputChildDetails().getOutputChildClassDetails().getDetails());

        InputClass back = new InputClass();
        create("childDetails", DIRECTION_TYPE.rightToLeft).map(output, back);

        assertEquals("abc", back.getAttribute1());
    }

    @Test
    public void nothingIsAssignedWhereChildrenSetNothing() {
        renvotraModel();
        OutputClass output = new OutputClass();
        try {
            // With attribute1 unset the nested mappers map nothing; the exception reaches the
            // caller and outputChildDetails stays null.
            create("childDetails", DIRECTION_TYPE.leftToRight).map(new InputClass(), output);
            fail();
        } catch (AttributeNotFoundException e) {
            assertNull(output.getOutputChildDetails());
        }
    }

    @Test
    public void postProcessorRunsAfterOnDestinationObject() {
        // The post-processor writes attribute2 into the same nested details after the main mappers
        // wrote attribute1, so the second value wins.
        mapper("postDetails", "attribute", to("left", "attribute2"), to("right", "details"));
        mapper("post", "attribute", to("right", "outputChildClassDetails"), child("postDetails"));
        renvotraModel(association(ModelElementFactory.POST_PROCESSING_STEREOTYPE_PROPERTY,
                ModelElementFactory.SOURCE_DESTINATION_DIRECTION_PROPERTY, "post", null));
        InputClass input = new InputClass();
        input.setAttribute1("first");
        input.setAttribute2("second");
        OutputClass output = new OutputClass();

        create("childDetails", DIRECTION_TYPE.leftToRight).map(input, output);

        assertEquals("second", output.getOutputChildDetails().getOutputChildClassDetails().getDetails());
    }

    private void renvilorModel() {
        // colour and size name only a right side; the valuePair parent supplies their value from
        // the list entry whose key matches the child's name.
        mapper("colour", "attribute", to("right", "aaa"));
        mapper("size", "attribute", to("right", "bbb"));
        // The name role picks each entry's key property, and the value role picks its data
        // property.
        mapper("properties", "valuePair", to("left", "properties"), to("name", "key"), to("value", "data"),
                child("colour"), child("size"));
    }

    private static Input renvilorInput(String... keysAndValues) {
        Input input = new Input();
        // Arguments alternate key and value, one PropertyMap per pair.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            au.com.renvilor.PropertyMap item = new au.com.renvilor.PropertyMap();
            item.setKey(keysAndValues[i]);
            item.setData(keysAndValues[i + 1]);
            input.getProperties().add(item);
        }
        return input;
    }

    @Test
    public void valuePairsReachTheNamedAttributes() {
        renvilorModel();
        Output output = new Output();

        // Worked case: colour→red lands in aaa and size→large in bbb, while shape, which no child
        // names, is ignored.
        create("properties", DIRECTION_TYPE.leftToRight).map(
                renvilorInput("colour", "red", "shape", "round", "size", "large"), output);

        assertEquals("red", output.getAaa());
        assertEquals("large", output.getBbb());
    }

    @Test
    public void noValuePairMatchedIsNotFound() {
        renvilorModel();
        try {
            // Only shape is present, so no child matches; the message names java.util.ArrayList as
            // input because the left properties list replaced the Input object.
            create("properties", DIRECTION_TYPE.leftToRight).map(renvilorInput("shape", "round"), new Output());
            fail();
        } catch (AttributeNotFoundException e) {
            assertEquals("No attributes have been found for mapping input java.util.ArrayList to output "
                    + Output.class.getName(), e.getMessage());
        }
    }

    @Test
    public void wholeValuePairsFillNewListEntries() {
        mapper("one", "attribute", to("left", "data"), to("right", "attributeOne"));
        mapper("two", "attribute", to("left", "extraOne"), to("right", "attributeTwo"));
        mapper("row", "attribute", child("one"), child("two"));
        // With no value association the whole matching entry goes to row, and the right bbb
        // association adds one new list entry per match.
        mapper("rows", "valuePair", to("left", "properties"), to("right", "bbb"), to("name", "key"), child("row"));
        au.com.gallatix.Input input = new au.com.gallatix.Input();
        // Entries 0 and 2 have key row, and data and extraOne carry the index, giving row0/extra0
        // and row2/extra2; the other entry at index 1 is skipped.
        for (String key : new String[] {"row", "other", "row"}) {
            au.com.gallatix.PropertyMap item = new au.com.gallatix.PropertyMap();
            item.setKey(key);
            item.setData(key + input.getProperties().size());
            item.setExtraOne("extra" + input.getProperties().size());
            input.getProperties().add(item);
        }
        au.com.gallatix.Output output = new au.com.gallatix.Output();

        create("rows", DIRECTION_TYPE.leftToRight).map(input, output);

        assertEquals(2, output.getBbbs().size());
        assertEquals("row0", output.getBbbs().get(0).getAttributeOne());
        assertEquals("extra0", output.getBbbs().get(0).getAttributeTwo());
        assertEquals("row2", output.getBbbs().get(1).getAttributeOne());
        assertEquals("extra2", output.getBbbs().get(1).getAttributeTwo());
    }

    @Test
    public void implementationTagWinsOverStereotype() {
        // The implementation tag set to valuePair outranks the attribute stereotype; tagged has a
        // name association because a valuePair mapper fails without one.
        ModelElement tagged = mapper("tagged", "attribute", to("name", "key"));
        ((Element) tagged.getExtension()).getTags().put(ModelElementFactory.IMPLEMENTATION_TAG, "valuePair");
        mapper("plain", "attribute");

        assertTrue(create("tagged", DIRECTION_TYPE.leftToRight) instanceof ValuePairAttributeMapper);
        // Comparing the class, not using instanceof, shows that the plain attribute stereotype
        // gives AttributeMapper itself and no subclass.
        assertEquals(AttributeMapper.class, create("plain", DIRECTION_TYPE.leftToRight).getClass());
    }

    @Test
    public void unknownOrMissingImplementationFails() {
        // An unknown stereotype is looked up as a bean name and fails with Spring's exception
        // naming lookup; a null stereotype fails with UnexpectedException.
        mapper("unknown", "lookup");
        mapper("none", null);
        try {
            create("unknown", DIRECTION_TYPE.leftToRight);
            fail();
        } catch (NoSuchBeanDefinitionException e) {
            assertEquals("lookup", e.getBeanName());
        }
        try {
            create("none", DIRECTION_TYPE.leftToRight);
            fail();
        } catch (UnexpectedException e) {
            assertEquals("No implementation for none", e.getMessage());
        }
    }

    @Test
    public void valuePairWithoutNameAssociationFails() {
        mapper("colour", "attribute", to("right", "aaa"));
        // The element has left and value associations but no name, so creation fails while the
        // mapper is built, before any map call.
        mapper("unnamed", "valuePair", to("left", "properties"), to("value", "data"), child("colour"));
        try {
            create("unnamed", DIRECTION_TYPE.leftToRight);
            fail();
        } catch (UnexpectedException e) {
            assertEquals("Missing name association on : unnamed", e.getMessage());
        }
    }
}
