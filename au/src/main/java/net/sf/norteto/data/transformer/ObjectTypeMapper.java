/*
 * Gives mappers access to the objects being mapped: reading a source attribute, assigning and
 * creating destination attributes, finding a collection attribute's entry type, and turning a
 * target namespace into a package name.
 */
package net.sf.norteto.data.transformer;

/**
 * Reads, writes and creates the attributes of the objects being mapped.
 */
public interface ObjectTypeMapper {

    void assignAttributeToObject(Object attributeObject, Object parentObject, String attributeName);

    Object instantiateObjectFromAttributeName(Object parentObject, String attributeName);

    Object getSourceAttribute(Object input, String sourceAttributeName) throws AttributeNotFoundException;

    Object getAttributeFromObject(Object input, String sourceAttributeName) throws AttributeNotFoundException;

    Class<?> getParameterizedCollectionTypeFromObject(Object input, String sourceAttributeName)
            throws AttributeNotFoundException;

    String formatPackageName(String targetNamespace);
}
