/*
 * Holds ten final colour-appearance parameters plus one shared DEFAULT, built once in the static
 * block from ColorScience's background luminance, white point and RGB transform. The block maps
 * the white point into RGB and derives a clamped discount factor and per-channel gains. It also
 * derives a luminance-adaptation factor and background terms, then compresses the adapted white to
 * obtain achromaticA.
 */
package unnamed;

final class ViewingConditions {
  static final ViewingConditions DEFAULT;

  public final float adaptingLuminance;
  public final float achromaticA;
  public final float nbbFactor;
  public final float ncFactor;
  public final float chromaticInduction;
  public final float surroundFactor;
  /**
   * The array is stored as given, so changing it later through another reference also changes this
   * object.
   */
  public final float[] rgbFactors;
  public final float flareFactor;
  public final float kFactor;
  public final float zFactor;

  static {
    // Luminance of the adapting field, derived from the background luminance.
    float luminance = (float) (ColorScience.backgroundLuminance() * 63.66197723675813 / 100.0);
    float[] whitePoint = ColorScience.whitePoint;
    float[][] matrix = ColorScience.rgbTransform;

    // Derived white values
    float rW = matrix[0][0] * whitePoint[0] + matrix[0][1] * whitePoint[1] + matrix[0][2] * whitePoint[2];
    float gW = matrix[1][0] * whitePoint[0] + matrix[1][1] * whitePoint[1] + matrix[1][2] * whitePoint[2];
    float bW = matrix[2][0] * whitePoint[0] + matrix[2][1] * whitePoint[1] + matrix[2][2] * whitePoint[2];

    // The condition compares two constants and is always true, so chromaticInduction is 0.69.
    float chromaticInduction = 1.0F >= 0.9 ? 0.69F : 0.655F;

    // Discount illuminant.
    float discountingCoefficient = (1.0F - (float) Math.exp((-luminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
    // Clamped to [0, 1]. Example: luminance 0 gives 1 - 0.2778 * e^(-42/92) ≈ 1 - 0.176 = 0.824.
    if (discountingCoefficient > 1.0) {
      discountingCoefficient = 1.0F;
    } else if (discountingCoefficient < 0.0) {
      discountingCoefficient = 0.0F;
    }

    // Each gain blends full white normalisation (100 / channel white) with no change (1), weighted
    // by the discount factor: at 1 it is 100 / rW, at 0 it is 1.
    float[] rgbFactors = {
        100.0F / rW * discountingCoefficient + 1.0F - discountingCoefficient,
        100.0F / gW * discountingCoefficient + 1.0F - discountingCoefficient,
        100.0F / bW * discountingCoefficient + 1.0F - discountingCoefficient
    };

    // Example: for luminance 1, luminanceFactor is 1/6 and its fourth power about 0.00077, so
    // flareFactor ≈ 0.1 * 0.998 * cbrt(5) + 0.00077 ≈ 0.17.
    float luminanceFactor = 1.0F / (5.0F * luminance + 1.0F);
    float luminanceFactorFourth = luminanceFactor * luminanceFactor * luminanceFactor * luminanceFactor;
    float remainder = 1.0F - luminanceFactorFourth;
    float flareFactor = 0.1F * remainder * remainder * (float) Math.cbrt(luminance * 5.0) + luminanceFactorFourth * luminance;

    // Ratio of the background luminance to the white point luminance.
    float n = ColorScience.backgroundLuminance() / whitePoint[1];
    // Background induction
    float z = (float) Math.sqrt(n) + 1.48F;
    // Example: n = 0.2 gives z ≈ 0.447 + 1.48 = 1.93 and nbbFactor ≈ 0.725 / 0.725 ≈ 1.0.
    float nbbFactor = 0.725F / (float) Math.pow(n, 0.2);

    // Each channel's adapted white is scaled by flareFactor, divided by 100 and raised to the
    // power 0.42 before compression.
    float[] rgbCompPow = {
        (float) Math.pow(rgbFactors[0] * flareFactor * rW / 100.0, 0.42),
        (float) Math.pow(rgbFactors[1] * flareFactor * gW / 100.0, 0.42),
        (float) Math.pow(rgbFactors[2] * flareFactor * bW / 100.0, 0.42)
    };
    // For positive x, x * 400 / (x + 27.13) rises toward 400 but never reaches it; e.g. x = 27.13
    // gives 200.
    float[] rgbCompPostCompression = {
        rgbCompPow[0] * 400.0F / (rgbCompPow[0] + 27.13F),
        rgbCompPow[1] * 400.0F / (rgbCompPow[1] + 27.13F),
        400.0F * rgbCompPow[2] / (rgbCompPow[2] + 27.13F)
    };

    // The compressed channels are weighted 2 : 1 : 0.05 and the sum is scaled by nbbFactor.
    float achromaticA = (rgbCompPostCompression[0] * 2.0F + rgbCompPostCompression[1] + rgbCompPostCompression[2] * 0.05F) * nbbFactor;
    // The first argument is the ratio n, stored as adaptingLuminance. nbbFactor fills both
    // nbbFactor and ncFactor, and surroundFactor is fixed at 1. kFactor is flareFactor to the
    // power 0.25, and zFactor is z.
    DEFAULT = new ViewingConditions(
        n,
        achromaticA,
        nbbFactor,
        nbbFactor,
        chromaticInduction,
        1.0F,
        rgbFactors,
        flareFactor,
        (float) Math.pow(flareFactor, 0.25),
        z);
  }

  public ViewingConditions(
      float adaptingLuminance,
      float achromaticA,
      float nbbFactor,
      float ncFactor,
      float chromaticInduction,
      float surroundFactor,
      float[] rgbFactors,
      float flareFactor,
      float kFactor,
      float zFactor) {
    this.adaptingLuminance = adaptingLuminance;
    this.achromaticA = achromaticA;
    this.nbbFactor = nbbFactor;
    this.ncFactor = ncFactor;
    this.chromaticInduction = chromaticInduction;
    this.surroundFactor = surroundFactor;
    this.rgbFactors = rgbFactors;
    this.flareFactor = flareFactor;
    this.kFactor = kFactor;
    this.zFactor = zFactor;
  }
}
