/*
 * Private suspending function object that takes a SequenceScope of Path values.
 */
package unnamed

import java.nio.file.Path

private class PathFlowLambda protected constructor():
		suspend (SequenceScope<Path>) -> Unit {
	override suspend fun invoke(p1: SequenceScope<Path>) {
		TODO()
	}
}
