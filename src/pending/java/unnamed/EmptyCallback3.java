package unnamed;

/**
 * Adds nothing beyond the sv7 type itself.
 */
public final class EmptyCallback3 implements sv7 {}
