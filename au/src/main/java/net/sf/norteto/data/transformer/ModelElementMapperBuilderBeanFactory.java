/*
 * Supplies ModelElementMapperBuilder instances looked up by bean name.
 */
package net.sf.norteto.data.transformer;

public interface ModelElementMapperBuilderBeanFactory<T extends ModelElementMapper> {
    
    ModelElementMapperBuilder<T> createModelElementMapperBuilder(String beanName);
    
}
