/*
 * Abstract ResultFactory whose build takes a data source and a launched-activity flag, plus an
 * inner ResultTransition whose transition reads the target view's resources.
 */
package unnamed;

public abstract class LoaderFactory<R> implements ResultFactory<R> {
  @Override
  public final ResultTransition build(DataSource2 dataSource, boolean isLaunchedActivity) {
    throw null;
  }

  public final class DataFetcher implements ResultTransition<R> {
    @Override
    public final boolean transition(Object model, TargetAdapter target) {
      target.view.getResources();
      throw null;
    }
  }
}
