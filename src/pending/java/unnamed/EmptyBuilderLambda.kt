/*
 * Function on de4 that ignores its argument and does nothing.
 */
package unnamed

class EmptyBuilderLambda : Function1<de4, Unit> {
    override fun invoke(httpRequestBuilder: de4): Unit {
        return Unit
    }
}
