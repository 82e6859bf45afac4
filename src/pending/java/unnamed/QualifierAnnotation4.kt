package unnamed

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Documented2
@Qualifier
@Retention(value = AnnotationRetention.BINARY)
public annotation class QualifierAnnotation4
