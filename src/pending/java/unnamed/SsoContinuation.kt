/*
 * Reads a response body as SSO.Result, passing a null KType when typeOf throws.
 */
package unnamed

import kotlin.reflect.KType
import kotlin.reflect.typeOf

private suspend fun ssoResult(response: HttpResponseBase): SSO.Result {
  val type: KType? = try {
    typeOf<SSO.Result>()
  } catch (e: Throwable) {
    null
  }
  return response.call.bodyNullable(TypeInfo(SSO.Result::class, type)) as SSO.Result
}
