package net.sf.norteto.data.transformer;

import java.util.List;

import net.sf.jcc.model.parser.uml2.ModelElement;

/**
 * Reads or writes the attribute that a model element names.
 */
public interface ModelElementSourceDestinationMapper {

    String getAttributeName(List<ModelElement> modelElements);

    /**
     * parentObject is the object that receives the value under the attribute the elements name.
     */
    void setAttributeOnParentObject(List<ModelElement> modelElements, Object value, Object parentObject);

    Object getAttributeFromObject(List<ModelElement> modelElements, Object parentObject);
}
