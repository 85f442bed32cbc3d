/*
 * Stand-in for the UML model-parser library (not served by any registry). It parses no XMI:
 * callers build the model in code.
 */
package au.com.sparxsystems;

public class AssociationProperties {

    private final String stereotype;

    private final String direction;

    public AssociationProperties(String stereotype, String direction) {
        this.stereotype = stereotype;
        this.direction = direction;
    }

    public String getStereotype() {
        return stereotype;
    }

    public String getDirection() {
        return direction;
    }
}
