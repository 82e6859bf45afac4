/*
 * Parses one animation keyframe from a JSON reader in one of three modes: split path with separate
 * x/y easing, plain path with a single easing curve, or a bare value. Easing control points become
 * PathInterpolators via createInterpolator, which clamps them and falls back when Android rejects
 * the curve. The shared linear interpolator is used for holds and for keyframes without easing.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.animation.BaseInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

class KeyframeParser {
  /**
   * Name indices 0 to 7 are the switch cases in parse: time, start, end, out tangent, in tangent,
   * hold, path out tangent, path in tangent.
   */
  public static final JsonReader2.Options keyNames = JsonReader2.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");
  public static final JsonReader2.Options xyNames = JsonReader2.Options.of("x", "y");
  /**
   * Shared instance reused for hold and unsmoothed keyframes instead of allocating one each time.
   */
  public static final LinearInterpolator linearInterpolator = new LinearInterpolator();

  /**
   * Mutates both points in place. x is clamped to [-1, 1] and y to [-100, 100]; for example, p1 =
   * (1.5, 250) becomes (1, 100).
   */
  public static BaseInterpolator createInterpolator(PointF p1, PointF p2) {
    p1.x = MiscUtils.clamp(p1.x, -1f, 1f);
    p1.y = MiscUtils.clamp(p1.y, -100f, 100f);
    p2.x = MiscUtils.clamp(p2.x, -1f, 1f);
    p2.y = MiscUtils.clamp(p2.y, -100f, 100f);
    Matrix identity = GraphicsUtils.identityMatrix;
    try {
      return new PathInterpolator(p1.x, p1.y, p2.x, p2.y);
    } catch (IllegalArgumentException e) {
      // A looping path is retried with clamped x control values; any other failure falls back to linear.
      if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
        // Retries with x1 capped at 1 and x2 raised to at least 0. After the earlier clamp, only a
        // negative p2.x is actually changed here.
        return new PathInterpolator(Math.min(p1.x, 1f), p1.y, Math.max(p2.x, 0f), p2.y);
      }
      // Any other rejected curve degrades to linear easing rather than failing the parse.
      return new LinearInterpolator();
    }
  }

  /**
   * With isPath false, a single value is parsed and wrapped as a static keyframe. isSplit only
   * matters when isPath is also true.
   */
  public static Keyframe parse(
    JsonReader2 reader, LottieComposition composition, float scale, ValueCallback valueFactory, boolean isPath, boolean isSplit)
    throws KeyframeParseException {
    if (isPath && isSplit) {
      reader.beginObject();
      Object startValue = null;
      Object endValue = null;
      PointF outCp = null;
      PointF inCp = null;
      PointF outCp1 = null;
      PointF outCp2 = null;
      PointF inCp1 = null;
      PointF inCp2 = null;
      PointF tangentOut = null;
      PointF tangentIn = null;
      float time = 0.0F;
      boolean hold = false;
      // The `continue` statements restart the outer read loop. The inner `break` statements only
      // leave the nested x/y switch.
      while (reader.hasNext()) {
        switch (reader.selectName(keyNames)) {
          case 0:
            time = (float) reader.nextDouble();
            continue;
          case 1:
            startValue = valueFactory.parse(reader, scale);
            continue;
          case 2:
            endValue = valueFactory.parse(reader, scale);
            continue;
          case 3:
            // The object form carries separate x and y easing. A bare number sets both channels;
            // an array gives channel 1 and an optional channel 2. For example, "x":[0.2] yields
            // 0.2 and 0.2, while "x":[0.2,0.4] yields 0.2 and 0.4.
            if (reader.peek() == JsonReader2.Token.BEGIN_OBJECT) {
              reader.beginObject();
              float outX1 = 0.0F;
              float outY1 = 0.0F;
              float outX2 = 0.0F;

              // Axes missing from the object stay 0.
              float outY2 = 0.0F;
              while (reader.hasNext()) {
                switch (reader.selectName(xyNames)) {
                  case 0:
                    if (reader.peek() == JsonReader2.Token.NUMBER) {
                      outX2 = (float) reader.nextDouble();
                      outX1 = outX2;
                    } else {
                      reader.beginArray();
                      outX1 = (float) reader.nextDouble();
                      if (reader.peek() == JsonReader2.Token.NUMBER) {
                        outX2 = (float) reader.nextDouble();
                      } else {
                        outX2 = outX1;
                      }
                      reader.endArray();
                    }
                    break;
                  case 1:
                    if (reader.peek() == JsonReader2.Token.NUMBER) {
                      outY2 = (float) reader.nextDouble();
                      outY1 = outY2;
                    } else {
                      reader.beginArray();
                      outY1 = (float) reader.nextDouble();
                      if (reader.peek() == JsonReader2.Token.NUMBER) {
                        outY2 = (float) reader.nextDouble();
                      } else {
                        outY2 = outY1;
                      }
                      reader.endArray();
                    }
                    break;
                  default:
                    reader.skipValue();
                }
              }
              outCp1 = new PointF(outX1, outY1);
              outCp2 = new PointF(outX2, outY2);
              reader.endObject();
              continue;
            } else {
              // In this branch the single control point is read with the layer scale, unlike the
              // plain path branch.
              outCp = JsonPoints.readPoint(reader, scale);
              continue;
            }
          case 4:
            if (reader.peek() == JsonReader2.Token.BEGIN_OBJECT) {
              reader.beginObject();
              float inX1 = 0.0F;
              float inY1 = 0.0F;
              float inX2 = 0.0F;

              float inY2 = 0.0F;
              while (reader.hasNext()) {
                switch (reader.selectName(xyNames)) {
                  case 0:
                    if (reader.peek() == JsonReader2.Token.NUMBER) {
                      inX2 = (float) reader.nextDouble();
                      inX1 = inX2;
                    } else {
                      reader.beginArray();
                      inX1 = (float) reader.nextDouble();
                      if (reader.peek() == JsonReader2.Token.NUMBER) {
                        inX2 = (float) reader.nextDouble();
                      } else {
                        inX2 = inX1;
                      }
                      reader.endArray();
                    }
                    break;
                  case 1:
                    if (reader.peek() == JsonReader2.Token.NUMBER) {
                      inY2 = (float) reader.nextDouble();
                      inY1 = inY2;
                    } else {
                      reader.beginArray();
                      inY1 = (float) reader.nextDouble();
                      if (reader.peek() == JsonReader2.Token.NUMBER) {
                        inY2 = (float) reader.nextDouble();
                      } else {
                        inY2 = inY1;
                      }
                      reader.endArray();
                    }
                    break;
                  default:
                    reader.skipValue();
                }
              }
              inCp1 = new PointF(inX1, inY1);
              inCp2 = new PointF(inX2, inY2);
              reader.endObject();
              continue;
            }
            inCp = JsonPoints.readPoint(reader, scale);
            continue;
          case 5:
            // Only the integer 1 means hold; any other number is treated as not held.
            hold = reader.nextInt() == 1;
            continue;
          case 6:
            tangentOut = JsonPoints.readPoint(reader, scale);
            continue;
          case 7:
            tangentIn = JsonPoints.readPoint(reader, scale);
            continue;
          default:
            reader.skipValue();
            continue;
        }
      }
      reader.endObject();

      BaseInterpolator interpolator = linearInterpolator;
      BaseInterpolator cp1 = null;
      BaseInterpolator cp2 = null;
      // Precedence is hold first, then a single control pair, then complete split pairs. A hold
      // keeps the linear interpolator and copies the start value to the end. If any one of the
      // four split points is missing, the keyframe stays linear.
      if (hold) {
        endValue = startValue;
      } else if (outCp != null && inCp != null) {
        interpolator = KeyframeParser.createInterpolator(outCp, inCp);
      } else if (outCp1 != null && outCp2 != null && inCp1 != null && inCp2 != null) {
        cp1 = KeyframeParser.createInterpolator(outCp1, inCp1);
        cp2 = KeyframeParser.createInterpolator(outCp2, inCp2);
      }

      Keyframe keyframe;
      // The split constructor is used only when both axis interpolators exist; otherwise the
      // keyframe uses the single interpolator.
      if (cp1 != null && cp2 != null) {
        keyframe = new Keyframe<>(composition, startValue, endValue, cp1, cp2, time);
      } else {
        keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, time, null);
      }
      // Tangents are attached after construction and stay null when absent.
      keyframe.tangentOut = tangentOut;
      keyframe.tangentIn = tangentIn;
      return keyframe;
    }
    if (isPath) {
      reader.beginObject();
      float time = 0.0F;
      Object startValue = null;
      Object endValue = null;
      PointF outCp = null;
      PointF inCp = null;
      PointF tangentOut = null;
      PointF tangentIn = null;
      boolean hold = false;
      while (reader.hasNext()) {
        switch (reader.selectName(keyNames)) {
          case 0:
            time = (float) reader.nextDouble();
            break;
          case 1:
            startValue = valueFactory.parse(reader, scale);
            break;
          case 2:
            endValue = valueFactory.parse(reader, scale);
            break;
          case 3:
            // Control points here are read with scale 1, so easing values are not multiplied by
            // the layer scale.
            outCp = JsonPoints.readPoint(reader, 1f);
            break;
          case 4:
            inCp = JsonPoints.readPoint(reader, 1f);
            break;
          case 5:
            hold = reader.nextInt() == 1;
            break;
          case 6:
            tangentOut = JsonPoints.readPoint(reader, scale);
            break;
          case 7:
            tangentIn = JsonPoints.readPoint(reader, scale);
            break;
          default:
            reader.skipValue();
        }
      }
      reader.endObject();
      BaseInterpolator interpolator;
      // A hold copies the start value to the end, so the value does not change across the
      // keyframe.
      if (hold) {
        endValue = startValue;
        interpolator = KeyframeParser.linearInterpolator;
      } else if (outCp != null && inCp != null) {
        interpolator = KeyframeParser.createInterpolator(outCp, inCp);
      } else {
        interpolator = KeyframeParser.linearInterpolator;
      }

      Keyframe keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, time, null);
      keyframe.tangentOut = tangentOut;
      keyframe.tangentIn = tangentIn;
      return keyframe;
    } else {
      // The value is read directly from the reader with no surrounding object or time.
      Object value = valueFactory.parse(reader, scale);
      return new Keyframe<>(value);
    }
  }
}
