/*
 * When the request builder carries an upload progress listener, builds a session from the outgoing
 * content, the execution context and that listener; otherwise it returns null.
 */
package unnamed

private class UploadProgressTransform(
    private val scope: HttpRequestBuilder,
    private val request: OutgoingContent
) {
    suspend operator fun invoke(): DelegatingCallSession? {
        val listener = scope.attributes
            .getOrNull(ProgressAttributeKeys.UPLOAD_PROGRESS_KEY) ?: return null
        return DelegatingCallSession(request, scope.executionContext, listener)
    }
}
