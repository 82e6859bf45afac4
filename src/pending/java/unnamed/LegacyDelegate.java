/*
 * Empty subclass of DelegateBase with no members of its own.
 */
package unnamed;

class LegacyDelegate extends DelegateBase {
}
