/*
 * Final, empty subclass of HolderBase that adds no members.
 */
package unnamed;

public final class SharedViewModelHolder extends HolderBase {
}
