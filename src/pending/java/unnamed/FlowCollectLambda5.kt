/*
 * Suspending lambda with an Emitter2 receiver whose body throws NullPointerException.
 */
package unnamed

internal val flowCollectLambda5: suspend Emitter2<Any?>.() -> Unit = {
    throw NullPointerException()
}
