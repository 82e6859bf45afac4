package unnamed

class NoOpConsumer : SingleArgFunction<ReceiverScope, Unit> {
    /**
     * Ignores its receiver and returns Unit, so invoking it has no effect.
     */
    override fun invoke(receiver: ReceiverScope) {}
}
