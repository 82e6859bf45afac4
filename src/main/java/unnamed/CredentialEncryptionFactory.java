/*
 * Dagger factory for CredentialEncryption: get and newInstance both call the no-argument
 * constructor, and create hands out one shared factory held in the nested InstanceHolder class.
 */
package unnamed;

import com.quadevex.ps.data.security.CredentialEncryption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CredentialEncryptionFactory implements Factory<CredentialEncryption> {
  @Override
  public CredentialEncryption get() {
    // Each call yields a fresh CredentialEncryption; nothing is cached at this level.
    return newInstance();
  }

  public static CredentialEncryptionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CredentialEncryption newInstance() {
    return new CredentialEncryption();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, so every create() call returns this same
     * factory.
     */
    public static final CredentialEncryptionFactory INSTANCE = new CredentialEncryptionFactory();
  }
}
