package net.sf.norteto.data.transformer;

/**
 * Maps an input object onto an output object.
 */
public interface Mapper<T, U> {

    /**
     * Writes into an output the caller has already created, rather than returning a new object.
     */
    void map(T input, U output);
}
