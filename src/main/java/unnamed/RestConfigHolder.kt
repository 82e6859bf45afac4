/*
 * Subclass of EmptyRange3 that adds no members of its own.
 */
package unnamed

class RestConfigHolder : EmptyRange3()
