/*
 * Wraps one Map.Entry and returns it to EntryForwarder as the delegate. Equality accepts any
 * Map.Entry whose key and value both match, and setValue refuses null before passing the value on.
 */
package unnamed;

import java.util.Map;

class ForwardingEntry
  extends EntryForwarder<Object, Object>
{
  public final Map.Entry entry;
  
  public ForwardingEntry(Map.Entry paramEntry)
  {
    this.entry = paramEntry;
  }
  
  @Override
  public final Map.Entry getEntry()
  {
    return this.entry;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if ((paramObject instanceof Map.Entry))
    {
      paramObject = (Map.Entry)paramObject;
      if ((ObjectsUtil.equal(getKey(), ((Map.Entry)paramObject).getKey())) && (ObjectsUtil.equal(getValue(), ((Map.Entry)paramObject).getValue()))) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final Object setValue(Object paramObject)
  {
    // null values are rejected
    paramObject.getClass();
    return super.setValue(paramObject);
  }
  
  @Override
  public final Object delegate()
  {
    return entry;
  }
}
