/*
 * Encoder that discards every value, since each encode method has an empty body. Its serializers
 * module is the shared empty module.
 */
package unnamed

internal class NoOpEncoder : PropertyBase() {

    /**
     * One module is shared by all instances and exposed to Java as a plain static field.
     */
    companion object {
        @JvmField
        val module: SerializerModuleImpl = SerializerModules.empty
    }

    override val serializersModule: SerializerModule
        get() = module

    override fun encodeBoolean(value: Boolean) {}

    override fun encodeByte(value: Byte) {}

    override fun encodeChar(value: Char) {}

    override fun encodeDouble(value: Double) {}

    /**
     * The descriptor and index are ignored as well, so no enum constant is checked or recorded.
     */
    override fun encodeEnum(enumDescriptor: PropertyBuilder, index: Int) {}

    override fun encodeFloat(value: Float) {}

    override fun encodeInt(value: Int) {}

    override fun encodeLong(value: Long) {}

    override fun encodeShort(value: Short) {}

    override fun encodeString(value: String) {}
    
    override fun encodeValue(value: Any) {}

    /**
     * Null is dropped like any other value, so nothing records that a null was written.
     */
    override fun encodeNull() {}
}
