package unnamed;

@Marked
public class ContainerHolder2 {

  @Marked
  public static class NestedMarker {}
}
