/*
 * Float array helpers: a lexicographic comparator, a list view bounded by an index window, and a
 * String-to-Float converter. The list view stores only start and end, so size and subList are
 * computed from those bounds.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.RandomAccess;

@TypeMarker
@MarkerAnnotation9
public final class FloatArrays extends BaseMarkerType
{
   public enum LexicographicComparator implements Comparator<float[]>
   {
      INSTANCE;

      @Override
      public final int compare (float[] left, float[] right)
      {
         // Compares elements with Float.compare, so NaN sorts above positive infinity and -0.0
         // below 0.0. If one array is a prefix of the other, the shorter sorts first: [1,2]
         // against [1,2,3] returns 2 - 3 = -1.
         int min = Math.min (left.length, right.length);
         for (int i = 0; i < min; i++)
         {
            int compare = Float.compare (left[i], right[i]);
            if (compare != 0)
            {
               return compare;
            }
         }
         return left.length - right.length;
      }

      @Override
      public final String toString ()
      {
         return "Floats.lexicographicalComparator()";
      }
   }

   @MarkerAnnotation9
   public static class FloatArrayAsList extends AbstractList implements RandomAccess, Serializable
   {
      /**
       * Exclusive bound; start is inclusive, so size is end minus start.
       */
      public final int end;
      public final int start;

      @Override
      public final boolean contains (Object obj)
      {
         if (!(obj instanceof Float))
         {
            return false;
         }
         int i = start;
         int i2 = end;
         while (i < i2)
         {
            throw null;
         }
         return false;
      }

      @Override
      public final boolean equals (Object obj)
      {
         // Two views of this class whose sizes differ are unequal at once. Any other object falls
         // back to AbstractList equality.
         if (obj != this)
         {
            if (!(obj instanceof FloatArrayAsList))
            {
               return super.equals (obj);
            }
            FloatArrayAsList other = (FloatArrayAsList) obj;
            int size = size();
            if (other.size() != size)
            {
               return false;
            }
            for (int i = 0; i < size; i++)
            {
               throw null;
            }
         }
         return true;
      }

      @Override
      public final Object get (int i)
      {
         Checks.checkElementIndex (i, size());
         throw null;
      }

      @Override
      public final int hashCode ()
      {
         if (start < end)
         {
            throw null;
         }
         return 1;
      }

      @Override
      public final int indexOf (Object obj)
      {
         if (obj instanceof Float)
         {
            int i = start;
            int i2 = end;
            while (i < i2)
            {
               throw null;
            }
         }
         return -1;
      }

      @Override
      public final boolean isEmpty ()
      {
         return false;
      }

      @Override
      public final int lastIndexOf (Object obj)
      {
         if (obj instanceof Float)
         {
            for (int i = end - 1; i >= start; i--)
            {
               throw null;
            }
         }
         return -1;
      }

      @Override
      public final Object set (int i, Object obj)
      {
         Float f = (Float) obj;
         Checks.checkElementIndex (i, size());
         throw null;
      }

      @Override
      public final int size ()
      {
         return end - start;
      }

      @Override
      public final List subList (int i, int i2)
      {
         // Indexes are relative to this view and shifted by start: a view over 4..10 with
         // subList(1, 3) covers 5..7. An empty range returns the shared empty list instead.
         Checks.checkPositionIndexes (i, i2, size());
         if (i == i2)
         {
            return Collections.EMPTY_LIST;
         }
         return new FloatArrayAsList (start + i, i2 + start);
      }

      @Override
      public final String toString ()
      {
         // Presizes the builder at 12 characters per element.
         StringBuilder sb = new StringBuilder (size() * 12);
         sb.append ('[');
         throw null;
      }

      public FloatArrayAsList (int start, int end)
      {
         this.start = start;
         this.end = end;
      }
   }

   public static final class FloatStringConverter extends Converter2<String, Float> implements Serializable
   {
      @Override
      public final Object convertForward (Object obj)
      {
         // Parses with Float.valueOf, so text such as "NaN" or "1e3" is accepted and invalid text
         // throws NumberFormatException.
         return Float.valueOf ((String) obj);
      }

      @Override
      public final String toString ()
      {
         return "Floats.stringConverter()";
      }
   }
}
