/*
 * Class metadata built only from a Java class: asking for members throws, while equality, hashing
 * and toString use the Java class alone.
 */
package unnamed

import kotlin.reflect.KCallable

@TypeMarker
internal class ReflectionlessClass(override val jClass: Class<*>) : ClassMetadataBase {
    override val members: Collection<KCallable<*>>
        get() = throw ReflectionUnavailableError()

    override fun equals(other: Any?): Boolean =
        other is ReflectionlessClass && jClass == (other.jClass)

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = "$jClass (Kotlin reflection is not available)"
}
