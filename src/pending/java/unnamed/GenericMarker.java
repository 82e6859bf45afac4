/*
 * Generic interface with no members; only its annotations and type parameter define it.
 */
package unnamed;

@DaggerAnno
@NativeIncompatible
@CheckedAnno
@NonnullByDefault
public interface GenericMarker<T> {
}
