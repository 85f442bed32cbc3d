package net.sf.norteto.data.transformer;

/**
 * Perform some processing on a target object after it has been mapped to the output format.
 * 
 * 
 */
public abstract class PostProcessorMapper<T, U> extends ModelElementMapper<T, U> {

}
