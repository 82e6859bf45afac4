/*
 * Fingerprint authentication callback. On success, it converts the platform crypto object into the
 * helper's own wrapper and builds an AuthResult from it.
 */
package unnamed;

import android.hardware.fingerprint.FingerprintManager;

class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {

  @Override
  public final void onAuthenticationError(int i, CharSequence charSequence) {
    throw null;
  }

  @Override
  public final void onAuthenticationFailed() {
    throw null;
  }

  @Override
  public final void onAuthenticationHelp(int i, CharSequence charSequence) {
    throw null;
  }

  @Override
  public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authenticationResult) {
    FingerprintManager.CryptoObject cryptoObject = authenticationResult.getCryptoObject();
    FingerprintHelper.CryptoWrapper cryptoObject2 = null;
    // Checks the cipher first, then the signature, then the MAC, and wraps only the first one that
    // is non-null. A result without a crypto object, or with none of the three, leaves the wrapper
    // null.
    if (cryptoObject != null) {
      if (cryptoObject.getCipher() != null) {
        cryptoObject2 = new FingerprintHelper.CryptoWrapper(cryptoObject.getCipher());
      } else if (cryptoObject.getSignature() != null) {
        cryptoObject2 = new FingerprintHelper.CryptoWrapper(cryptoObject.getSignature());
      } else if (cryptoObject.getMac() != null) {
        cryptoObject2 = new FingerprintHelper.CryptoWrapper(cryptoObject.getMac());
      }
    }
    new FingerprintHelper.AuthResult(cryptoObject2);
    throw null;
  }
}
