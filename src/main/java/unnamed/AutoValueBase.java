/*
 * Empty abstract class marked with the AutoValue annotation, declaring no properties.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AutoValueBase {
}
