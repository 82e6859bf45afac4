package unnamed;

/**
 * Inherits everything from q5a and declares no members of its own.
 */
public final class EmptyPlaceholder2 extends q5a {}
