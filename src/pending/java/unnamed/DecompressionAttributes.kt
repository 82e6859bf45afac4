/*
 * Declares a private typed key for a list of strings.
 */
@file:JvmName("DecompressionAttributes")

package unnamed

import kotlin.reflect.typeOf

private val DecompressionListAttribute: TypedKey<List<String>> =
    TypedKey(
        "DecompressionListAttribute",
        TypeDescriptor(
            List::class,
            try {
                typeOf<MutableList<String>>()
            } catch (e: Throwable) {
                null
            },
        ),
    )
