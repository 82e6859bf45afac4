package unnamed

import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope

// Suspend block that runs the callable and returns its result.
internal fun callableBlock(callable: Callable<*>): suspend CoroutineScope.() -> Any? = {
    callable.call()
}
