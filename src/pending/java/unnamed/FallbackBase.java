/*
 * Public subclass of ProgressHelperLayout that adds no members.
 */
package unnamed;

public class FallbackBase extends ProgressHelperLayout {
}
