package unnamed

/**
 * Repeatable class-level marker; repeated uses are collected in [Container].
 */
@MustBeDocumented
@JvmRepeatable(RepeatableMarker2.Container::class)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@ExperimentalApi4
annotation class RepeatableMarker2 {
    /**
     * Container annotation that makes repeatable [RepeatableMarker2] annotation
     * possible.
     */
    @MustBeDocumented
    @Retention(AnnotationRetention.BINARY)
    @Target(AnnotationTarget.CLASS)
    @ExperimentalApi4
    annotation class Container(
        vararg val value: RepeatableMarker2
    )
}
