package unnamed

/** Suspend block that fails as soon as it runs. */
internal val flowLambdaStub: suspend (LaunchScope) -> Unit = {
    throw NullPointerException()
}
