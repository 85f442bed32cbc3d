package au.com.renvotra;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the au.com.renvotra package.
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
     * schema derived classes for package: au.com.renvotra
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link OutputChildClass2 }
     *
     */
    public OutputChildClass2 createOutputChildClass2() {
        // Returns a new instance whose details field is null until it is set.
        return new OutputChildClass2();
    }

    /**
     * Create an instance of {@link OutputChildClass1 }
     *
     */
    public OutputChildClass1 createOutputChildClass1() {
        // Returns a new instance with outputChildClassDetails left null; callers must set it
        // before marshalling a valid document.
        return new OutputChildClass1();
    }

    /**
     * Create an instance of {@link InputClass }
     *
     */
    public InputClass createInputClass() {
        // Returns a new instance; its manyStrings list is created on first use of the getter.
        return new InputClass();
    }

    /**
     * Create an instance of {@link OutputClass }
     *
     */
    public OutputClass createOutputClass() {
        // Returns a new instance with outputChildDetails unset; the nesting runs OutputClass, then
        // OutputChildClass1, then OutputChildClass2.
        return new OutputClass();
    }

}
