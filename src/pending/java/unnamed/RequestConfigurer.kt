/*
 * Sets a request to POST with the given content type and payload.
 */
package unnamed

import kotlin.reflect.typeOf

class RequestConfigurer(private val contentType: BodyContentType, private val payload: RequestPayload) :
    (RequestBuilder) -> Unit {
    override fun invoke(builder: RequestBuilder) {
        builder.method = RequestMethod.Post
        builder.contentType(contentType)

        builder.body = payload

        // If typeOf throws, runCatching turns that into null, so the body type is described by its
        // class alone.
        builder.bodyType = BodyTypeInfo(RequestPayload::class, runCatching { typeOf<RequestPayload>() }.getOrNull())
    }
}
