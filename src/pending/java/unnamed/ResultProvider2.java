/*
 * Listener.Callback typed to ResultHolder.Result, overriding only toString.
 */
package unnamed;

class ResultProvider2 implements Listener.Callback<ResultHolder.Result> {
  @Override
  public final String toString() {
    throw null;
  }
}
