/*
 * Adapts the receiver, cast to mh7, into an (Any?) -> Boolean by forwarding invoke to its test.
 */
package unnamed

internal class PredicateFunctionReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : us3(arity, receiver, owner, name, signature, flags), (Any?) -> Boolean {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?): Boolean {
        return (receiver as mh7<Any?>).test(item)
    }
}
