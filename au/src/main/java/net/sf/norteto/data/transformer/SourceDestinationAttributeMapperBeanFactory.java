/*
 * Supplies source/destination attribute mappers looked up by bean name.
 */
package net.sf.norteto.data.transformer;

public interface SourceDestinationAttributeMapperBeanFactory<T, U> {

    ModelElementSourceDestinationMapper createModelElementMapper(String attributeMapper);
}
