/*
 * Generic Comparator implementation for values of any type T.
 */
package unnamed

class FunctionComparator<T>:
		Comparator<T> {
	override fun compare(o1: T, o2: T): Int {
		TODO()
	}
}
