package unnamed

/**
 * Never emits; collecting this always ends in an exception.
 */
@Internal
suspend fun FlowCollector3<in Float>.floatFlowProducer() {
    throw NullPointerException()
}
