/*
 * KTypeParameter whose name is always PluginConfigT and whose equality rests only on the
 * identifier object. Upper bounds are built on first access as a single nullable Any type and
 * cached in a volatile field. toString hands off to the nested renderer, which puts the variance
 * keyword in front of the name.
 */
package unnamed

import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KVariance
import kotlin.reflect.typeOf

@ExperimentalApi4
public class TypeParameterImpl public constructor (
    @JvmField val identifier: Any?,
    override val variance: KVariance
) : KTypeParameter {
    override val name: String
        get() = "PluginConfigT"

    @Volatile
    @JvmField
    var cachedUpperBounds: List<KType>? = null

    override val upperBounds: List<KType>
        get() {
            // Threads racing here may each build a list, but the lists are equal, and @Volatile
            // makes the cached one visible to other threads.
            var bounds = cachedUpperBounds
            if (bounds == null) {
                bounds = listOf(typeOf<Any?>())
                cachedUpperBounds = bounds
            }
            return bounds
        }

    override val isReified: Boolean
        get() = false

    override fun equals(other: Any?): Boolean = when {
        other !is TypeParameterImpl  -> (false)
        identifier == other.identifier -> (true)
        else                           -> (false)
    }

    /**
     * A null identifier hashes as 0, giving 749883007; this matches equals, which compares
     * identifiers only.
     */
    override fun hashCode(): Int = (identifier?.hashCode() ?: 0) * 31 + 749883007

    override fun toString(): String = TypeParameterCustomizer.render(this)

    object TypeParameterCustomizer{
        @JvmStatic
        fun render(templateParameter: KTypeParameter): String {
            val typedef:String =
                when(templateParameter.variance) {
                    KVariance.IN -> "in"
                    KVariance.INVARIANT -> ""
                    KVariance.OUT -> "out"
                }
            // Example: OUT variance gives "out PluginConfigT"; INVARIANT adds neither a keyword
            // nor a space, so the result is just "PluginConfigT".
            return buildString {
                if(typedef.isNotEmpty()){
                    append(typedef)
                    append(" ")
                }
                append(templateParameter.name)
            }
        }

    }
}
