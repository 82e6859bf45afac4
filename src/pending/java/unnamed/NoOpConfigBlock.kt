/*
 * Request builder block that returns without touching the builder.
 */
package unnamed

class NoOpConfigBlock : (RequestBuilder) -> Unit {
        override fun invoke(builder: RequestBuilder) {
            return
        }
    }
