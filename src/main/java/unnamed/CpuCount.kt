/*
 * Holds the processor count the Java runtime reports as available.
 */
package unnamed

internal object CpuCount {
    val PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors()
}
