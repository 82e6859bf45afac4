/*
 * Interface used only as a namespace for an AutoValue class holding three strings: name, type and
 * value.
 */
package unnamed;

import com.google.auto.value.AutoValue;

public interface ValueHolders {
  @AutoValue
  public abstract static class ValueData {
    public abstract String name();
    public abstract String type();
    public abstract String value();
  }
}
