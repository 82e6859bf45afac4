/*
 * Immutable collection entry pairing a drawable resource and Trakt list URL; name display mode
 * defaults to "Hidden".
 */
package unnamed

data class CollectionItem(
    val id: String,
    val name: String,
    val drawableRes: Int,
    val traktListUrl: String,
    val nameDisplayMode: String = "Hidden"
)
