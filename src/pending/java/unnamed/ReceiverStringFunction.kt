/*
 * Bound function reference: invoke casts receiver to StringResolver and returns its resolve
 * result, throwing ClassCastException if receiver has another type.
 */
package unnamed

internal class ReceiverStringFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : us3(arity, boundReceiver, owner, name, signature, flags), SingleArgFunction<String, String> {

    override fun invoke(value: String): String {
        return (this.receiver as StringResolver).resolve(value)
    }

}
