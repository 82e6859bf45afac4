package unnamed

/**
 * A named property with a default value, a converter and a serializer.
 */
sealed interface ConfigProperty<Target, Type : Any> {
    val name: String
    /**
     * Nullable, so a property may have no default value.
     */
    val defaultValue: Type?

    val converter: Converter<Target, Type>
    val serializer: Serializer<Target?>
}
