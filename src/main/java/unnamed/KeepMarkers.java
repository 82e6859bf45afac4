/*
 * Holds three empty nested classes whose only content is the RequiresApi annotation.
 */
package unnamed;

import androidx.annotation.RequiresApi;

public final class KeepMarkers
{
  @RequiresApi
  public static class KeepMarkerFirst
  {
  }
  
  @RequiresApi
  public static class KeepMarkerSecond
  {
  }
  
  @RequiresApi
  public static class KeepMarkerThird
  {
  }
}
