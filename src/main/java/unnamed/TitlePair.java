/*
 * AutoValue generates the concrete immutable subclass that holds both string values.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
abstract class TitlePair {
    public abstract String firstValue();

    public abstract String secondValue();

    public TitlePair() {}
}
