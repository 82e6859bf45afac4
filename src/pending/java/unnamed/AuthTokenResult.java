/*
 * Immutable value holding a token string, its expiration timestamp and a response code, with
 * value-based equals, hashCode and toString. The nested builder requires the timestamp to be set
 * before it builds.
 */
package unnamed;

final class AuthTokenResult extends AuthToken
{
   public final String token;
   public final long expirationTimestamp;
   public final ResponseCode responseCode;

   @Override
   public final ResponseCode getResponseCode ()
   {
      return responseCode;
   }

   @Override
   public final String getToken ()
   {
      return token;
   }

   @Override
   public final long getTokenExpirationTimestamp ()
   {
      return expirationTimestamp;
   }

   @Override
   public final boolean equals (Object obj)
   {
      if (obj == this)
      {
         return true;
      }
      else if (obj instanceof AuthToken)
      {
         AuthToken other = (AuthToken) obj;
         String str = token;
         // Accepts any AuthToken and compares through its getters; token and response code may
         // both be null.
         if ((str == null ? other.getToken() == null : str.equals (other.getToken())) && expirationTimestamp == other.getTokenExpirationTimestamp())
         {
            ResponseCode responseCode = this.responseCode;
            ResponseCode otherCode = other.getResponseCode();
            if (responseCode == null ? otherCode == null : responseCode.equals (otherCode))
            {
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final int hashCode ()
   {
      String str = token;
      // Each field is folded in with xor and then multiplied by 1000003. The long becomes an int
      // by xoring its high and low halves, e.g. 0x100000002 gives 1 ^ 2 = 3.
      int hashCode = (((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003) ^ ((int) (expirationTimestamp >>> 32 ^ expirationTimestamp));
      ResponseCode responseCode = this.responseCode;
      return (responseCode != null ? responseCode.hashCode() : 0) ^ (hashCode * 1000003);
   }

   @Override
   public final String toString ()
   {
      return "TokenResult{token=" + token + ", tokenExpirationTimestamp=" + expirationTimestamp + ", responseCode=" + responseCode + "}";
   }

   public AuthTokenResult (String token, long expirationTimestamp, ResponseCode responseCode)
   {
      this.token = token;
      this.expirationTimestamp = expirationTimestamp;
      this.responseCode = responseCode;
   }

   public static final class AuthTokenResultBuilder extends AuthToken.Builder
   {
      public String token;
      /**
       * Boxed so that an unset timestamp is null and can be reported as missing; token and
       * response code are optional.
       */
      public Long expirationTimestamp;
      public AuthToken.ResponseCode responseCode;

      @Override
      public final AuthToken build ()
      {
         // Collects the names of missing required properties, which here can only be the
         // timestamp. An unset timestamp throws "Missing required properties:
         // tokenExpirationTimestamp".
         String concat = expirationTimestamp == null ? " tokenExpirationTimestamp" : "";
         if (concat.isEmpty())
         {
            return new AuthTokenResult (token, expirationTimestamp.longValue(), responseCode);
         }
         throw new IllegalStateException ("Missing required properties:".concat (concat));
      }
   }
}
