/*
 * Holds the platform line separator, read once from system properties.
 */
package unnamed

private object LineSeparatorHolder {
    val instance: String = System.getProperty("line.separator")!!
}
