/*
 * Decides whether two objects of one type count as a match.
 */
package net.sf.norteto.data.transformer;

public interface Match<T> {
	boolean match(T left, T right);
}
