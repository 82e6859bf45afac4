package unnamed

suspend fun FlowCollectLambda7(collector: FlowCollector<Any?>) {
    throw NullPointerException()
}
