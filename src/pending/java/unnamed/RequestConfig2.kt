/*
 * Request setup that uses the Standard method, clears the content type and body, and records
 * RequestPayload as the body type, with a null reflected type if typeOf throws.
 */
package unnamed

import kotlin.reflect.typeOf

class RequestConfig2 : SingleArgFunction<RequestBuilder, Unit> {
    override fun invoke(requestBuilder: RequestBuilder) {
        requestBuilder.setMethod(RequestMethod.Standard)
        requestBuilder.setContentType(null)
        requestBuilder.body = null
        requestBuilder.setBodyType(TypeInfo(RequestPayload::class, try { typeOf<RequestPayload>() } catch (e: Throwable) { null }))
    }
}
