/*
 * Completes a newly made attribute mapper for one direction. It hands over the inherited object
 * type mapper first. Then, only when the model element has associations, it fills the mapper's
 * child, pre-processor and post-processor lists from them through the inherited retrieve methods.
 * The createModelElementMapper override passes mapper creation to the injected
 * ModelElementMapperFactory.
 */
package net.sf.norteto.data.transformer;

import java.util.List;

import net.sf.jcc.model.parser.uml2.ElementStore;
import net.sf.jcc.model.parser.uml2.ModelElement;
import net.sf.norteto.data.transformer.TransformerFactory.DIRECTION_TYPE;

/**
 * Sets an attribute mapper's object type mapper and, from the associations of its model element,
 * its child mappers, pre-processors and post-processors.
 */
public class AttributeMapperBuilder<M extends AttributeMapper<T, U>, T, U> extends ModelElementFactory<T, U>
        implements ModelElementMapperBuilder<M> {

    /**
     * Must be injected before createModelElementMapper runs; left null, delegation fails with a
     * NullPointerException.
     */
    private ModelElementMapperFactory<T, U> modelElementMapperFactory;

    @Override
    @SuppressWarnings("unchecked")
    public void build(M modelElementMapper, DIRECTION_TYPE direction) {

        // This is set before the early return, so even a mapper with no associations gets an
        // object type mapper.
        modelElementMapper.setObjectTypeMapper(objectTypeMapper);

        ModelElement modelElement = modelElementMapper.getModelElement();
        // no associations, no child mappers or processors
        if (modelElement.getAssociations() == null) {
            // Returning here leaves all three lists as the mapper already holds them.
            return;
        }

        ElementStore store = modelElementMapper.store;
        // The raw List casts bridge the lists the retrieve methods return to the setters' element
        // types; generics are erased, so nothing is checked at runtime.
        modelElementMapper.setModelElementMappers((List) retrieveMappersFromAssociations(modelElement, store, direction));
        modelElementMapper.setPreProcessorMappers((List) retrievePreProcessorFromAssociations(modelElement, store, direction));
        modelElementMapper.setPostProcessorMappers((List) retrievePostProcessorFromAssociations(modelElement, store, direction));
    }

    @Override
    protected ModelElementMapper<T, U> createModelElementMapper(String mapperGuid, ElementStore store, DIRECTION_TYPE direction) {
        return modelElementMapperFactory.createModelElementMapper(mapperGuid, store, direction);
    }

    public void setModelElementMapperFactory(ModelElementMapperFactory<T, U> modelElementMapperFactory) {
        this.modelElementMapperFactory = modelElementMapperFactory;
    }
}
