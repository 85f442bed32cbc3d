/*
 * Configures a created ModelElementMapper for one transformation direction.
 */
package net.sf.norteto.data.transformer;

public interface ModelElementMapperBuilder<T extends ModelElementMapper> {

    void build(T modelElementMapper, TransformerFactory.DIRECTION_TYPE direction);
}
