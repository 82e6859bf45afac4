/*
 * An Executor2 that runs block with the producer, ignores name, and returns value cast unchecked
 * to Output.
 */
package unnamed

class BlockInvoker<Output>(
    private val block: (Producer) -> Unit
) : Executor2<Output> {
    override fun execute(producer: Producer, name: String, value: Int): Output {
        block(producer)
        return value as Output
    }
}
