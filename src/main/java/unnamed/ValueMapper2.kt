/*
 * A generic interface with no members and two type parameters, T and R.
 */
package unnamed

interface ValueMapper2<T, R>
