/*
 * Adapted function reference to String.toString typed as Function1. The shared STRING_TO_STRING
 * instance returns the same text it is given.
 */
package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference

internal class StringToStringReference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : AdaptedFunctionReference(arity, owner, name, signature, flags), Function1<String, String> {
    override fun invoke(p0: String): String {
        return p0.toString()
    }

    companion object {
        @JvmField
        val STRING_TO_STRING = StringToStringReference(1, String::class.java, "toString", "toString()Ljava/lang/String;", 0)
    }
}
