/*
 * Turns an element into text, writing "(this)" when the element is the parent object itself.
 */
package unnamed

internal class ToStringTransform(val parent: Any) : Function1<Any?, CharSequence> {
    override fun invoke(element: Any?): CharSequence = if (element === parent) "(this)" else element.toString()
}
