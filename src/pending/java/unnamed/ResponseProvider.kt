/*
 * RequestFlowProvider.search passes a block that throws NullPointerException to
 * CoroutineBuilders.async, with a scope built on IoDispatchers.dispatcher, and returns the future
 * that CallbackFutures makes from a DeferredResolver over that result.
 */
package unnamed

abstract class ResponseProvider {

    class Holder

    class RequestFlowProvider : ResponseProvider() {
        @NotNull
        @DirectCall
        @RequiresGrant
        fun search(@NotNull request: GetTopicsRequest): ErrorPublisher<TopicsResponse> {
            DispatcherRegistry.instance
            val coroutineScope = CoroutineBuilders.async(
                CoroutineScopeKt.createScope(IoDispatchers.dispatcher),
                null,
                { throw NullPointerException() },
                3
            )
            return CallbackFutures.getFuture(DeferredResolver(coroutineScope, 0))
        }
    }
}
