package unnamed

import kotlinx.coroutines.CoroutineScope

/** Suspend block that fails as soon as it runs. */
internal val suspendStub: suspend (CoroutineScope) -> Unit = {
    throw NullPointerException()
}
