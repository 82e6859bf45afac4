package unnamed

import kotlin.reflect.KType
import kotlin.reflect.typeOf

public class AuthRequestConfig : Function1<HttpRequestBuilder, Unit> {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.setHolder(ResponseHolder.None)
        // No body is sent, so no content type is set.
        builder.setContentType(null)
        var type: KType? = null
        builder.body = null
        val kClass = AuthResponse::class
        try {
            type = typeOf<AuthResponse>()
        } catch (e: Throwable) {
            // The type stays null when it can't be built.
        }
        // kClass is always set; the type is null if typeOf failed above.
        builder.setTypeInfo(TypeInfo(kClass, type))
    }
}
