package unnamed;

/**
 * Implements MarkerContract and adds no members of its own.
 */
public final class EmptyMarker5 implements MarkerContract {
}
