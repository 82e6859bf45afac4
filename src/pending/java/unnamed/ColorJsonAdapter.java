/*
 * Reads a color from JSON as three or four numbers, optionally wrapped in an array, and packs them
 * into an ARGB int. Alpha defaults to opaque.
 */
package unnamed;

import android.graphics.Color;

public class ColorJsonAdapter implements ValueCallback<Integer> {

	public static final ColorJsonAdapter INSTANCE = new ColorJsonAdapter();

	@Override
	public final Object parse(JsonHolder2 value, float multiplier) throws JsonParseException {
		JsonHolder2.Token startToken = value.peek();
		boolean isArray = startToken == JsonHolder2.Token.BEGIN_ARRAY;
		if (isArray) {
			value.beginArray();
		}

		double r = (double) value.nextDouble();
		double g = (double) value.nextDouble();
		double b = (double) value.nextDouble();
		boolean hasAlpha = value.peek() == JsonHolder2.Token.NUMBER;
		double a = hasAlpha ? (double) value.nextDouble() : 1.0D;

		if (isArray) {
			value.endArray();
		}

		// Scale to 0-255 if all values <= 1
		if (r <= 1.0D && g <= 1.0D && b <= 1.0D) {
			r *= 255.0D;
			g *= 255.0D;
			b *= 255.0D;
			if (a <= 1.0D) {
				a *= 255.0D;
			}
		}

		if (!hasAlpha) {
			a = 255.0D;
		}

		return Color.argb((int) a, (int) r, (int) g, (int) b);
	}
}
