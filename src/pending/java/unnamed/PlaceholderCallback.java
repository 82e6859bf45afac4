/*
 * Final class that implements BaseCallback and has an empty body.
 */
package unnamed;

public final class PlaceholderCallback
  implements BaseCallback
{}
