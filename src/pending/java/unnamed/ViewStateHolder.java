/*
 * Publishes each state to a StateStream and settles a Future2 when the state is Complete or
 * Failed; construction starts at ResultState.INITIAL.
 */
package unnamed;

@AbstractWorkMarker
public class ViewStateHolder implements ResultState {
  public final StateStream<ResultState.State> stateSource = new StateStream<>();
  public final Future2<ResultState.State.Complete> eventSource = new Future2<>();
  
  public ViewStateHolder() {
    this.setState(ResultState.INITIAL);
  }

  public final void setState(ResultState.State nextState) {
    // The stream is set before the future, so every state reaches the stream, including terminal
    // ones.
    this.stateSource.setValue(nextState);
    if (nextState instanceof ResultState.State.Complete) {
      this.eventSource.complete((ResultState.State.Complete) nextState);
    }
    else if (nextState instanceof ResultState.State.Failed) {
      this.eventSource.fail(((ResultState.State.Failed) nextState).cause);
    }
  }
}
