/*
 * Package-private subclass of DialogBase that adds no members of its own.
 */
package unnamed;

class ContentHolder extends DialogBase {}
