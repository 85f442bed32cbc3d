/*
 * Compares two objects of one type and reports per-field differences as a DiffResult.
 */
package net.sf.norteto.data.transformer;

public interface Diff<T> {
	DiffResult diff(T left, T right);
}
