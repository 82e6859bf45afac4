package unnamed

internal suspend fun SuspendLambdaStub3(session: UserSession) {
    throw NullPointerException()
}
