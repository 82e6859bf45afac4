/*
 * Subclass of ProviderViewModelBase that adds no members of its own.
 */
package unnamed;

public class ProviderViewModel extends ProviderViewModelBase {}
