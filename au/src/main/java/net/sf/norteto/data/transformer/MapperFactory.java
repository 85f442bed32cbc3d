package net.sf.norteto.data.transformer;

import net.sf.jcc.model.parser.uml2.ElementStore;

/**
 * Creates the mapper that a model element describes.
 */
public interface MapperFactory<T, U> {

    /**
     * The guid names the mapper's model element in the store.
     */
    Mapper<T, U> createMapper(String mapperGuid, ElementStore store, TransformerFactory.DIRECTION_TYPE direction);
}
