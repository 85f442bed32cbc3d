package net.sf.norteto.data.transformer;

/**
 * Holds the direction in which a mapping model is applied.
 */
public interface TransformerFactory {

    /**
     * Passed through the factory to the builders, and used to choose which end of an association
     * is the source.
     */
    enum DIRECTION_TYPE { leftToRight, rightToLeft }
}
