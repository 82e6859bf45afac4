/*
 * AutoValue type whose static registry maps both EncoderConfig and EncodedMarker to the single
 * JSON encoder instance, built once at class load.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@EncodableType
@AutoValue
public abstract class EncoderConfig {

  public static final EncoderRegistry registry;

  static {
    RegistryBuilder builder = new RegistryBuilder();
    JsonEncoders.Encoder encoder = JsonEncoders.Encoder.INSTANCE;
    // Both types share one encoder, so the registry holds exactly two entries.
    builder.registerEncoder(EncoderConfig.class, encoder);
    builder.registerEncoder(EncodedMarker.class, encoder);
    registry = builder.build();
  }

  @AutoValue.Builder
  public abstract static class Builder {}
}
