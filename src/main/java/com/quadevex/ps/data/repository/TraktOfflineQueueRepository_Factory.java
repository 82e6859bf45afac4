/*
 * Supplies TraktOfflineQueueRepository instances for Dagger from an application context provider
 * and a pending-action DAO provider. The constructor stores both unresolved. get() resolves the
 * context first, then the DAO, and passes them to newInstance, which callers can also use directly
 * when both values are already at hand.
 */
package com.quadevex.ps.data.repository;

import android.content.Context;

import com.quadevex.ps.data.local.dao.PendingTraktActionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ApplicationContext qualifier marks which Context binding is injected. Each get() still
 * produces a new repository, so this class keeps no shared instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TraktOfflineQueueRepository_Factory implements Factory<TraktOfflineQueueRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<PendingTraktActionDao> pendingActionDaoProvider;

  public TraktOfflineQueueRepository_Factory(Provider<Context> contextProvider,
      Provider<PendingTraktActionDao> pendingActionDaoProvider) {
    this.contextProvider = contextProvider;
    this.pendingActionDaoProvider = pendingActionDaoProvider;
  }

  @Override
  public TraktOfflineQueueRepository get() {
    return newInstance(contextProvider.get(), pendingActionDaoProvider.get());
  }

  public static TraktOfflineQueueRepository_Factory create(Provider<Context> contextProvider,
      Provider<PendingTraktActionDao> pendingActionDaoProvider) {
    return new TraktOfflineQueueRepository_Factory(contextProvider, pendingActionDaoProvider);
  }

  public static TraktOfflineQueueRepository newInstance(Context context,
      PendingTraktActionDao pendingActionDao) {
    return new TraktOfflineQueueRepository(context, pendingActionDao);
  }
}
