package unnamed

/** Suspend block that fails as soon as it runs. */
internal val suspendStub: suspend (LaunchScope) -> Unit = {
    throw NullPointerException()
}
