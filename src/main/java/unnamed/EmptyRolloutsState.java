/*
 * Value object with no fields: it equals any AutoValueBase, hashes to 0 and prints a fixed string.
 */
package unnamed;

final class EmptyRolloutsState
  extends AutoValueBase
{
  @Override
  public final boolean equals(Object paramObject)
  {
    if (paramObject == this) {
      return true;
    }
    if ((paramObject instanceof AutoValueBase))
    {
      // Counting every AutoValueBase as equal agrees with the constant hash below.
      return true;
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    return 0;
  }
  
  @Override
  public final String toString()
  {
    return "RolloutsState{rolloutAssignments=null}";
  }
}
