/*
 * Abstract base typed over a comparable Number that declares no members itself.
 */
package unnamed;

@TypeMarker3
@NonNullByDefaultAnnotation
abstract class BoundedNumberBase<X extends Number & Comparable<X>> {
}
