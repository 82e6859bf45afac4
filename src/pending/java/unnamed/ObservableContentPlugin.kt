/*
 * Each install creates a new "ObservableContent" phase, registers it on the client's pipeline
 * relative to ke4.j, then attaches an interceptor wrapping the handler to that phase.
 */
package unnamed

object ObservableContentPlugin : SuspendHook<suspend (de4, o07) -> o07> {
    override fun install(
        client: rb4,
        handler: suspend (de4, o07) -> o07
    ) {
        val phase: Phase = Phase("ObservableContent")
        val pipeline: b97 = client.e
        pipeline.f(ke4.j, phase)
        pipeline.g(phase, OutgoingContentInterceptor(handler, null))
    }
}
