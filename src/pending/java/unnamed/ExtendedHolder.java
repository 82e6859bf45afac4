/*
 * Final, empty subclass of ExtendedHolderBase that adds no members.
 */
package unnamed;

public final class ExtendedHolder extends ExtendedHolderBase {}
