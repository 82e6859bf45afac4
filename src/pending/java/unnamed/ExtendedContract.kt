/*
 * Declares an interface extending j35 that adds no members of its own.
 */
package unnamed

interface ExtendedContract : j35
