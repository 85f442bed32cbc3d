/*
 * Stand-in for the UML model-parser library (not served by any registry). It parses no XMI:
 * callers build the model in code.
 */
package net.sf.jcc.model.parser.uml2;

import java.util.HashMap;
import java.util.Map;

/**
 * Model elements by guid.
 */
public class ElementStore {

    private final Map<String, ModelElement> elements = new HashMap<String, ModelElement>();

    /**
     * @return the element, or null for an unknown guid.
     */
    public ModelElement get(String guid) {
        return elements.get(guid);
    }

    public void add(ModelElement element) {
        elements.put(element.getGuid(), element);
    }
}
