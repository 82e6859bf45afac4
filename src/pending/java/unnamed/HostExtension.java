/*
 * Non-final, empty subclass of BaseHost that adds no members of its own.
 */
package unnamed;

public class HostExtension extends BaseHost {}
