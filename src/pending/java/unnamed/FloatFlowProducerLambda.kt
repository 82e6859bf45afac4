package unnamed

class FloatFlowProducerLambda {
    /**
     * Always throws NullPointerException and never sends anything to scope.
     */
    suspend operator fun invoke(scope: SendScope<Float>) {
        throw NullPointerException()
    }
}
