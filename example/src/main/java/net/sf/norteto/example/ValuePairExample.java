/*
 * Builds a small mapping model in a shared element store, then turns the command-line arguments
 * into key/data items on an Input. It then takes a mapper factory from a Spring context and maps
 * the Input onto an Output with the "properties" mapper, which works left to right. Every model
 * element must be in STORE before createMapper runs, because the mapper is looked up there by
 * guid.
 */
package net.sf.norteto.example;

import java.util.Arrays;

import net.sf.jcc.model.parser.uml2.ElementStore;
import net.sf.jcc.model.parser.uml2.ModelElement;
import net.sf.norteto.data.transformer.AttributeNotFoundException;
import net.sf.norteto.data.transformer.MapperFactory;
import net.sf.norteto.data.transformer.TransformerFactory.DIRECTION_TYPE;

import org.omg.uml.Property;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import au.com.renvilor.Input;
import au.com.renvilor.Output;
import au.com.renvilor.PropertyMap;
import au.com.sparxsystems.Association;
import au.com.sparxsystems.AssociationProperties;
import au.com.sparxsystems.Attribute;
import au.com.sparxsystems.Element;

/**
 * Maps key=value arguments onto an Output: colour onto aaa, size onto bbb.
 */
public class ValuePairExample {

    private static final ElementStore STORE = new ElementStore();

    public static void main(String[] args) {
        // Each leaf mapper links through a "right" association to one attribute of the Output.
        mapper("colour", "attribute", association("right", "aaa"));
        mapper("size", "attribute", association("right", "bbb"));
        // The value-pair mapper reads the "properties" list, matches name to key and value to
        // data, and hands each item to the colour or size mapper by guid.
        mapper("properties", "valuePair", association("left", "properties"), association("name", "key"),
                association("value", "data"), child("colour"), child("size"));

        Input input = new Input();
        for (String arg : args) {
            // The limit of 2 keeps later '=' signs in the value: "colour=a=b" gives the key colour
            // and the data "a=b". An argument with no '=' gets null data.
            String[] keyValue = arg.split("=", 2);
            PropertyMap item = new PropertyMap();
            item.setKey(keyValue[0]);
            item.setData(keyValue.length > 1 ? keyValue[1] : null);
            input.getProperties().add(item);
        }
        Output output = new Output();

        ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("norteto-transformer.xml");
        try {
            MapperFactory<Input, Output> factory = context.getBean("modelElementMapperFactory", MapperFactory.class);
            factory.createMapper("properties", STORE, DIRECTION_TYPE.leftToRight).map(input, output);
        } catch (AttributeNotFoundException e) {
            // Exits with status 1, so the aaa and bbb lines are never printed.
            System.out.println(e.getMessage());
            System.exit(1);
        } finally {
            context.close();
        }
        System.out.println("aaa: " + output.getAaa());
        System.out.println("bbb: " + output.getBbb());
    }

    private static void mapper(String name, String stereotype, Association... associations) {
        // The name doubles as the guid, which is how child() and createMapper find this mapper.
        ModelElement element = new ModelElement(name, new org.omg.uml.Class(name), new Element(stereotype));
        element.setAssociations(Arrays.asList(associations));
        STORE.add(element);
    }

    /**
     * An association to a new attribute of that name.
     */
    private static Association association(String stereotype, String attribute) {
        // The attribute name is also its guid, so the store keeps only the last element added for
        // a repeated name.
        STORE.add(new ModelElement(attribute, new Property(attribute), new Attribute(null, "String")));
        Association association = new Association();
        association.setProperties(new AssociationProperties(stereotype, "Unspecified"));
        association.setTargetAttributeId(attribute);
        return association;
    }

    /**
     * An association to a child mapper.
     */
    private static Association child(String mapperGuid) {
        Association association = new Association();
        // A child association has no stereotype and points at a mapper's guid through the target
        // class id rather than at an attribute.
        association.setProperties(new AssociationProperties(null, "Source -> Destination"));
        association.setTargetClassId(mapperGuid);
        return association;
    }
}
