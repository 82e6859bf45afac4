/*
 * Creates a SessionHolder and sets its request before running the caller's block, so the block can
 * override it, then wraps the holder in ApiClientHolder.
 */
package unnamed

object ApiClientFactory : ClientEngineFactory<SessionHolder> {
    override fun create(block: (SessionHolder) -> Unit): ClientEngine {
        val clien = SessionHolder().apply {
            request =
                LambdaDispatcher2(26)
            block(this)
        }
        return ApiClientHolder(clien)
    }
}
