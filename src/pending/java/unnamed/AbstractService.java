/*
 * Abstract Service2 base declaring one inner guard class for each lifecycle phase (starting,
 * running, stopping and terminated), each extending AbstractState.Guard, plus an empty static
 * StateHolder.
 */
package unnamed;

@ThreadSafeAnnotation
@NonNullByDefaultAnnotation
@ComponentAnnotation
public abstract class AbstractService implements Service2 {

  public final class TerminatedStateRecord extends AbstractState.Guard {

  }

  public final class StoppingStateRecord extends AbstractState.Guard {

  }

  public final class RunningStateRecord extends AbstractState.Guard {

  }

  public final class StartingStateRecord extends AbstractState.Guard {

    public StartingStateRecord() {
      super();
    }
  }

  public static final class StateHolder {

  }

  @Override
  public String toString() {
    throw null;
  }
}
