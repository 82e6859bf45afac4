/*
 * Serializable generic class over an enum type, holding an empty nested singleton.
 */
package unnamed

import java.io.Serializable

internal class SerializedEnum<E : Enum<E>> : Serializable {
    object Holder
}
