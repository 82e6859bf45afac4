/*
 * Provides one shared Reporter instance that declares no members of its own.
 */
package unnamed

object DefaultReporter : Reporter
