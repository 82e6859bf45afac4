/*
 * Describes one subtitle search result: file, language, download link, rating and count,
 * translation and accessibility flags, format, frame rate and upload details; the nullable fields
 * may be absent.
 */
package unnamed

data class SubtitleResult(
    val id: String,
    val fileName: String?,
    val language: String,
    val languageCode: String?,
    val downloadUrl: String?,
    val rating: Float?,
    val downloadCount: Int?,
    val hashMatched: Boolean,
    val aiTranslated: Boolean,
    val machineTranslated: Boolean,
    val format: String?,
    val fps: Float?,
    val hearingImpaired: Boolean,
    val foreignPartsOnly: Boolean,
    val uploadDate: String?,
    val uploader: String?
)
