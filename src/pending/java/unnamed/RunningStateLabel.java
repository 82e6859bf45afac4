/*
 * Listener event for StateListener whose text form is "running()".
 */
package unnamed;

class RunningStateLabel implements Listener.Event<Service2.StateListener> {

  @Override
  public final String toString() {
    return "running()";
  }
}
