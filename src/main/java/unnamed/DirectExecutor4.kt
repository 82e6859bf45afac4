/*
 * An internal Executor implementation that also overrides toString.
 */
package unnamed

import java.util.concurrent.Executor

internal class DirectExecutor4 : Executor {
    override fun execute(command: Runnable) {
        throw NullPointerException()
    }

    override fun toString(): String {
        throw NullPointerException()
    }
}
