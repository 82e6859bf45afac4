/*
 * Declares a CharArray serializer on AbstractArraySerializer, adding no members.
 */
package unnamed

class CharArraySerializer : AbstractArraySerializer<CharArray>()
