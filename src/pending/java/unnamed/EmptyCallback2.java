/*
 * Empty class implementing lka, with no members of its own.
 */
package unnamed;

public final class EmptyCallback2 implements lka
{
}
