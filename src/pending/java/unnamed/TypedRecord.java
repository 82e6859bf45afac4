/*
 * Record subtype whose equals also requires the other object to be a TypedRecord.
 */
package unnamed;

public class TypedRecord extends Record<TypedRecord>
{
   @Override
   public final boolean equals (Object obj)
   {
      return obj instanceof TypedRecord && super.equals (obj);
   }
}
