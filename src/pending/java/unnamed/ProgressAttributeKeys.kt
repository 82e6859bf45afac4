/*
 * Holds the attribute keys that store the upload and download progress listeners, and the plugin
 * created under the name BodyProgress.
 */
package unnamed

import kotlin.reflect.typeOf

object ProgressAttributeKeys {
    /**
     * A typeOf failure is caught, so the key still carries the class, with a null type.
     */
    val UPLOAD_PROGRESS_KEY = AttributeKey<ProgressListener>(
        "UploadProgressListenerAttributeKey",
        TypeInfo(ProgressListener::class, try { typeOf<ProgressListener>() } catch (e: Throwable) { null })
    )
    val DOWNLOAD_PROGRESS_KEY = AttributeKey<ProgressListener>(
        "DownloadProgressListenerAttributeKey",
        TypeInfo(ProgressListener::class, try { typeOf<ProgressListener>() } catch (e: Throwable) { null })
    )
    val BODY_PROGRESS_PLUGIN = createPlugin(PluginConfigFactory(13), BodyProgressSetup(0), "BodyProgress")
}
