/*
 * Declares an empty class, ConcurrentExecutionEnabled, which has no members.
 */
package unnamed

class ConcurrentExecutionEnabled
