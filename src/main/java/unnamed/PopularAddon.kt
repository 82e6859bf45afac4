/*
 * Holds an addon's id, display name, description and manifest URL as an immutable value.
 */
package unnamed

data class PopularAddon(
    val id: String,
    val name: String,
    val description: String,
    val manifestUrl: String,
)
