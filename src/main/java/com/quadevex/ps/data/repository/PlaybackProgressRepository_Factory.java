/*
 * Makes PlaybackProgressRepository from one PlaybackProgressDao provider, which is resolved on
 * every get call and handed to the constructor via newInstance.
 */
package com.quadevex.ps.data.repository;

import com.quadevex.ps.data.local.dao.PlaybackProgressDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton here is only recorded metadata. This class creates a new repository on each get, and
 * single-instance reuse comes from the component wrapping it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PlaybackProgressRepository_Factory implements Factory<PlaybackProgressRepository> {
  private final Provider<PlaybackProgressDao> playbackProgressDaoProvider;

  public PlaybackProgressRepository_Factory(
      Provider<PlaybackProgressDao> playbackProgressDaoProvider) {
    this.playbackProgressDaoProvider = playbackProgressDaoProvider;
  }

  @Override
  public PlaybackProgressRepository get() {
    return newInstance(playbackProgressDaoProvider.get());
  }

  public static PlaybackProgressRepository_Factory create(
      Provider<PlaybackProgressDao> playbackProgressDaoProvider) {
    return new PlaybackProgressRepository_Factory(playbackProgressDaoProvider);
  }

  /**
   * A static shortcut that takes a ready DAO and skips the provider.
   */
  public static PlaybackProgressRepository newInstance(PlaybackProgressDao playbackProgressDao) {
    return new PlaybackProgressRepository(playbackProgressDao);
  }
}
