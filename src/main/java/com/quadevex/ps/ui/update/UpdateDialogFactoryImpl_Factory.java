/*
 * Builds UpdateDialogFactoryImpl objects for Dagger, each wrapping an UpdateDownloadManager
 * resolved at build time. create wraps a provider in a factory, get resolves the dependency and
 * delegates to newInstance, and newInstance can be called directly when a manager is already at
 * hand.
 */
package com.quadevex.ps.ui.update;

import com.quadevex.ps.update.UpdateDownloadManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata; get still constructs a new object on every
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UpdateDialogFactoryImpl_Factory implements Factory<UpdateDialogFactoryImpl> {
  private final Provider<UpdateDownloadManager> downloadManagerProvider;

  public UpdateDialogFactoryImpl_Factory(
      Provider<UpdateDownloadManager> downloadManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public UpdateDialogFactoryImpl get() {
    return newInstance(downloadManagerProvider.get());
  }

  public static UpdateDialogFactoryImpl_Factory create(
      Provider<UpdateDownloadManager> downloadManagerProvider) {
    return new UpdateDialogFactoryImpl_Factory(downloadManagerProvider);
  }

  public static UpdateDialogFactoryImpl newInstance(UpdateDownloadManager downloadManager) {
    return new UpdateDialogFactoryImpl(downloadManager);
  }
}
