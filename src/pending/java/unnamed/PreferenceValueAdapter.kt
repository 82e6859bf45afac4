/*
 * String-typed preference whose read and write each dispatch on a Kotlin class, matching it
 * against Int, Long, String, Float, Double and Boolean and rejecting any other with
 * IllegalArgumentException.
 */
package unnamed

import kotlin.reflect.KClass

internal class PreferenceValueAdapter : TypedPreference<String>() {
    override fun readProperty(key: String): String {
        // The class is fixed to String::class, matching the type argument, so this when takes its
        // String branch.
        val kClass: KClass<*> = String::class
        return when (kClass) {
            Int::class -> throw NullPointerException()
            Long::class -> throw NullPointerException()
            String::class -> throw NullPointerException()
            Float::class -> throw NullPointerException()
            Double::class -> throw NullPointerException()
            Boolean::class -> throw NullPointerException()
            else -> throw IllegalArgumentException("Invalid type!")
        }
    }

    override fun writeProperty(value: String, key: String) {
        // The class is the same fixed String::class as in readProperty, so writes take the String
        // branch and never reach else.
        val kClass: KClass<*> = String::class
        when (kClass) {
            Int::class -> {
                value as Int
                throw NullPointerException()
            }
            Long::class -> {
                value as Long
                throw NullPointerException()
            }
            String::class -> throw NullPointerException()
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
