package unnamed

/**
 * A function reference that encodes its argument with the bound [Converter] receiver.
 */
@ClassMarker
class ReflectiveFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : us3(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * Encodes [value] with the bound receiver.
     *
     * @param value the value to encode.
     *
     * @return the encoded value.
     */
    override operator fun invoke(value: Any?): Any? = (receiver as Converter).encode(value)
}
