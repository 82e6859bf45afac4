/*
 * A file-private class with no members, visible only within this file.
 */
package unnamed

private class Placeholder12
