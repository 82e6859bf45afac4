/*
 * Source-retained annotation whose empty target list leaves no element it can annotate.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Export
@ExperimentalApi4
@Retention(AnnotationRetention.SOURCE)
@Target()
public annotation class MarkerAnnotation11 {
}
