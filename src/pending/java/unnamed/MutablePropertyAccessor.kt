/*
 * Converter over one mutable Kotlin property, named after that property, where decode differs from
 * encode by throwing IllegalStateException when the value is null.
 */
package unnamed

import kotlin.reflect.KMutableProperty1

class MutablePropertyAccessor<Object, Field>(private val property: KMutableProperty1<Object, Field>) :
    Converter<Object, Field> {


    override fun encode(owner: Object): Field {
        return property.get(owner)
    }


    override fun decode(owner: Object): Field {
        return property.get(owner) ?: throw IllegalStateException("Field ${property.name} is not set")
    }

    /**
     * Writes value only into a property that is currently null and returns null, also returns null
     * when the values are equal, and otherwise returns the kept current value, e.g. current 3 with
     * value 5 yields 3.
     */
    override fun transform(owner: Object, value: Field): Field? {
        val current = property.get(owner)
        if (current == null) {
            property.set(owner, value)
            return null
        } else if (current.equals(value)) {
            return null
        } else {
            return current
        }
    }

    override val name: String
        get() = property.name
}
