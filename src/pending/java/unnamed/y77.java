/*
 * AutoValue generates the concrete immutable subclass, with equals, hashCode and toString built
 * from the three accessors.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class y77 {
  public abstract long b();

  public abstract com.google.android.datatransport.runtime.j c();

  public abstract com.google.android.datatransport.runtime.e a();
}
