/*
 * Stand-in for the UML model-parser library (not served by any registry). It parses no XMI:
 * callers build the model in code.
 */
package au.com.sparxsystems;

public class Properties {

    private final String stereotype;

    private final String type;

    public Properties(String stereotype, String type) {
        this.stereotype = stereotype;
        this.type = type;
    }

    public String getStereotype() {
        return stereotype;
    }

    public String getType() {
        return type;
    }
}
