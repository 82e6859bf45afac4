/*
 * Annotation for classes and types that names a DualAccessor subclass, defaulting to DualAccessor
 * itself.
 */
package unnamed

import kotlin.reflect.KClass

@MustBeDocumented
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
public annotation class ClassProvider(
    public val with: KClass<out DualAccessor> = DualAccessor::class,
)
