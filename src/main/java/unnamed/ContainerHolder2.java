/*
 * An empty holder class and nested marker class, both marked RequiresApi.
 */
package unnamed;

import androidx.annotation.RequiresApi;

@RequiresApi
public class ContainerHolder2 {

  @RequiresApi
  public static class NestedMarker {}
}
