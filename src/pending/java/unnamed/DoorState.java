/*
 * Two states plus a converter that maps true to CLOSED and false to OPEN.
 */
package unnamed;

@EnumAnno
@MarkerAnnotation9
public enum DoorState {
  OPEN,
  CLOSED;

  public static DoorState fromBoolean(boolean b) {
    return b ? DoorState.CLOSED : DoorState.OPEN;
  }
}
