/*
 * Adapts a bound receiver into a String-to-String function: invoke casts the receiver to
 * StringTransformer and returns its transform result for the argument.
 */
package unnamed

/** (String) -> String adapter for kotlin.jvm.functions.Function1<java.lang.String, java.lang.String>. */
internal class StringFunctionReference(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : us3(arity, receiver, owner, name, signature, flags), (String) -> String {
    override fun invoke(p0: String) = (receiver as StringTransformer).transform(p0)
}
