/*
 * Emits and clears a buffered value, turning NULL_MARKER back into null. Does nothing when the
 * buffer is empty.
 */
package unnamed

internal suspend fun EmitValueCoroutine(collector: FlowCollector2<Any?>, bufferRef: ChannelUtils.Ref<Any>) {
    val v = bufferRef.value ?: return
    bufferRef.value = null
    collector.emit(if (v === SentinelValues.NULL_MARKER) null else v)
}
