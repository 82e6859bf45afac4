/*
 * Class that declares the Adapter.Delegate interface and adds no members of its own.
 */
package unnamed;

class ProviderAdapter implements ProviderSource.Adapter.Delegate {
}
