/*
 * Sets up an HTTP request that sends a RequestPayload body with the given content type, after
 * first dropping any Authorization header.
 */
package unnamed

import kotlin.reflect.KType
import kotlin.reflect.typeOf

@Internal
class RequestConfigurator2(
    @JvmField val result: ContentType,
    @JvmField val apiClient: RequestPayload
) : SingleArgFunction<HttpRequestBuilder, Unit> {

    override fun invoke(request: HttpRequestBuilder) {
        request.method = HttpMethod.c
        // Removing the header here means an Authorization value set earlier on this builder is not
        // sent.
        request.headers.remove("Authorization")
        request.contentType(result)

        request.body = apiClient
        // The Kotlin type is left out where it cannot be resolved
        val type: KType? = try {
            typeOf<RequestPayload>()
        } catch (e: Throwable) {
            null
        }
        // TypeInfo always names RequestPayload, and its KType is null whenever typeOf throws.
        request.bodyType = TypeInfo(RequestPayload::class, type)
    }
}
