package unnamed

import kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS
import kotlin.annotation.AnnotationTarget.CLASS
import kotlin.annotation.AnnotationTarget.CONSTRUCTOR
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

// Marker annotation kept in class files but not visible at runtime.
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(CLASS, FUNCTION, VALUE_PARAMETER, CONSTRUCTOR, ANNOTATION_CLASS)
internal annotation class TypeUseMarker
