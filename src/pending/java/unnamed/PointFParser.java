/*
 * Turns the next JSON value into a PointF multiplied by a scale factor. Arrays and objects go to
 * JsonPoints.readPoint, a bare number starts an inline pair, and any other token raises
 * IllegalArgumentException naming the token.
 */
package unnamed;

import android.graphics.PointF;

public class PointFParser implements ValueCallback<PointF> {
   public static final PointFParser INSTANCE = new PointFParser();

   public PointFParser() {
   }

   @Override
   public final Object parse(JsonReader2 reader, float scale) throws JsonReadException {
      JsonReader2.Token token = reader.peek();
      if (token == JsonReader2.Token.BEGIN_ARRAY) {
         return JsonPoints.readPoint(reader, scale);
      } else if (token == JsonReader2.Token.BEGIN_OBJECT) {
         return JsonPoints.readPoint(reader, scale);
      } else if (token == JsonReader2.Token.NUMBER) {
         // Two consecutive numbers become x then y; for example, 3 and 4 with scale 2 give (6, 8).
         // Values left in the enclosing container are skipped afterwards.
         PointF point = new PointF(((float)reader.nextDouble() * scale), ((float)reader.nextDouble() * scale));

         while (reader.hasNext()) {
            reader.skipValue();
         }

         return point;
      } else {
         StringBuilder message = new StringBuilder("Cannot convert json to point. Next token is ");
         message.append(token);
         throw new IllegalArgumentException(message.toString());
      }
   }
}
