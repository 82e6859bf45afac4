/*
 * Implements a Double-valued property delegate whose read and write each pick a branch by a KClass
 * held in a local value. Because that value is always Double::class, both methods end in the
 * Double branch and throw NullPointerException, so no value is returned or stored; a class outside
 * the six listed would reach the IllegalArgumentException branch instead.
 */
package unnamed

import kotlin.reflect.KClass

internal class DoublePreferenceType : PropertyDelegate<Double>() {
    override fun readProperty(key: String): Double {
        // Fixed to Double::class, so the when below always selects the Double branch.
        val type: KClass<*> = Double::class
        return when (type) {
            Int::class -> throw NullPointerException()
            Long::class -> throw NullPointerException()
            String::class -> throw NullPointerException()
            Float::class -> throw NullPointerException()
            Double::class -> throw NullPointerException()
            Boolean::class -> throw NullPointerException()
            else -> throw IllegalArgumentException("Invalid type!")
        }
    }

    override fun writeProperty(value: Double, key: String) {
        // Same fixed class as readProperty, so the Double branch runs with no cast of value.
        val type: KClass<*> = Double::class
        when (type) {
            Int::class -> {
                value as Int
                throw NullPointerException()
            }
            Long::class -> {
                value as Long
                throw NullPointerException()
            }
            String::class -> {
                value as String
                throw NullPointerException()
            }
            Float::class -> {
                value as Float
                throw NullPointerException()
            }
            Double::class -> throw NullPointerException()
            Boolean::class -> {
                value as Boolean
                throw NullPointerException()
            }
            else -> throw IllegalArgumentException("Invalid type!")
        }
    }
}
