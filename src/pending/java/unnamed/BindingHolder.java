/*
 * Final class with no members of its own that implements HolderContract.
 */
package unnamed;

public final class BindingHolder implements HolderContract {}
