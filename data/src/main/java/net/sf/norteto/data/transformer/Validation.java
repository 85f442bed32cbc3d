/*
 * Checks one object and reports failing fields with reasons in a ValidationResult.
 */
package net.sf.norteto.data.transformer;

public interface Validation<T> {
	ValidationResult validate(T target);
}
