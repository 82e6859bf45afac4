/*
 * Package-private class that implements Placeholder with no members of its own.
 */
package unnamed;

class PlaceholderImpl3
implements Placeholder {
}
