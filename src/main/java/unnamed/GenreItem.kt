/*
 * Immutable value holding a genre's slug, name, drawable resource and tmdbId.
 */
package unnamed

data class GenreItem(
    val slug: String,
    val name: String,
    val drawableRes: Int,
    val tmdbId: Int,
) {
}
