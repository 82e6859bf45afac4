package unnamed

/**
 * SOURCE retention means the compiler drops this annotation; it is absent from class files.
 */
@Documented2
@Retention(AnnotationRetention.SOURCE)
annotation class Marker11
