/*
 * Final concrete subclass of EmptyCollectionBase that adds no members of its own.
 */
package unnamed;

public final class EmptyCollection2 extends EmptyCollectionBase {}
