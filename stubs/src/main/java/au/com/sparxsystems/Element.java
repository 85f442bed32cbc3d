/*
 * Stand-in for the UML model-parser library (not served by any registry). It parses no XMI:
 * callers build the model in code.
 */
package au.com.sparxsystems;

import java.util.HashMap;
import java.util.Map;

/**
 * The Sparx extension of a class: its stereotype and its tags.
 */
public class Element {

    private final Properties properties;

    private final Map<String, String> tags = new HashMap<String, String>();

    public Element(String stereotype) {
        this.properties = new Properties(stereotype, null);
    }

    public Properties getProperties() {
        return properties;
    }

    /**
     * @return the tags, name to value.
     */
    public Map<String, String> getTags() {
        return tags;
    }
}
