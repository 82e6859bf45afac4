/*
 * Runtime-retained, documented annotation with an empty @Target list, also marked with
 * MetaAnnotation and ApiMarker.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target()
@MetaAnnotation
@ApiMarker
annotation class EmptyTargetAnnotation
