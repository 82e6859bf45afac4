/*
 * Function type with eleven typed parameters returning R; it declares no members of its own.
 */
package unnamed

interface ElevenArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, out R> : Function<R>
