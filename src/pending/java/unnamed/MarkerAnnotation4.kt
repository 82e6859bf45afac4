package unnamed

@Documented2
@Retention(AnnotationRetention.BINARY)
@Target()
@ExperimentalApi4
annotation class MarkerAnnotation4(
)
