/*
 * Fixes CapturedType's argument to int[], readable through this class's generic superclass.
 */
package unnamed;

class IntArrayTypeToken extends CapturedType<int[]> {
}
