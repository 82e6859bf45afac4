/*
 * Single-instance executor that runs each command synchronously on the calling thread, so any
 * exception from the command reaches the caller.
 */
package unnamed

import androidx.annotation.RestrictTo

import java.util.concurrent.Executor

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
enum class DirectExecutor3 : Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        command.run()
    }

    override fun toString(): String = "DirectExecutor"
}
