package unnamed

import java.io.InputStream

/**
 * Wraps a byte channel body in an input stream when an [InputStream] is expected.
 */
internal val handleStreamResponse: suspend c97<re4, sb4>.(re4) -> Unit = { container ->
    val expectedType = container.a
    val body = container.b

    if (body is dn0 && expectedType.a == InputStream::class) {
        val job = this.a.k().cb(hy4.b.a)
        val stream = ec0(body)
        val wrapper = h22(stream)
        // Replaces the body with the wrapped stream and keeps the original expected type. Other
        // bodies pass through untouched.
        this.h(re4(expectedType, wrapper))
    }
}
