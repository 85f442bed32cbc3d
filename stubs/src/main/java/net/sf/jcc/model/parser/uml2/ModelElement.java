/*
 * Stand-in for the UML model-parser library (not served by any registry). It parses no XMI:
 * callers build the model in code.
 */
package net.sf.jcc.model.parser.uml2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import au.com.sparxsystems.Association;

/**
 * One model element: the UML object (a Class, Property or Package), its Sparx extension (an
 * Element or Attribute), its associations and references, and the guid of its parent.
 */
public class ModelElement {

    private final String guid;

    private final Object element;

    private final Object extension;

    private String parentGuid;

    private List<Association> associations;

    private final Map<QName, String> references = new HashMap<QName, String>();

    public ModelElement(String guid, Object element, Object extension) {
        this.guid = guid;
        this.element = element;
        this.extension = extension;
    }

    public String getGuid() {
        return guid;
    }

    public Object getElement() {
        return element;
    }

    public Object getExtension() {
        return extension;
    }

    public String getParentGuid() {
        return parentGuid;
    }

    public void setParentGuid(String parentGuid) {
        this.parentGuid = parentGuid;
    }

    /**
     * @return the associations, null where the element has none.
     */
    public List<Association> getAssociations() {
        return associations;
    }

    public void setAssociations(List<Association> associations) {
        this.associations = associations;
    }

    /**
     * @return the guid held under the name, for example the type of a Property.
     */
    public String getReference(QName name) {
        return references.get(name);
    }

    public void setReference(QName name, String guid) {
        references.put(name, guid);
    }
}
