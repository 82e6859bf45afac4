/*
 * Implements Marker and declares no members of its own.
 */
package unnamed;

public final class EmptyBitMatrixMarker implements Marker {}
