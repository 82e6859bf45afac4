/*
 * Wraps an array in an ArrayIterator, exposed as a plain Iterator.
 */
package unnamed

fun <T> arrayIterator(array: Array<T>): Iterator<T> = ArrayIterator(array)
