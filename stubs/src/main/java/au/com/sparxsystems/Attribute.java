/*
 * Stand-in for the UML model-parser library (not served by any registry). It parses no XMI:
 * callers build the model in code.
 */
package au.com.sparxsystems;

/**
 * The Sparx extension of a property: its stereotype and its type name.
 */
public class Attribute {

    private final Stereotype stereotype;

    private final Properties properties;

    public Attribute(String stereotype, String type) {
        this.stereotype = new Stereotype(stereotype);
        this.properties = new Properties(null, type);
    }

    public Stereotype getStereotype() {
        return stereotype;
    }

    public Properties getProperties() {
        return properties;
    }
}
