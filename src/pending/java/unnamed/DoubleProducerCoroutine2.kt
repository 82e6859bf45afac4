package unnamed

// Always throws.
class DoubleProducerCoroutine2 protected constructor() {
    /**
     * Nothing is ever emitted to scope, because the call ends by throwing.
     */
    suspend operator fun invoke(scope: FlowCollector3<in Double>): Any? {
        throw NullPointerException()
    }
}
