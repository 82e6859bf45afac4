/*
 * Empty, final, deprecated class with no members or behaviour.
 */
package unnamed;

@Deprecated
public final class DeprecatedMarker3 {}
