/*
 * Package-private final class implementing yl2, with no members of its own.
 */
package unnamed;

final class DefaultCallbackHolder implements yl2 {}
