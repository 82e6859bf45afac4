/*
 * AutoValue template whose generated subclass holds five immutable properties: an integer, source,
 * payload, target and base.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AutoValueHolder<RESOURCE> {

  public abstract Integer getIntValue();

  public abstract SourceInfo getSource();

  public abstract Object getPayload();

  public abstract TargetType getTarget();

  public abstract BaseInfo getBase();
}
