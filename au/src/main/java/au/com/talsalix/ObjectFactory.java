package au.com.talsalix;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the au.com.talsalix package.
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
     * schema derived classes for package: au.com.talsalix
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Class2 }
     *
     */
    public Class2 createClass2() {
        // Returns a fresh instance on every call with all fields unset, so nothing is shared
        // between callers of this factory.
        return new Class2();
    }

    /**
     * Create an instance of {@link Class1 }
     *
     */
    public Class1 createClass1() {
        // Like the other factory methods, this only calls the no-argument constructor; JAXB needs
        // that constructor to build the object while unmarshalling.
        return new Class1();
    }

}
