/*
 * Abstract field whose string form reports its name and default value.
 */
package unnamed

abstract class DefaultedField<Target , Type>: Field<Target , Type> {
   final override fun toString(): String = "The field $name (default value is $defaultValue)"
}
