package net.sf.norteto.data.transformer;

/**
 * The attribute to map has no value, so a parent mapper may skip it.
 */
public class AttributeNotFoundException extends RuntimeException {

    /**
     * Unchecked, so it can pass through Mapper.map, which declares no exceptions.
     */
    public AttributeNotFoundException(String message) {
        super(message);
    }
}
