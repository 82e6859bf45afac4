/*
 * Final class with no members that only implements the TypeMarker interface.
 */
package unnamed;

public final class ModuleMarker implements TypeMarker {}
