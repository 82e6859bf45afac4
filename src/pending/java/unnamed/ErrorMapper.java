/*
 * Converter3 taking a Throwable, whose apply declares an ErrorPublisher result.
 */
package unnamed;

class ErrorMapper implements Converter3<Throwable,Object>
{
   @Override
   public final ErrorPublisher apply (Object obj)
   {
      Throwable e = (Throwable) obj;
      throw null;
   }

   @Override
   public final String toString ()
   {
      throw null;
   }
}
