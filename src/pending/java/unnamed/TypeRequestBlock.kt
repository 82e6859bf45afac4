/*
 * A request block that sets the selected method through d, runs the shared setup, clears the d
 * property and then attaches body type info.
 */
package unnamed

import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Configures the request and records [RequestPayload] as its type.
 */
@Internal
class TypeRequestBlock : Function1<de4, Unit> {
    override fun invoke(request: de4) {
        request.d(RequestMethods.selected)
        RequestSetup.configure(request, null)
        request.d = null
        val payloadClass = RequestPayload::class
        // If typeOf throws, the body type info still records the class, with a null KType.
        val type: KType? = try {
            typeOf<RequestPayload>()
        } catch (e: Throwable) {
            null
        }
        request.b(BodyTypeInfo(payloadClass, type))
    }
}
