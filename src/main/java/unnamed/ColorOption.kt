package unnamed

/**
 * Holds one selectable colour: its stored value, a display label, and the colour as an Int.
 */
data class ColorOption(
    val value: String,
    val label: String,
    val colorInt: Int,
)
