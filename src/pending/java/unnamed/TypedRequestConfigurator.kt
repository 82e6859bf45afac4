/*
 * Sets up a request builder with the default method, no content type and no body, then records
 * RequestPayload as the expected body type. The type token holds the Kotlin class plus its KType
 * when reflection can supply one.
 */
package unnamed

import kotlin.reflect.KType

@ClassMarker
class TypedRequestConfigurator : SingleArgFunction<RequestSetup, Unit> {
    override operator fun invoke(builder: RequestSetup) {
        builder.setMethod(RequestMethod.defaultMethod)
        HttpResponseExtensions.setContentType(
            builder,
            null
        )
        var type: KType? = null
        builder.body = null
        val orCreateKotlinClass = ReflectionAccess.factory.getOrCreateKotlinClass(RequestPayload::class.java)
        // A failing typeOf is ignored, so the token falls back to a null type.
        try {
            type = ReflectionAccess.typeOf(RequestPayload::class.java)
        } catch (throwable: Throwable) {

        }
        builder.setBodyType(TypeToken(orCreateKotlinClass, type))
    }
}
