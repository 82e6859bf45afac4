/*
 * Singleton format-builder step that appends the value of FormatParts.lazyPart to the scope it is
 * given.
 */
package unnamed

internal object AlternativeParsingLambda : (FormatBuilder.Scope) -> Unit {
    override fun invoke(p1: FormatBuilder.Scope) {
        p1.append(FormatParts.lazyPart.value)
    }
}
