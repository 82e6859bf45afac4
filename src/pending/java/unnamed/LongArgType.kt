/*
 * Long-typed PropertyDelegate whose read and write paths dispatch on the fixed class Long::class.
 * No branch of either method returns a value. The six listed classes throw NullPointerException,
 * and any other class throws IllegalArgumentException.
 */
package unnamed

import kotlin.reflect.KClass

@Internal
internal class LongArgType : PropertyDelegate<Long>() {
    override fun readProperty(key: String): Long {
        val clazz: KClass<*> = Long::class
        // clazz is always Long::class, so the Long branch is the one taken at run time.
        return if (clazz == Int::class) {
            throw NullPointerException()
        } else if (clazz == Long::class) {
            throw NullPointerException()
        } else if (clazz == String::class) {
            throw NullPointerException()
        } else if (clazz == Float::class) {
            throw NullPointerException()
        } else if (clazz == Double::class) {
            throw NullPointerException()
        } else if (clazz == Boolean::class) {
            throw NullPointerException()
        } else {
            // Reached only for classes outside the six listed.
            throw IllegalArgumentException("Invalid type!")
        }
    }

    override fun writeProperty(
        thisRef: Any?,
        property: String,
    ) {
        // The cast runs before the when, so a null or non-Long thisRef fails here before any
        // branch is chosen.
        val value = thisRef as Long
        val clazz: KClass<*> = Long::class
        // Same constant dispatch as readProperty, so only the Long branch is entered.
        when (clazz) {
            Int::class -> {
                val value = thisRef as Int
                throw NullPointerException()
            }

            Long::class -> {
                throw NullPointerException()
            }

            String::class -> {
                val value = thisRef as String
                throw NullPointerException()
            }

            Float::class -> {
                val value = thisRef as Float
                throw NullPointerException()
            }

            Double::class -> {
                val value = thisRef as Double
                throw NullPointerException()
            }

            Boolean::class -> {
                val value = thisRef as Boolean
                throw NullPointerException()
            }

            else -> throw IllegalArgumentException("Invalid type!")
        }
    }
}
