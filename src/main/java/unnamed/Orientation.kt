package unnamed

/** How a row's cards are shown; a row config's `presentation` names one of these. */
enum class Orientation {
    PORTRAIT,
    LANDSCAPE_16_9,
    CALENDAR
}
