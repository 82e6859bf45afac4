/*
 * Marker interface with no members, whose type parameter T must be comparable to itself.
 */
package unnamed

public interface Sortable<T : Comparable<T>>
