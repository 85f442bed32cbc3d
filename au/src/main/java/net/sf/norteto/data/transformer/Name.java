package net.sf.norteto.data.transformer;

/**
 * Something known by a name.
 */
public interface Name {

    /**
     * ModelElementMapper returns its element's property or class name here, which may be null.
     */
    String getName();
}
