/*
 * Lifecycle callback that, on destroy, removes its lifecycle from the registry's requestManagers
 * so the registry stops tracking it; start and stop do nothing.
 */
package unnamed;

class LifecycleRegistration implements LifecycleCallback
{
  public final androidx.lifecycle.k lifecycle;
  public final RequestManagerStore registry;
  
  public LifecycleRegistration(final RequestManagerStore registry, final androidx.lifecycle.k lifecycle) {
    this.registry = registry;
    this.lifecycle = lifecycle;
  }
  
  @Override
  public final void onDestroy() {
    this.registry.requestManagers.remove(this.lifecycle);
  }
  
  @Override
  public final void onStart() {
  }
  
  @Override
  public final void onStop() {
  }
}
