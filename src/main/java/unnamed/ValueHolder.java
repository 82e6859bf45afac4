/*
 * AutoValue type with no properties; an instance is obtained through the abstract Builder's build.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ValueHolder {

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract ValueHolder build();
    }

}
