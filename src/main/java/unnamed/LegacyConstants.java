/*
 * Empty final class marked deprecated; it holds no constants or other members.
 */
package unnamed;

@Deprecated
public final class LegacyConstants
{
}
