/*
 * Stand-in for the UML model-parser library (not served by any registry). It parses no XMI:
 * callers build the model in code.
 */
package au.com.sparxsystems;

public class Stereotype {

    private final String stereotype;

    public Stereotype(String stereotype) {
        this.stereotype = stereotype;
    }

    public String getStereotype() {
        return stereotype;
    }
}
