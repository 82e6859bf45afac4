/*
 * Notifier whose emit, request and emitPair each suspend the caller and run a block object holding
 * this notifier and the given strings on the dispatcher through withContext, returning only after
 * that block finishes.
 */
package unnamed

@mu2
internal open class CoroutineNotifier(val store: StringStore, val dispatcher: oj1) : Notifier {
    final override suspend fun emit(value: String) {
        withContext(this.dispatcher, NotifierEmitBlock(this, value, null) as (suspend HasCoroutineContext.() -> Unit))
    }

    override suspend fun request(value: String): String? {
        // The block's result, null included, is returned unchanged.
        return withContext(this.dispatcher, NotifierRequestBlock(this, value, null) as (suspend HasCoroutineContext.() -> String?))
    }

    final override suspend fun emitPair(key: String, value: String) {
        withContext(
            this.dispatcher, NotifierEmitPairBlock(
                this,
                key,
                value,
                null
            ) as (suspend HasCoroutineContext.() -> Unit)
        )
    }
}
