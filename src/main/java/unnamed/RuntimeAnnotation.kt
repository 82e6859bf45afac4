/*
 * Annotation without parameters, kept at run time for reflection.
 */
package unnamed

@Retention(AnnotationRetention.RUNTIME)
annotation class RuntimeAnnotation
