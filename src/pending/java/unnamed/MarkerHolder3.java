package unnamed;

public final class MarkerHolder3 {
   @Marked
   public static class FirstMarker {
   }

   @Marked
   public static class SecondMarker {
   }
}
