/*
 * Final implementation of the lka interface that declares no members or state.
 */
package unnamed;

public final class EmptyHandle implements lka {

}
