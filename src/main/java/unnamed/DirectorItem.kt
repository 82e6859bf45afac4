/*
 * Data record linking a director to a drawable resource and a Trakt list URL; name display mode
 * defaults to "Hidden".
 */
package unnamed

data class DirectorItem(
    val id: String,
    val name: String,
    val drawableRes: Int,
    val traktListUrl: String,
    val nameDisplayMode: String = "Hidden"
)
