package unnamed

/** One choice of a settings list: the [value] that is stored and the [label] the user sees. */
interface ChoiceOption {
    val value: String
    val label: String
}

data class Option(override val value: String, override val label: String) : ChoiceOption

/** A segment of a segmented choice, with the short label of a narrow segment. */
data class ModeOption(override val value: String, override val label: String, val shortLabel: String) : ChoiceOption
