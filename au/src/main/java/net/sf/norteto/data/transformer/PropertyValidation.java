/*
 * Checks that one property of the input is present. The property source reads the value, and a
 * null value yields a REQUIRED result under the configured name.
 */
package net.sf.norteto.data.transformer;

import net.sf.norteto.data.property.PropertySource;

public class PropertyValidation<T, V> implements Validation<T> {


    private PropertySource<T, V> propertySource;
    private String name;

    public ValidationResult validate(final T input) {
        
        // setPropertySource must be called first, or this dereference throws NullPointerException.
        V value = propertySource.getProperty(input);
        
        return value != null ? new ValidationResult() : new ValidationResult(name, ValidationResult.REQUIRED);
    }

    public void setPropertySource(PropertySource<T, V> propertySource) {
        this.propertySource = propertySource;
    }

    public void setName(String name) {
        this.name = name;
    }

}
