/*
 * Recursive check: Terminal is true, Nested defers to its throwable, and anything else is false.
 */
package unnamed

fun ResultState<*>.isTerminal(): Boolean = when(this) {
                        is ResultState.Terminal -> true
                        is ResultState.Nested -> throwable.isTerminal()
                        else -> false
                    }
