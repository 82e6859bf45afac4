package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Wraps a [KType]; wrappers of equal types are equal only when both classifiers
 * are classes with the same Java class.
 */
internal data class KTypeWrapper(val origin: KType) : KType by origin {
    /**
     * True only for another KTypeWrapper whose origin is equal and whose classifiers are both
     * KClasses with the same Java class. A non-class classifier is never equal, even to the same
     * instance.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false

        val otherOrigin = (other as? KTypeWrapper)?.origin

        if (origin != otherOrigin) return false

        val originClass = this.origin.classifier as? KClass<*> ?: return false
        val otherClass = (other as? KType)?.classifier as? KClass<*> ?: return false
        return originClass.java == otherClass.java

    }

    /**
     * Hashes the origin alone, so equal wrappers share a hash.
     */
    override fun hashCode(): Int {
        return origin.hashCode()
    }

    override fun toString(): String {
        return "KTypeWrapper: ${origin}"
    }
}
