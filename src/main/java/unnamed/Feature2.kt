/*
 * Defines a class annotation that can be repeated on one class and is kept in class files but not
 * exposed to runtime reflection.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.jvm.JvmRepeatable

@JvmRepeatable(Feature2.Container::class)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class Feature2 {
    /**
     * Holds the repeated Feature2 instances in its vararg value, as JvmRepeatable requires.
     */
    @Retention(AnnotationRetention.BINARY)
    @Target(AnnotationTarget.CLASS)
    public annotation class Container(
        public vararg val value: Feature2
    )
}
