/*
 * Singleton step that adds one element named nanoseconds, described by LongDescriptors.descriptor,
 * to the builder.
 */
package unnamed

@ClassMarker
internal object NanosecondsDescriptorBuilder : LambdaBase<Unit>(1), SingleArgFunction<DescriptorBuilder, Unit> {
    override operator fun invoke(builder: DescriptorBuilder) {
        builder.element("nanoseconds", LongDescriptors.descriptor, false)
    }
}
