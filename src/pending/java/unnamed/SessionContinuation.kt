/*
 * Loads the current session, or throws IllegalStateException when there is none.
 */
package unnamed

suspend fun ClientContext.fetchSession(): SessionData {
    val session = currentSession() ?: throw IllegalStateException("No session found")
    return loadSession(session)
}
