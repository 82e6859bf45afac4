package unnamed

/**
 * Repeatable class-level marker; repeated uses are collected in [Container].
 */
@Documented2
@JvmRepeatable(RepeatableMarker2.Container::class)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@ExperimentalApi4
annotation class RepeatableMarker2 {
    /**
     * Container annotation that makes repeatable [RepeatableMarker2] annotation
     * possible.
     */
    @Documented2
    @Retention(AnnotationRetention.BINARY)
    @Target(AnnotationTarget.CLASS)
    @ExperimentalApi4
    annotation class Container(
        vararg val value: RepeatableMarker2
    )
}
