/*
 * Appends a colon to the builder scope, followed by FormatBuilder.Part's output.
 */
package unnamed

internal object ColonSuffixAction : SingleArgFunction<FormatBuilder.Scope, Unit> {
    override fun invoke(builder: FormatBuilder.Scope) {
       builder.appendChar(':')
       FormatBuilder.Part.appendTo(builder)
    }
}
