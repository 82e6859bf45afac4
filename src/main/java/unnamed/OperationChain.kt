/*
 * Renders two lists as the comma-joined operations, then "(", then the semicolon-joined followers,
 * then ")". For example, [a, b] and [c] give "a, b(c)".
 */
package unnamed

class OperationChain<Output>(
    val operations: List<Any?>,
    val followedBy: List<Any?>,
) {
    override fun toString(): String = buildString {
        append(operations.joinToString(", ", postfix = "("))
        append(followedBy.joinToString(";", postfix = ")"))
    }
}
