/*
 * Lets SampleSelector read a Sample's flagged bit and integer value through the generic Extractor2
 * interface.
 */
package unnamed;

class EntryFieldAccessor implements SampleSelector.Extractor2<SampleSource.Sample>
{
   @Override
   public final boolean isFlagged (Object obj)
   {
      return ((SampleSource.Sample) obj).flagged;
   }

   @Override
   public final int getValue (Object obj)
   {
      return ((SampleSource.Sample) obj).value;
   }
}
