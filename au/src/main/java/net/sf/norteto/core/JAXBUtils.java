package net.sf.norteto.core;

/**
 * Turns XML names into Java identifiers by the JAXB rules.
 */
public class JAXBUtils {

    public enum IdentifierType {
        CLASS
    }

    /**
     * The type is passed to CXF by constant name, so every constant here must have a CXF
     * IdentifierType of the same name, or valueOf throws IllegalArgumentException.
     */
    public static String nameToIdentifier(String name, IdentifierType type) {
        return org.apache.cxf.jaxb.JAXBUtils.nameToIdentifier(name,
                org.apache.cxf.jaxb.JAXBUtils.IdentifierType.valueOf(type.name()));
    }
}
