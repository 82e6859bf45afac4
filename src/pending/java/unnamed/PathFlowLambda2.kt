/*
 * Holds a suspend invoke over a SequenceScope of Path values, and that invoke throws
 * NullPointerException.
 */
package unnamed

import java.nio.file.Path

@Internal
private class PathFlowLambda {
    suspend fun invoke(scope: SequenceScope<Path>) {
        throw NullPointerException()
    }
}
