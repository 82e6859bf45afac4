/*
 * Public class with no members, marked with the Obsolete1 annotation.
 */
package unnamed

@Obsolete1
public class UnusedHolder4
