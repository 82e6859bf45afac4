/*
 * Orders keyframes by ascending percent; Integer.compare avoids the overflow a subtraction could
 * cause.
 */
package unnamed;

import java.util.Comparator;

class IndexComparator implements Comparator
{
   @Override
   public final int compare (Object obj, Object obj2)
   {
      KeyframeSet.Keyframe first = (KeyframeSet.Keyframe) obj;
      KeyframeSet.Keyframe second = (KeyframeSet.Keyframe) obj2;
      return Integer.compare (first.percent, second.percent);
   }

   public IndexComparator ()
   {
   }
}
