/*
 * Empty final class typed as a LayoutBinding, with no views or members.
 */
package unnamed;

public final class PlaceholderHolder5 implements LayoutBinding {

}
