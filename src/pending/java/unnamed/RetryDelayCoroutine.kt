/*
 * A suspend function object run in a scope. It rebuilds the session start from expiresAt and
 * expiresIn, suspends, and then launches SuspendHelper in that same scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.seconds

// Waits until 80% of the session lifetime has elapsed, then launches the follow-up task.
internal class CoroutineHelper(
    val viewModel: PlaybackViewModel,
    val session: AuthSession,
    val listener: SessionListener
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lifetime = session.expiresIn.seconds
        val startedAt = session.expiresAt - lifetime
        // With expiresIn 3600, a session started at T resumes at T + 2880 s. If that moment has
        // passed, the negative duration makes delay return at once.
        delay(startedAt + lifetime * 0.8 - Clock.System.now())
        scope.launch(block = SuspendHelper(viewModel, session, listener, null))
    }
}
