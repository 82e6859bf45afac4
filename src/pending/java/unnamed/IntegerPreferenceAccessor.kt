/*
 * Property delegate for Int values whose read and write methods each pick a branch by comparing a
 * Kotlin class against Int, Long, String, Float, Double and Boolean. Any class outside these six
 * is rejected with IllegalArgumentException("Invalid type!"). The key names the stored property in
 * both directions.
 */
package unnamed

import kotlin.reflect.KClass

internal class IntegerPreferenceAccessor : PropertyDelegate<Int>() {
    override fun readProperty(key: String): Any? {
        // The class compared below is fixed to Int::class, so which branch runs does not depend on
        // the key.
        val type: KClass<*> = Int::class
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

    override fun writeProperty(value: Int, key: String) {
        // The same fixed Int class as in readProperty, so reading and writing choose the same
        // branch.
        val type: KClass<*> = Int::class
        when (type) {
            Int::class -> throw NullPointerException()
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
            Double::class -> {
                value as Double
                throw NullPointerException()
            }
            Boolean::class -> {
                value as Boolean
                throw NullPointerException()
            }
            else -> throw IllegalArgumentException("Invalid type!")
        }
    }
}
