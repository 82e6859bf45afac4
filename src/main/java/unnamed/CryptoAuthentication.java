/*
 * Deprecated, library-group-only types for crypto-backed authentication: a CryptoObject wraps one
 * primitive, an AuthenticationResult carries that object, and an AuthenticationCallback receives
 * error, help, success and failure events.
 */
package unnamed;

import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

@Deprecated
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CryptoAuthentication {

  // Wraps exactly one of a signature, cipher or MAC.
  public static class CryptoObject {

    /**
     * Non-null only when the Signature constructor was used; the other two fields are then null.
     */
    public final Signature mSignature;

    public final Cipher mCipher;

    public final Mac mMac;

    public CryptoObject(Signature signature) {
      mSignature = signature;
      mCipher = null;
      mMac = null;
    }

    public CryptoObject(Cipher cipher) {
      mCipher = cipher;
      mSignature = null;
      mMac = null;
    }

    public CryptoObject(Mac mac) {
      mMac = mac;
      mCipher = null;
      mSignature = null;
    }
  }

  /**
   * Carries the CryptoObject given to its constructor back to the callback on success.
   */
  public final static class AuthenticationResult {

    public final CryptoObject mCryptoObject;

    public AuthenticationResult(CryptoObject crypto) {
      mCryptoObject = crypto;
    }
  }

  /**
   * Has no members.
   */
  @RequiresApi
  public static class PromptOptions {

  }

  /**
   * Every event method has an empty body, so a subclass overrides only the events it needs.
   */
  public abstract static class AuthenticationCallback {

    public AuthenticationCallback() {

    }

    public void onAuthenticationError(int errorCode, CharSequence errString) {

    }

    public void onAuthenticationHelp(CharSequence helpString) {

    }

    public void onAuthenticationSucceeded(AuthenticationResult result) {

    }

    public void onAuthenticationFailed() {

    }
  }
}
