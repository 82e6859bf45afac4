/*
 * Subclass of BufferedSourceBase that adds no members and takes no constructor arguments.
 */
package unnamed

class BufferedSourceImpl : BufferedSourceBase()
