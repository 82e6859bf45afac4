/*
 * Empty final class that carries only three marker annotations.
 */
package unnamed;

@CheckedAnno
@ElementTypesAreNonnull
@TypeMarker3
public final class DependencyGraphMarker {
}
