package au.com.galronor;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the au.com.galronor package.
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
     * schema derived classes for package: au.com.galronor
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link TestNameDetailsType }
     *
     */
    public TestNameDetailsType createTestNameDetailsType() {
        // The created type is bound to an element in a different namespace from this package's
        // other types.
        return new TestNameDetailsType();
    }

    /**
     * Create an instance of {@link OutputChildClass3 }
     *
     */
    public OutputChildClass3 createOutputChildClass3() {
        // Returns a new instance whose nameDetails field is null.
        return new OutputChildClass3();
    }

}
