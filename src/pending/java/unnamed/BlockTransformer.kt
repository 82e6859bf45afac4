/*
 * A TransformConfig transformer whose transform throws NullPointerException without running the
 * supplied block.
 */
package unnamed

class BlockTransformer : Transformer<TransformConfig> {
    override fun transform(block: (TransformConfig) -> Unit): TransformResult {
        throw NullPointerException()
    }
}
