/*
 * Data holder pairing a choice value and label with an integer color.
 */
package unnamed

data class ColorOption(
    override val value: String,
    override val label: String,
    val colorInt: Int,
) : ChoiceOption
