package unnamed

/**
 * BINARY retention keeps it in class files but hides it from runtime reflection.
 */
@Retention(AnnotationRetention.BINARY)
@ExperimentalApi4
@Target(AnnotationTarget.CLASS)
annotation class MarkerAnnotation2
