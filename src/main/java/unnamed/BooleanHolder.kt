/*
 * Holds one read-only Boolean flag, enabled, set once at construction.
 */
package unnamed

class BooleanHolder(
    val enabled: Boolean
)
