/*
 * A marker interface that adds no members to those it inherits from MarkerBase.
 */
package unnamed;

public interface ScopedOwner extends MarkerBase {}
