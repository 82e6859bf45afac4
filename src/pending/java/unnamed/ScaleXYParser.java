/*
 * Reads two numbers, bare or wrapped in a JSON array, as X and Y percentages and returns them as a
 * ScaleSize multiplied by the scale factor. For example, [50, 200] with scale 1 gives 0.5 and 2.0.
 */
package unnamed;

public class ScaleXYParser implements ValueCallback<ScaleSize> {
   public static final ScaleXYParser INSTANCE = new ScaleXYParser();

   public ScaleXYParser() {
   }

   @Override
   public final Object parse(JsonReader2 reader, float scale) throws JsonReadException {
      boolean isArray;
      if (reader.peek() == JsonReader2.Token.BEGIN_ARRAY) {
         isArray = true;
      } else {
         isArray = false;
      }

      if (isArray) {
         reader.beginArray();
      }

      float scaleX = (float)reader.nextDouble();
      float scaleY = (float)reader.nextDouble();

      // Skipping the leftover values lets endArray find the array's closing bracket.
      while (reader.hasNext()) {
         reader.skipValue();
      }

      if (isArray) {
         reader.endArray();
      }

      // values are percentages
      ScaleSize size = new ScaleSize(scaleX / 100.0F * scale, scaleY / 100.0F * scale);
      return size;
   }
}
