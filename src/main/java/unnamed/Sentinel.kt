/*
 * Declares an internal interface with no members, usable only within the module.
 */
package unnamed

internal interface Sentinel
