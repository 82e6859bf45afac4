/*
 * Builder step that appends a default field, then a field, then a field padded with Policy.ZERO,
 * in that order.
 */
package unnamed

internal object BuildConfigLambda : LambdaBase<Unit>(1), SingleArgFunction<Describable.Builder, Unit> {
    override fun invoke(block: Describable.Builder) {
        block.appendDefaultField()
        block.appendField()
        block.appendPaddedField(Policy.ZERO)
    }
}
