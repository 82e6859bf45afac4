/*
 * A collector that forwards each emitted value to the wrapped channel through send.
 */
package unnamed

@ProguardKeep
public class ChannelFlowCollector<T>(channel: Emitter<T>) : h53<T> {
    @JvmField
    public val channel: Emitter<T> = channel

    override suspend fun emit(value: T) {
        channel.send(value)
    }
}
