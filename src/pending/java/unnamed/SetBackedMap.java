/*
 * A map whose values view is the Set returned by valueSet, which each implementer must supply.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

@MarkerAnnotation9
@EnumAnno
public interface SetBackedMap<K, V>
  extends Map<K, V>
{
  @Override
  default Collection values()
  {
    return valueSet();
  }
  
  Set valueSet();
}
