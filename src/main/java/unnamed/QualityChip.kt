/*
 * Immutable chip model pairing an id and label with an enabled flag.
 */
package unnamed

data class QualityChip(
    val id: String,
    val label: String,
    val isEnabled: Boolean
)
