/*
 * Completes a ValuePairAttributeMapper after the base build. It scans the mapping element's
 * associations for the stereotypes "name" and "value" and creates, for each, a source attribute
 * reader bound to the attribute on that association. A missing value association falls back to a
 * pass-through reader, so each item itself becomes the value. A missing name association throws
 * UnexpectedException.
 */
package net.sf.norteto.data.transformer;

import au.com.sparxsystems.Association;

import java.util.ArrayList;
import java.util.List;

import net.sf.norteto.core.UnexpectedException;
import net.sf.jcc.model.parser.uml2.ElementStore;

public class ValuePairAttributeMapperBuilder<T,U> extends AttributeMapperBuilder<ValuePairAttributeMapper<T,U>, T, U> {

    /**
     * The same bean name is used for both the name reader and the value reader.
     */
    private static final String ATTRIBUTE_MAPPER = "sourceAttributeMapper"; 
    
    private SourceDestinationAttributeMapperBeanFactory sourceDestinationAttributeMapperBeanFactory;

    @Override
    public void build(ValuePairAttributeMapper<T, U> mapperModelElement, TransformerFactory.DIRECTION_TYPE direction) {
        
        super.build(mapperModelElement, direction);

        List<Association> associations = mapperModelElement.getModelElement().getAssociations();
        
        // No associations means no name reader, which the check below reports.
        if (associations == null) {
            associations = new ArrayList<Association>();
        }

        boolean nameSet = false;
        boolean valueSet = false;
        
        // A later association with the same stereotype overwrites an earlier one. Associations
        // with any other stereotype are ignored.
        for (Association association : associations) {

            String stereotype = findAssociationStereotype(association);
            
            if ("name".equals(stereotype)) {
                ModelElementSourceDestinationMapper sourceMapper = makeSourceDestinationMapper(association, mapperModelElement.store,
                        ATTRIBUTE_MAPPER);
                mapperModelElement.setNameModelElementMapper(sourceMapper);
                nameSet = true;
            } else if ("value".equals(stereotype)) {
                ModelElementSourceDestinationMapper sourceMapper = makeSourceDestinationMapper(association, mapperModelElement.store,
                        ATTRIBUTE_MAPPER);
                mapperModelElement.setValueModelElementMapper(sourceMapper);
                valueSet = true;     
            }            
        }
        if (Boolean.FALSE.equals(valueSet)) {
            // The pass-through reader is used as created, since its getAttributeFromObject reads
            // neither objectTypeMapper nor a mapping element.
            mapperModelElement.setValueModelElementMapper(
                    sourceDestinationAttributeMapperBeanFactory.createModelElementMapper("passThroughSourceAttributeMapper"));
            
        }
        if (Boolean.FALSE.equals(nameSet)) {
            // Example: an element with only a "value" association fails here.
            throw new UnexpectedException("Missing name association on : " + mapperModelElement.getModelElement().getGuid());
        }
    }

    /**
     * Method creates a source attribute mapper for the attribute on the association
     */
    protected ModelElementSourceDestinationMapper makeSourceDestinationMapper(Association association,
            ElementStore store, String beanName) {
        
        // The bean must be an AbstractSourceDestinationAttributeMapper, or this cast throws
        // ClassCastException.
        AbstractSourceDestinationAttributeMapper sourceMapper = (AbstractSourceDestinationAttributeMapper)
                sourceDestinationAttributeMapperBeanFactory.createModelElementMapper(beanName);
        
        sourceMapper.setObjectTypeMapper(objectTypeMapper);
        // The attribute found on the association becomes the mapping element, whose property name
        // the reader uses as the attribute name.
        sourceMapper.setMappingElement(retrieveAttributeFromAssociation(association, store));

        return sourceMapper;
    }

    public void setSourceDestinationAttributeMapperBeanFactory(
            SourceDestinationAttributeMapperBeanFactory sourceDestinationAttributeMapperBeanFactory) {
        this.sourceDestinationAttributeMapperBeanFactory = sourceDestinationAttributeMapperBeanFactory;
    }
}
