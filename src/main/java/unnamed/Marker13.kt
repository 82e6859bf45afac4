/*
 * A file-private interface with no members, usable only in this file.
 */
package unnamed

private interface Marker13
