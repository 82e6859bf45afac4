package unnamed

/**
 * BINARY retention keeps it in class files but hides it from reflection.
 */
@Documented2
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
@ExperimentalApi4
@Marked
annotation class MethodAnnotation4
