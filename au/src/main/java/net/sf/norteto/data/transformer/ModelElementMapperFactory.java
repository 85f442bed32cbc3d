/*
 * Creates a ModelElementMapper for a mapping element GUID. It looks the element up in the store
 * and picks an implementation name from its implementation tag, or from its stereotype when the
 * tag is empty. It then obtains the mapper for that name and wires in the store, the element, and
 * the source and destination elements found through its associations for the given direction.
 * Finally it hands the mapper to the builder bean named after the implementation with ".builder"
 * appended.
 */
package net.sf.norteto.data.transformer;

import java.util.List;

import net.sf.norteto.core.UnexpectedException;
import net.sf.jcc.model.parser.uml2.ElementStore;
import net.sf.jcc.model.parser.uml2.ModelElement;

import org.apache.commons.lang.StringUtils;

public class ModelElementMapperFactory<T,U> extends ModelElementFactory implements MapperFactory {

    private ModelElementMapperBuilderBeanFactory modelElementMapperBuilderBeanFactory;

    @Override
    public Mapper<T, U> createMapper(String mapperGuid, ElementStore store, TransformerFactory.DIRECTION_TYPE direction) {
        // The concrete mapper must also implement Mapper, or this cast throws ClassCastException.
        return (Mapper) createModelElementMapper(mapperGuid, store, direction);
    }

    @Override
    protected ModelElementMapper<T, U> createModelElementMapper(String mapperGuid, ElementStore store, TransformerFactory.DIRECTION_TYPE direction) {

        ModelElement modelElement = store.get(mapperGuid);

        String stereotype = getModelElementStereotype(modelElement);

        String implementationTag = ModelElementMapperHelper.retrieveModelElementTagValue(modelElement, IMPLEMENTATION_TAG);

        // Both null and "" count as empty. For example, tag "" with stereotype "valuePair" selects
        // "valuePair" and later the builder bean "valuePair.builder".
        if (StringUtils.isEmpty(implementationTag)) {
            implementationTag = stereotype;
        }

        // This is reached only when there is no usable tag and the stereotype is null as well.
        if (implementationTag == null) {
            throw new UnexpectedException("No implementation for " + 
                    ModelElementMapperHelper.getPropertyNameFromElement(modelElement));
        }

        ModelElementMapper<T,U> modelElementMapper = getModelElementMapper(implementationTag);
        
        modelElementMapper.setStore(store);
        modelElementMapper.setModelElement(modelElement);

        List<ModelElement> sourceModelElements = retrieveSourceFromAssociations(modelElement, direction, store);
        List<ModelElement> destinationModelElements = retrieveDestinationFromAssociations(modelElement, direction, store);
        
        // These setters replace any existing lists instead of appending, so the association
        // results are the whole source and destination sets.
        modelElementMapper.setSourceModelElements(sourceModelElements);
        modelElementMapper.setDestinationModelElements(destinationModelElements);
        
        ModelElementMapperBuilder builder = modelElementMapperBuilderBeanFactory.createModelElementMapperBuilder(implementationTag + ".builder"); 
         
        // The builder runs last, so it can read the store, element and association lists set
        // above.
        builder.build(modelElementMapper, direction);
        
        return modelElementMapper;
    }

    
    public void setModelElementMapperBuilderBeanFactory(ModelElementMapperBuilderBeanFactory modelElementMapperBuilderBeanFactory) {
        this.modelElementMapperBuilderBeanFactory = modelElementMapperBuilderBeanFactory;
    }

}
