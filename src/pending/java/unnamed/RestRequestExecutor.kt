/*
 * Sends the RestRequest at the given path through the plugin's request builder and maps the
 * response through toResponseException.
 */
package unnamed

@KeepAnnotation
internal data object RestRequestExecutor : RequestExecutor {
    override suspend fun execute(plugin: PostgrestPlugin, path: String, request: RestRequest): HttpResponseBase = with(plugin as RestPlugin) {
        requestBuilder.execute(path) { builder ->
            builder.takeFrom(request)
        }.toResponseException(plugin)
    }
}
