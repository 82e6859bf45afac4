/*
 * Function bound to its inherited receiver: invoking it decodes the argument through the receiver
 * cast to Converter and casts the result to ConvertedValue, throwing ClassCastException if either
 * cast fails.
 */
package unnamed

internal class ReceiverBindingFunction(arity: Int, onItemClick: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : us3(arity, onItemClick, owner, name, signature, flags),
    Function1<Any?, ConvertedValue> {
    override fun invoke(p1: Any?): ConvertedValue {
        return (receiver as Converter).decode(p1) as ConvertedValue
    }
}
