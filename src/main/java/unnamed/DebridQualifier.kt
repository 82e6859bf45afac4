/*
 * Injection qualifier annotation, stored in class files but invisible to runtime reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@javax.inject.Qualifier
annotation class DebridQualifier
