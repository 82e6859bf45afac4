package unnamed

internal suspend fun StringFlowLambda(collector: FlowCollector3<String>) {
    throw NullPointerException()
}
