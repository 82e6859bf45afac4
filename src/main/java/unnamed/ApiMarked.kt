/*
 * Empty internal class that public inline code may reference through PublishedApi.
 */
package unnamed

@PublishedApi
internal class ApiMarked
