/*
 * Abstract PropertyMapping base whose property() returns null; subclasses cannot override these
 * three members.
 */
package unnamed

abstract class ResolvableTarget<Target> : PropertyMapping<Target> {

    final override fun accessor(): PropertyAccessor = throw NullPointerException()
    final override fun defaultValue(): PropertyDefault = throw NullPointerException()
    final override fun property(): ConfigProperty? = null
}
