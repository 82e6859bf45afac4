/*
 * Annotation kept at runtime for reflection, itself tagged with MetaQualifier.
 */
package unnamed

@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.RUNTIME)
@MetaQualifier
annotation class RuntimeMarker
