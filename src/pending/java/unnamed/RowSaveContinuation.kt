/*
 * Calls SessionRetrier.instance.save with a UserSession built from nulls, empty strings and zero.
 */
package unnamed

internal suspend fun saveRow() {
    SessionRetrier.instance.save(null, UserSession(null, null, "", "", 0, "", null), false, null)
}
