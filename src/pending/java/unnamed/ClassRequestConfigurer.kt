/*
 * Sets up a Ktor request builder as a POST that carries the stored RequestType object as its body,
 * with the given content type and type info for serialization.
 */
package unnamed

import unnamed.HttpRequestBuilder
import unnamed.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import unnamed.TypeInfo
import io.ktor.utils.io.InternalAPI
import kotlin.reflect.typeOf

class ClassRequestConfigurer(
    private val contentType: ContentType,
    private val requestType: RequestType
) : Function1<HttpRequestBuilder, Unit> {
    @OptIn(InternalAPI::class)
    override operator fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.Post
        builder.contentType(contentType)
        builder.body = requestType
        // If typeOf fails, the KType is null and only the class is given.
        builder.bodyType = TypeInfo(
            RequestType::class,
            runCatching { typeOf<RequestType>() }.getOrNull()
        )
    }
}
