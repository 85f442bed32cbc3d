package net.sf.norteto.data.transformer;

import net.sf.jcc.model.parser.uml2.ModelElement;

/**
 * Holds the model element naming the attribute and the mapper that accesses it.
 */
public abstract class AbstractSourceDestinationAttributeMapper implements ModelElementSourceDestinationMapper {

    /**
     * Both fields are null until their setters run; subclasses read them directly.
     */
    protected ModelElement mappingElement;

    protected ObjectTypeMapper objectTypeMapper;

    public void setMappingElement(ModelElement mappingElement) {
        this.mappingElement = mappingElement;
    }

    public void setObjectTypeMapper(ObjectTypeMapper objectTypeMapper) {
        this.objectTypeMapper = objectTypeMapper;
    }
}
