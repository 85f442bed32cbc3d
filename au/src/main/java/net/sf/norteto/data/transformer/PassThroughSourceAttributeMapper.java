/*
 * A source-side attribute mapper that returns the parent object itself instead of reading an
 * attribute from it. This lets a whole item act as the value. Writing is unsupported.
 */
package net.sf.norteto.data.transformer;

import java.util.List;

import net.sf.jcc.model.parser.uml2.ModelElement;

public class PassThroughSourceAttributeMapper extends AbstractSourceDestinationAttributeMapper {

    @Override
    public String getAttributeName(List<ModelElement> modelElements) {
        // Both overloads ignore their argument and name the attribute after mappingElement.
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
        // No lookup takes place, so neither objectTypeMapper nor mappingElement is needed for
        // reading.
        return parentObject;
    }   
}
