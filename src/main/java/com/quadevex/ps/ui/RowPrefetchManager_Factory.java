/*
 * Supplies RowPrefetchManager instances to Dagger, resolving a Context from the stored provider on
 * each get() and passing it through newInstance to the manager's constructor.
 */
package com.quadevex.ps.ui;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RowPrefetchManager_Factory implements Factory<RowPrefetchManager> {
  private final Provider<Context> contextProvider;

  public RowPrefetchManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RowPrefetchManager get() {
    return newInstance(contextProvider.get());
  }

  public static RowPrefetchManager_Factory create(Provider<Context> contextProvider) {
    return new RowPrefetchManager_Factory(contextProvider);
  }

  public static RowPrefetchManager newInstance(Context context) {
    return new RowPrefetchManager(context);
  }
}
