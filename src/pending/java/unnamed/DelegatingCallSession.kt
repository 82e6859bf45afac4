/*
 * Adapts an o07 body into SourceContent. The constructor converts the delegate into a ChannelState
 * once. source() passes that channel to km0.track together with the delegate's length, the call
 * context and the timeout config. Length, type and headers come straight from the delegate.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class DelegatingCallSession : unnamed.SourceContent {
    val delegate: o07
    val callContext: CoroutineContext
    val timeoutConfig: TimeoutConfig?
    val convertedContent: ChannelState

    constructor(
        delegate: o07,
        callContext: CoroutineContext,
        timeoutConfig: TimeoutConfig?,
    ) {
        this.delegate = delegate
        this.callContext = callContext
        this.timeoutConfig = timeoutConfig
        // Conversion happens in the constructor, after callContext is assigned, so an
        // unconvertible delegate such as o07.d makes construction itself throw.
        this.convertedContent = this.toByteReadChannel(this.delegate)
    }

    override fun contentLength(): Long? = delegate.contentLength()

    override fun contentType(): kf1? = delegate.contentType()

    override fun headers(): e24 = delegate.headers()

    override fun source(): ChannelState =
        delegate.contentLength().let { length ->
            km0.track(
                convertedContent,
                callContext,
                length,
                timeoutConfig,
            )
        }

    /**
     * Recursive: DelegatingContent layers are unwrapped until a concrete kind is reached. Byte
     * bodies become a source over their bytes, and o07.c maps to ChannelState.empty.
     */
    fun toByteReadChannel(o: o07): ChannelState =
        when (o) {
            is unnamed.DelegatingContent -> {
                this.toByteReadChannel(o.delegate)
            }

            is o07.a -> {
                ByteSourceFactory.toSource(o.bytes())
            }

            is o07.d -> {
                throw BodyWriteException(o)
            }

            is o07.c -> {
                ChannelState.empty
            }

            is unnamed.SourceContent -> {
                o.source()
            }

            is unnamed.SuspendingContent -> {
                // Suspending bodies are written by a writer launched in callContext, and that
                // writer's channel is returned.
                BuildersHelper.launchWriter(ProviderHolder.instance, this.callContext, ContentWriterBlock(o, null)).channel
            }
        }
}
