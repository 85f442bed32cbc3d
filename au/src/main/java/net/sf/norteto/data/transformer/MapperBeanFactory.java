/*
 * Creates mappers by name for the mapper factories.
 */
package net.sf.norteto.data.transformer;

public interface MapperBeanFactory<T, U> {

	public Mapper<T, U> createMapper(String mapperName);
	
}
