/*
 * Adapts a function reference with one String argument into a call to lookup on the bound
 * receiver. That receiver must be a LookupService.
 */
package unnamed

internal class DelegatedLookup(arity: Int, receiver: Any?, owner: Class<*>?, name: String?,
                               signature: String?, flags: Int) :
    AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), SingleArgFunction<String, List<String>> {
    override fun invoke(p0: String): List<String> {
        return (receiver as LookupService).lookup(p0)
    }
}
