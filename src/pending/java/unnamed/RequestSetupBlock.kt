/*
 * Request builder block that sets the request mode to RequestMode.PRESET.
 */
package unnamed

class RequestSetupBlock : (RequestBuilder) -> Unit {
        override operator fun invoke(request: RequestBuilder) {
            request.setMode(RequestMode.PRESET)
            return
        }
    }
