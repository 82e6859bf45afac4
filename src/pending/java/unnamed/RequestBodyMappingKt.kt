/*
 * Converts an OutgoingContent to an OkHttp RequestBody by subtype. Byte arrays become in-memory
 * bodies with the parsed media type. Source and suspending content become channel bodies of the
 * declared length. Read-channel content becomes an empty body, delegating content recurses on its
 * delegate, and write-channel content throws UnsupportedContentException.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun OutgoingContent.toRequestBody(callContext: CoroutineContext): RequestBody {
    return when (this) {
        is OutgoingContent.ByteArrayContent -> {
            val bytes = bytes()
            bytes.toRequestBody(
                contentType().toString().toMediaTypeOrNull(),
                0,
                bytes.size
            )
        }

        is OutgoingContent.SourceContent -> ChannelRequestBody(contentLength()) { readFrom() }
        is OutgoingContent.SuspendingContent -> ChannelRequestBody(contentLength()) {
            // The writer is launched in the call's coroutine context, so it runs within that call.
            launchWriter(callContext, CollectingSuspendLambda(this))
        }

        is OutgoingContent.ReadChannelContent -> ByteArray(0).toRequestBody(null, 0, 0)
        is OutgoingContent.DelegatingContent -> delegate.toRequestBody(callContext)
        is OutgoingContent.WriteChannelContent -> throw UnsupportedContentException(this)
    }
}
