/*
 * Final ViewBinding implementation that declares no members of its own.
 */
package unnamed;

public final class DefaultViewBindingImpl implements ViewBinding {}
