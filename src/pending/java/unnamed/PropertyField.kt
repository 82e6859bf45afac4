/*
 * Field descriptor backed by a mutable property accessor: its name comes from the accessor's
 * property, and it returns the accessor as its converter, the optional default, and no option.
 */
package unnamed

class PropertyField<Target, Type>
(
    /**
     * A [MutablePropertyAccessor] describing the property that backs
     * this field.
     */
    @JvmField val accessor: MutablePropertyAccessor,
    @JvmField val defaultValue: FieldDefault? = null
) : DefaultedField<Target, Type>() {
    /**
     * Computed once in the constructor; getName returns this cached value.
     */
    @JvmField
    val fieldName: String = accessor.property.name

    override fun option(): FieldOption? {
        return null
    }

    override fun accessor(): Converter {
        return accessor
    }

    override fun getDefaultValue(): Any? {
        return defaultValue
    }

    override fun getName(): String {
        return fieldName
    }
}
