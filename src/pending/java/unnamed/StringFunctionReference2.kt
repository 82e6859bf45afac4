/*
 * A string-to-string function that looks up its argument through the receiver, which must be a
 * LookupService.
 */
package unnamed

internal class StringFunctionReference2 protected constructor() :
    us3(0, null, null, null, 0), (String) -> String {
    public override fun invoke(p0: String): String {
        return (receiver as LookupService).lookup(p0)
    }
}
