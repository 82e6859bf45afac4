/*
 * sync builds a StatusLambda and an AwaitSessionLambda from the held values and passes both to
 * _rootJob.runTasks.
 */
package unnamed

private class SyncCoroutine(private val _rootJob: PlaybackViewModel, private val notificationChannelId: UserSession, private val startId: SessionState) {

    private suspend fun sync() {
        val status = StatusLambda(_rootJob, notificationChannelId, null)
        val awaitSession = AwaitSessionLambda(_rootJob, notificationChannelId, startId, null)
        _rootJob.runTasks(status, awaitSession)
    }
}
