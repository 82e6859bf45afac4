/*
 * Declares a final subclass of BaseFragment that adds no members of its own.
 */
package unnamed;

public final class ContentHost extends BaseFragment {}
