/*
 * A file-private suspending function object that takes a LambdaScope and returns Unit.
 */
package unnamed

private class SuspendingLambda : suspend (LambdaScope) -> Unit {

    override suspend fun invoke(
            scope: LambdaScope
    ) {
        TODO()
    }

}
