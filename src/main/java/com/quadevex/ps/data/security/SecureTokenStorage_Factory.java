/*
 * Builds SecureTokenStorage from a SharedPreferences binding. get() resolves the preferences
 * through the stored provider and passes them to the constructor via newInstance.
 */
package com.quadevex.ps.data.security;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SecureTokenStorage_Factory implements Factory<SecureTokenStorage> {
  private final Provider<SharedPreferences> encryptedPrefsProvider;

  public SecureTokenStorage_Factory(Provider<SharedPreferences> encryptedPrefsProvider) {
    this.encryptedPrefsProvider = encryptedPrefsProvider;
  }

  @Override
  public SecureTokenStorage get() {
    return newInstance(encryptedPrefsProvider.get());
  }

  public static SecureTokenStorage_Factory create(
      Provider<SharedPreferences> encryptedPrefsProvider) {
    return new SecureTokenStorage_Factory(encryptedPrefsProvider);
  }

  public static SecureTokenStorage newInstance(SharedPreferences encryptedPrefs) {
    return new SecureTokenStorage(encryptedPrefs);
  }
}
