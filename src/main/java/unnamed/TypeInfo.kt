/*
 * Pairs a class with an optional Kotlin type. When either instance has a Kotlin type, two
 * instances are equal only if their Kotlin types match. When neither has one, they are compared by
 * class, and hashCode follows the same choice.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType

public class TypeInfo(
    val type: KClass<*>,
    val kotlinType: KType? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeInfo) return false
        // Without Kotlin types on both sides, the classes decide
        if (kotlinType == null && other.kotlinType == null) return type == other.type
        return kotlinType == other.kotlinType
    }

    override fun hashCode(): Int = kotlinType?.hashCode() ?: type.hashCode()

    override fun toString(): String = "TypeInfo(${kotlinType ?: type})"
}
