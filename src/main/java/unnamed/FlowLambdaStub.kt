package unnamed

import kotlinx.coroutines.CoroutineScope

/** Suspend block that fails as soon as it runs. */
internal val flowLambdaStub: suspend (CoroutineScope) -> Unit = {
    throw NullPointerException()
}
