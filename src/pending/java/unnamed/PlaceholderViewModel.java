/*
 * Final subclass of ViewModelBase that adds no members of its own.
 */
package unnamed;

public final class PlaceholderViewModel
  extends ViewModelBase
{
}
