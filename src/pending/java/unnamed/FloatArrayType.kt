/*
 * A subclass of nj7 specialized to FloatArray, adding no members.
 */
package unnamed

class FloatArrayType : nj7<FloatArray>()
