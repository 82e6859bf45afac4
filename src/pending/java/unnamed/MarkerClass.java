package unnamed;

/**
 * Empty package-private class that carries only the Marked annotation.
 */
@Marked
class MarkerClass {
}
