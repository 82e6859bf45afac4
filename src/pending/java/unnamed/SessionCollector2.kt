/*
 * Stores each emitted session value, including null, into the holder's session.
 */
package unnamed

private class SessionCollector2<T>(
    private val sessionHolder: SessionHolder<T>
    ) : FlowCollector2<SessionValue?> {

    override suspend fun emit(value: SessionValue?) {
        sessionHolder.session.set(value)
    }
}
