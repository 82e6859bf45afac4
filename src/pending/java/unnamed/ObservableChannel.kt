/*
 * An Emitter subtype marked as observable and as channel API that declares no functions of its
 * own.
 */
package unnamed

@ObservableMarker
@ChannelApiMarker
interface ObservableChannel<E> : Emitter<E> {
    class ChannelCompanion
}
