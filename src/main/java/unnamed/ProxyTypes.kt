/*
 * Declares an empty public class that has no members or behaviour.
 */
package unnamed

class ProxyTypes
