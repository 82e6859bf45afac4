/*
 * Package-private generic interface that declares no members beyond its type parameter T.
 */
package unnamed;

interface Tagged<T>
{
}
