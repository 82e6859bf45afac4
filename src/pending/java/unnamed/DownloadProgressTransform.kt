/*
 * Reads the download progress listener from the response's request attributes and, when one is
 * present, wraps the response content in a call context observed with the content length and that
 * listener.
 */
package unnamed

private class DownloadProgressTransform(
    private val value: HttpResponseBase
) {
    suspend operator fun invoke(): Any? {
        // Without a listener there is nothing to observe, so the call returns null.
        val listener = value.content.request
            .attributes
            .getOrNull(ProgressAttributeKeys.DOWNLOAD_PROGRESS_KEY) ?: return null
        val callContext = ObservableChannels.observe(value.callContext, value.coroutineContext, HttpResponseExtensions.contentLength(value), listener)
        return CallContents.wrap(value.content, callContext).response
    }
}
