/*
 * Generic interface with two type parameters that adds nothing to SessionOutPut.
 */
package unnamed

public interface TwoParamMarker<P, Q> : SessionOutPut
