/*
 * Final, empty subclass of ScopedHolderBase that adds no members.
 */
package unnamed;

public final class ScopedViewModelHolder extends ScopedHolderBase {
}
