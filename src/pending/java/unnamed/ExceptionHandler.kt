/*
 * Callback that publishes a non-null throwable as an ExceptionResult, then drops the owner's
 * session entry, keyed by its file's absolute path, under the shared lock.
 */
package unnamed

class ExceptionHandler(private val owner: SessionHolder) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e != null) {
            owner.errorState.value = ExceptionResult(e)
        }
        synchronized(SessionHolder.lock) {
            SessionHolder.sessions.remove(owner.sessionFile().absolutePath)
        }
    }
}
