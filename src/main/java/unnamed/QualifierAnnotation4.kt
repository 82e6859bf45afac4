/*
 * Dependency-injection qualifier that is stored in binaries but not visible to runtime reflection.
 */
package unnamed

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@MustBeDocumented
@Qualifier
@Retention(value = AnnotationRetention.BINARY)
public annotation class QualifierAnnotation4
