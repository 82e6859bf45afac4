/*
 * Holds one row of content items with its orientation and optional source and sort settings, and
 * derives the text used to show and identify the row.
 */
package unnamed

import android.content.Context
import com.quadevex.ps.data.model.ContentItem

data class ContentRow(
    val title: String,
    val items: List<ContentItem>,
    val presentation: Orientation,
    val rowType: String = "",
    val contentType: String? = null,
    val dataSourceUrl: String? = null,
    val rowConfigId: String? = null,
    val sortBy: String? = null,
    val sortHow: String? = null,
    val titleResKey: String? = null,
    val gridSeedItems: List<ContentItem>? = null,
) {
    /**
     * Looks titleResKey up as a string resource in the app package; a missing key, or an id of 0,
     * falls back to title.
     */
    fun getLocalizedTitle(context: Context): String = titleResKey?.let { key ->
        val resId = context.resources.getIdentifier(key, "string", context.packageName)
        if (resId != 0) {
            context.getString(resId)
        } else {
            title
        }
    } ?: title

    /**
     * Example: title "Top" with url "u" gives "Top|u"; without a url the key is just the title.
     */
    fun getSearchKey(): String = dataSourceUrl?.let { "$title|$it" } ?: title
}
