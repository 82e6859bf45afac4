/*
 * Argument check rejecting parallelism below 1 with IllegalArgumentException naming the value.
 */
@file:Internal

package unnamed

fun requirePositiveParallelism(parallelism: Int) {
    if (parallelism < 1) {
        throw IllegalArgumentException("Expected positive parallelism level, but got $parallelism".toString())
    }
}
