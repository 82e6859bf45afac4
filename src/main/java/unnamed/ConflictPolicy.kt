/*
 * Four named options for resolving a conflict, declared in fixed order.
 */
package unnamed

enum class ConflictPolicy {
    REPLACE,
    KEEP,
    UPDATE,
    CANCEL_AND_REENQUEUE
}
