/*
 * Implements the ExtraMarker interface with no members, adding no state and relying on
 * ExtraMarker's defaults.
 */
package unnamed

class EmptyExtraMarker : ExtraMarker{}
