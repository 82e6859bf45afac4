/*
 * Creates an UploadJobScheduler from a context, an event store and a retry policy drawn from its
 * providers.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

@FactoryQualifiers
@FactoryScope
@GeneratedBinding
public final class ContextBoundFactory implements TypedProvider {
  public final Provider contextProvider;

  public final Provider bindingProvider;

  public final RetryPolicyProvider settingsProvider;

  // The time source is accepted but not used.
  public ContextBoundFactory(Provider contextProvider,
      Provider bindingProvider, RetryPolicyProvider settingsProvider,
      TimeSource extra) {
    this.contextProvider = contextProvider;
    this.bindingProvider = bindingProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Each call fetches values from all three providers and builds a new scheduler. The raw
   * providers are cast, so a provider that supplies the wrong type fails with a
   * ClassCastException.
   */
  @Override
  public final Object get() {
    Context context = (Context) contextProvider.get();
    EventRecordStore eventStore = (EventRecordStore) bindingProvider.get();
    JobRetryPolicy retryPolicy = (JobRetryPolicy) settingsProvider.get();
    return new UploadJobScheduler(context, eventStore, retryPolicy);
  }
}
