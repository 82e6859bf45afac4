package unnamed;

public final class KeepMarkers
{
  @Marked
  public static class KeepMarkerFirst
  {
  }
  
  @Marked
  public static class KeepMarkerSecond
  {
  }
  
  @Marked
  public static class KeepMarkerThird
  {
  }
}
