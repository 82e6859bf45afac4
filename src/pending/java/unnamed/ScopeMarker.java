/*
 * Final class with no members that serves only as a TypeMarker implementation.
 */
package unnamed;

public final class ScopeMarker implements TypeMarker {}
