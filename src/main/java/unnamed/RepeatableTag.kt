/*
 * Class-level marker annotation kept in class files, usable several times per class.
 */
package unnamed

@Repeatable
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
public annotation class RepeatableTag
