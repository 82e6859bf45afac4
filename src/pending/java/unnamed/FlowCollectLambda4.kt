/*
 * Casts the subscription element's value to de4 and passes it to run.handle.
 */
package unnamed

suspend fun flowCollectLambda4(run: DelegateOwner, element: SubscriptionScope<Any, de4>) {
    val addon = element.value as de4
    run.handle(addon)
}
