/*
 * Internal class adding no members to what PlaceholderSubclass2 provides.
 */
package unnamed

internal class FreshConfig : PlaceholderSubclass2()
