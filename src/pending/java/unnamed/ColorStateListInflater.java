/*
 * Inflates a ColorStateList from a selector XML resource, with optional per-item alpha scaling and
 * L* (lightness) adjustment. createFromXml moves the parser to the root tag and hands off to
 * createFromXmlInner. createFromXmlInner turns each direct item child into one color and one state
 * spec, stores them in two parallel growable arrays, and copies both to exact-size arrays at the
 * end. An item whose color points to another resource may recurse through createFromXml to use
 * that nested list's default color. Each thread reuses one TypedValue for these resource lookups.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.quadevex.ps.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@AbstractWorkMarker
public final class ColorStateListInflater {
    /**
     * Holds one TypedValue per thread, so repeated resource lookups avoid allocating and threads
     * never share one.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal();

    public static ColorStateList createFromXml(Resources resources, XmlResourceParser xmlParser, Resources.Theme theme) throws IOException, XmlPullParserException {
        int type;
        AttributeSet attrs = Xml.asAttributeSet(xmlParser);
        // Skips events until the first START_TAG (2). Reaching END_DOCUMENT (1) first means the
        // document has no root element.
        do {
            type = xmlParser.next();
            if (type == 2) break;
        } while (type != 1);
        if (type != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        return createFromXmlInner(resources, xmlParser, attrs, theme);
    }

    public static ColorStateList createFromXmlInner(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        int color;
        float alphaMod;
        float lStar;
        String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Items must sit exactly one level below the selector. Deeper start tags are skipped, and
        // the first end tag shallower than this ends the loop.
        int innerDepth = parser.getDepth() + 1;
        // Parallel arrays with capacity 20 to start, where index i of each describes the same
        // item.
        int[][] stateSpecList = new int[20][];
        int[] colorList = new int[20];
        int count = 0;
        while (true) {
            int next = parser.next();
            if (next == 1) {
                break;
            }
            int depth = parser.getDepth();
            // An END_TAG (3) above item depth is the selector closing, so parsing stops.
            // END_DOCUMENT also stops it. A selector with no items yields empty arrays.
            if (depth < innerDepth && next == 3) {
                break;
            }
            if (next == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                // Without a theme the attributes are read unstyled, so theme attributes are not
                // resolved.
                TypedArray itemAttrs = theme == null ? resources.obtainAttributes(attrs, CoreResources.Styleable.COLOR_STATE_LIST_ITEM) : theme.obtainStyledAttributes(attrs, CoreResources.Styleable.COLOR_STATE_LIST_ITEM, 0, 0);
                int resourceId = itemAttrs.getResourceId(0, -1);
                if (resourceId != -1) {
                    ThreadLocal threadLocal = typedValueCache;
                    TypedValue typedValue = (TypedValue) threadLocal.get();
                    if (typedValue == null) {
                        typedValue = new TypedValue();
                        threadLocal.set(typedValue);
                    }
                    // Resolves references fully, so typedValue.type describes the final value.
                    resources.getValue(resourceId, typedValue, true);
                    int valueType = typedValue.type;
                    // 28..31 are the plain color value types; anything else may be a nested color state list
                    if (valueType < 28 || valueType > 31) {
                        try {
                            // Any failure in the nested inflation falls back to reading the
                            // attribute directly with the fixed fallback color.
                            color = createFromXml(resources, resources.getXml(resourceId), theme).getDefaultColor();
                        } catch (Exception e) {
                            color = itemAttrs.getColor(0, -65281);
                        }
                    } else {
                        color = itemAttrs.getColor(0, -65281);
                    }
                } else {
                    color = itemAttrs.getColor(0, -65281);
                }
                // Index 1 wins when present, then index 3, otherwise 1.0 (no change).
                if (itemAttrs.hasValue(1)) {
                    alphaMod = itemAttrs.getFloat(1, 1.0f);
                } else {
                    alphaMod = itemAttrs.hasValue(3) ? itemAttrs.getFloat(3, 1.0f) : 1.0f;
                }
                // Index 2 is read only on API 31 and above when it is present. Otherwise index 4
                // is read. A result of -1 means no L* was requested.
                if (Build.VERSION.SDK_INT < 31 || !itemAttrs.hasValue(2)) {
                    lStar = itemAttrs.getFloat(4, -1.0f);
                } else {
                    lStar = itemAttrs.getFloat(2, -1.0f);
                }
                itemAttrs.recycle();
                int attributeCount = attrs.getAttributeCount();
                int[] stateSpec = new int[attributeCount];
                int stateCount = 0;
                // Builds the state spec from every attribute except the two framework ids and
                // R.attr.alpha and R.attr.lStar. A true value keeps the positive attribute id. Any
                // other value stores the negated id, so state_x="false" matches only when that
                // state is absent.
                for (int index = 0; index < attributeCount; index++) {
                    int attributeNameResource = attrs.getAttributeNameResource(index);
                    if (attributeNameResource != 16843173 && attributeNameResource != 16843551 && attributeNameResource != R.attr.alpha && attributeNameResource != R.attr.lStar) {
                        int nextStateCount = stateCount + 1;
                        if (!attrs.getAttributeBooleanValue(index, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        stateSpec[stateCount] = attributeNameResource;
                        stateCount = nextStateCount;
                    }
                }
                // Cuts the spec to the stateCount entries actually filled.
                int[] trimmedStateSpec = StateSet.trimStateSet(stateSpec, stateCount);
                // Only values from 0 to 100 count as a request. The default of -1 never does.
                boolean hasLStar = lStar >= 0.0f && lStar <= 100.0f;
                if (alphaMod != 1.0f || hasLStar) {
                    // The alpha comes from the item's original color, scaled and rounded. For
                    // example, alphaMod 0.5 on alpha 255 gives (int)(127.5 + 0.5) = 128. The
                    // result is clamped to 0..255.
                    int alpha = RangeUtils.clamp((int) ((alphaMod * Color.alpha(color)) + 0.5f), 0, 255);
                    if (hasLStar) {
                        lStarSearch:
                        {
                            ColorModel sourceModel = ColorModel.fromInt(color);
                            float sourceHue = sourceModel.hue;
                            float highChroma = sourceModel.chroma;
                            ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
                            int roundedLStar = Math.round(lStar);
                            // Very low chroma, or a target that rounds to 0 or 100, takes the
                            // direct L* conversion without a search.
                            if (highChroma < 1.0d || roundedLStar <= 0.0d || roundedLStar >= 100.0d) {
                                color = ColorMath.argbFromLstar(lStar);
                            } else {
                                float hue = sourceHue < 0.0f ? 0.0f : Math.min(360.0f, sourceHue);
                                // Bisect the chroma and, for each chroma, the J until a color with the requested L* is found
                                float lowChroma = 0.0f;
                                float chroma = highChroma;
                                boolean firstPass = true;
                                ColorModel bestModel = null;
                                // The outer loop narrows chroma until the interval is under 0.4
                                // wide. The first pass tries the source chroma itself, and later
                                // passes bisect between lowChroma and highChroma.
                                while (Math.abs(lowChroma - highChroma) >= 0.4f) {
                                    float bestDeltaL = 1000.0f;
                                    float highJ = 100.0f;
                                    float lowJ = 0.0f;
                                    float bestDeltaE = 1000.0f;
                                    ColorModel candidate = null;
                                    // The inner loop bisects J between 0 and 100 until the gap is
                                    // at most 0.01. Each step moves toward the target L*.
                                    while (Math.abs(lowJ - highJ) > 0.01f) {
                                        float midJ = ((highJ - lowJ) / 2.0f) + lowJ;
                                        int argb = ColorModel.create(midJ, chroma, hue).toInt(ViewingConditions.DEFAULT);
                                        float red = ColorMath.linearize(Color.red(argb));
                                        float green = ColorMath.linearize(Color.green(argb));
                                        float blue = ColorMath.linearize(Color.blue(argb));
                                        float[] yRow = ColorMath.rgbFromXyz[1];
                                        // Relative luminance Y is the second row of the matrix
                                        // applied to linearized RGB, scaled to 0..1.
                                        float y = ((red * yRow[0]) + (green * yRow[1]) + (blue * yRow[2])) / 100.0f;
                                        // Standard CIE conversion from Y to L*, with the linear
                                        // branch used for very dark values.
                                        float candidateLStar = y > 0.008856452f ? (((float) Math.cbrt(y)) * 116.0f) - 16.0f : y * 903.2963f;
                                        float deltaL = Math.abs(lStar - candidateLStar);
                                        // A candidate is kept only if its L* is within 0.2 of the
                                        // target and its color distance from the same color at the
                                        // requested hue is at most 1.0.
                                        if (deltaL < 0.2f) {
                                            ColorModel candidateModel = ColorModel.fromInt(argb);
                                            ColorModel huedModel = ColorModel.create(candidateModel.tone, candidateModel.chroma, hue);
                                            float deltaJ = candidateModel.jstar - huedModel.jstar;
                                            float deltaA = candidateModel.astar - huedModel.astar;
                                            float deltaB = candidateModel.bstar - huedModel.bstar;
                                            float deltaE = (float) (1.41d * Math.pow(Math.sqrt((deltaB * deltaB) + ((deltaA * deltaA) + (deltaJ * deltaJ))), 0.63d));
                                            if (deltaE <= 1.0f) {
                                                bestDeltaE = deltaE;
                                                bestDeltaL = deltaL;
                                                candidate = candidateModel;
                                            }
                                        }
                                        // Exits early only on an exact match for both lightness
                                        // and color distance.
                                        if (bestDeltaL == 0.0f && bestDeltaE == 0.0f) {
                                            break;
                                        }
                                        if (candidateLStar < lStar) {
                                            lowJ = midJ;
                                        } else {
                                            highJ = midJ;
                                        }
                                    }
                                    // A hit at the full source chroma is used at once. Otherwise
                                    // the search switches to the midpoint chroma and starts
                                    // bisecting.
                                    if (firstPass) {
                                        if (candidate != null) {
                                            color = candidate.toInt(viewingConditions);
                                            break lStarSearch;
                                        }
                                        chroma = ((highChroma - lowChroma) / 2.0f) + lowChroma;
                                        firstPass = false;
                                    } else {
                                        // If this chroma gave no candidate, chroma comes down. A
                                        // hit is recorded and chroma goes up, so the last hit is
                                        // the highest chroma found.
                                        if (candidate == null) {
                                            highChroma = chroma;
                                        } else {
                                            bestModel = candidate;
                                            lowChroma = chroma;
                                        }
                                        chroma = ((highChroma - lowChroma) / 2.0f) + lowChroma;
                                    }
                                }
                                // If no chroma gave a hit, the plain L* conversion is used
                                // instead.
                                if (bestModel != null) {
                                    color = bestModel.toInt(viewingConditions);
                                } else {
                                    color = ColorMath.argbFromLstar(lStar);
                                }
                            }
                        }
                    }
                    // Keeps the RGB of the adjusted color and puts the scaled alpha in the top
                    // byte.
                    color = (alpha << 24) | (16777215 & color);
                }
                int newCount = count + 1;
                int length = colorList.length;
                int newSize = 8;
                // Grows to 8 when count is 4 or less, otherwise to twice count. With the initial
                // 20 slots, the 21st item (count 20) grows the array to 40.
                if (newCount > length) {
                    int[] grownColors = new int[count <= 4 ? 8 : count * 2];
                    System.arraycopy(colorList, 0, grownColors, 0, count);
                    colorList = grownColors;
                }
                colorList[count] = color;
                // Grows the spec array the same way, so both arrays keep the same capacity.
                if (newCount > stateSpecList.length) {
                    Class<?> componentType = stateSpecList.getClass().getComponentType();
                    if (count > 4) {
                        newSize = count * 2;
                    }
                    Object[] grownSpecs = (Object[]) Array.newInstance(componentType, newSize);
                    System.arraycopy(stateSpecList, 0, grownSpecs, 0, count);
                    stateSpecList = (int[][]) grownSpecs;
                }
                stateSpecList[count] = trimmedStateSpec;
                count = newCount;
            }
        }
        // Copies the first count entries into exact-size arrays for the ColorStateList.
        int[] colors = new int[count];
        int[][] stateSpecs = new int[count][];
        System.arraycopy(colorList, 0, colors, 0, count);
        System.arraycopy(stateSpecList, 0, stateSpecs, 0, count);
        return new ColorStateList(stateSpecs, colors);
    }
}
