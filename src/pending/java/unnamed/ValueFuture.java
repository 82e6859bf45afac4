/*
 * Final generic future type that adds nothing to DirectFuture beyond two marker annotations.
 */
package unnamed;

@DefaultsMarker
@CompatMarker
public final class ValueFuture<V> extends FutureBase.DirectFuture<V> {
}
