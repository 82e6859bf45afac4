/*
 * Configures an optional builder by calling appendComponent, then parseWithString with
 * InnerFormatBlock.
 */
package unnamed

internal val ConfigureOptionalBlock: (Describable.OptionalBuilder) -> Unit = {
            it: Describable.OptionalBuilder ->
                it.appendComponent()
        it.parseWithString("", InnerFormatBlock)}
