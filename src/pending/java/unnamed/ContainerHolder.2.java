package unnamed;

@Marked
public class ContainerHolder {

  @Marked
  public static class NestedMarker {}
}
