package unnamed

/** Marks a class as internal to the app; it carries no behaviour. */
@Retention(AnnotationRetention.BINARY)
annotation class Internal
