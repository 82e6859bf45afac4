/*
 * Channel flow whose c runs the stored suspend block on the given collector.
 */
package unnamed

private class SuspendBlockFlow<T>(private val block: suspend SafeCollector<T>.() -> Unit) : ChannelFlow<T>() {

    override suspend fun c(collector: SafeCollector<T>) {
        block(collector)
    }

}
