/*
 * Stand-in for the UML model-parser library (not served by any registry). It parses no XMI:
 * callers build the model in code.
 */
package au.com.sparxsystems;

/**
 * An association from one model element to a target class or to an attribute of it.
 */
public class Association {

    private AssociationProperties properties;

    private String targetClassId;

    private String targetAttributeId;

    private boolean isNavigable;

    private String idref;

    public AssociationProperties getProperties() {
        return properties;
    }

    public void setProperties(AssociationProperties properties) {
        this.properties = properties;
    }

    public String getTargetClassId() {
        return targetClassId;
    }

    public void setTargetClassId(String targetClassId) {
        this.targetClassId = targetClassId;
    }

    public String getTargetAttributeId() {
        return targetAttributeId;
    }

    public void setTargetAttributeId(String targetAttributeId) {
        this.targetAttributeId = targetAttributeId;
    }

    public boolean isIsNavigable() {
        return isNavigable;
    }

    public void setIsNavigable(boolean isNavigable) {
        this.isNavigable = isNavigable;
    }

    public String getIdref() {
        return idref;
    }

    public void setIdref(String idref) {
        this.idref = idref;
    }
}
