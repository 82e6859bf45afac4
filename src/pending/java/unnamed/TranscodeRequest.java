/*
 * A request builder whose equality also requires the other object to be a TranscodeRequest.
 */
package unnamed;

public final class TranscodeRequest<TranscodeType> extends BaseRequestBuilder<TranscodeRequest<TranscodeType>, TranscodeType> {
   @Override
   public final boolean equals(Object other) {
      return other instanceof TranscodeRequest && super.equals(other);
   }
}
