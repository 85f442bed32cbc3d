package au.com.gallatix;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the au.com.gallatix package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: au.com.gallatix
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link PropertyMap }
     *
     */
    public PropertyMap createPropertyMap() {
        // Returns a new entry with all four fields null.
        return new PropertyMap();
    }

    /**
     * Create an instance of {@link Input }
     *
     */
    public Input createInput() {
        // Returns a new instance with its property list not yet created.
        return new Input();
    }

    /**
     * Create an instance of {@link Output }
     *
     */
    public Output createOutput() {
        // Returns a new instance with aaa null and the bbb list not yet created.
        return new Output();
    }

    /**
     * Create an instance of {@link Repeat }
     *
     */
    public Repeat createRepeat() {
        // Returns a new instance with all five fields null; each one is required by the schema.
        return new Repeat();
    }

}
