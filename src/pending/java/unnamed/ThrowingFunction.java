/*
 * Wraps a pipeline stage builder as an object function whose apply always throws
 * NullPointerException instead of returning.
 */
package unnamed;

class ThrowingFunction implements ObjectFunction {
  public final DataPipeline.Stage.Builder source;

  public ThrowingFunction(DataPipeline.Stage.Builder source) {
    this.source = source;
  }

  @Override
  public final Object apply(Object obj) {
    throw null;
  }
}
