/*
 * Empty abstract class marked for AutoValue code generation; it declares no properties.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AutoValueBase2
{
}
