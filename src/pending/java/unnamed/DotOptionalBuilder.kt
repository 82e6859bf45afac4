/*
 * Singleton lambda that appends a '.' to a section builder, then a fraction field with bounds 1
 * and 9.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class DotOptionalBuilder(arity: Int) : Lambda<Unit>(arity), Function1<Describable.SectionBuilder, Unit> {
    override fun invoke(builder: Describable.SectionBuilder) {
        // The SectionBuilder is used through its FractionBuilder type to reach appendFraction.
        val describeCompoundString: Describable.FractionBuilder = builder
        describeCompoundString.appendChar('.')
        describeCompoundString.appendFraction(1, 9)
    }

    companion object {
        @JvmField
        val INSTANCE: DotOptionalBuilder = DotOptionalBuilder(1)
    }
}
