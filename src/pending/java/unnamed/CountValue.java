/*
 * AutoValue value type holding one Integer count, created through builder(). Because count is not
 * marked nullable, setCount(null) is rejected and build() fails if the count was never set.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CountValue {
    public static Builder builder() {
        return new AutoValue_CountValue.Builder();
    }

    @com.google.auto.value.AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setCount(Integer num);
        public abstract CountValue build();
    }

    public abstract Integer getCount();
}
