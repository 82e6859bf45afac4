/*
 * Final subclass of SubclassHolderBase with an empty body.
 */
package unnamed;

public final class SubclassHolder extends SubclassHolderBase {}
