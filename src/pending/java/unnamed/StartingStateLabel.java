/*
 * Listener event for StateListener whose text form is "starting()".
 */
package unnamed;

class StartingStateLabel implements Listener.Event<Service2.StateListener> {

  @Override
  public final String toString() {
    return "starting()";
  }
}
