/*
 * Pairs an untyped response value with the type it is expected to have.
 */
package unnamed

import unnamed.TypeInfo

data class HttpResponseContainer(
    val expectedType: TypeInfo,
    val response: Any
)
