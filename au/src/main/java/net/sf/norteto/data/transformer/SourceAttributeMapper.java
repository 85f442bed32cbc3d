/*
 * Reads one attribute from a parent object through the ObjectTypeMapper, using the mapping
 * element's property name as the attribute name. Setting values is unsupported.
 */
package net.sf.norteto.data.transformer;

import java.util.List;

import net.sf.jcc.model.parser.uml2.ModelElement;

public class SourceAttributeMapper extends AbstractSourceDestinationAttributeMapper {

    @Override
    public String getAttributeName(List<ModelElement> modelElements) {
        // Both overloads ignore their argument and use mappingElement.
        return ModelElementMapperHelper.getPropertyNameFromElement(mappingElement);
    }

    public String getAttributeName(ModelElement modelElement) {
        return ModelElementMapperHelper.getPropertyNameFromElement(mappingElement);
    }

    @Override
    public void setAttributeOnParentObject(List<ModelElement> modelElements,
            Object sourceAttributeValue, Object parentObject) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getAttributeFromObject(List<ModelElement> modelElements,
            Object parentObject) {

        // The name is derived from mappingElement on each call and the modelElements argument is
        // ignored, so mappingElement and objectTypeMapper must be set before reading.
        String attributeName = ModelElementMapperHelper.getPropertyNameFromElement(mappingElement);

        return objectTypeMapper.getSourceAttribute(parentObject, attributeName);
    }
}
