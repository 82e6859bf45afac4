/*
 * Table that turns a Service2.State ordinal into a switch case number. Ordinals 0 to 5 map to
 * cases 1 to 6, so ordinal 2 gives case 3. Any later slot stays 0. Each write sits in its own try
 * block, so a NoSuchFieldError on one write does not skip the others.
 */
package unnamed;

class ServiceStateSwitchMap {

  // Case label for each service state, indexed by the state's ordinal
  public static final int[] STATE_CASES = new int[Service2.State.values().length];

  static {
    try {
      STATE_CASES[0] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      STATE_CASES[1] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      STATE_CASES[2] = 3;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      STATE_CASES[3] = 4;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      STATE_CASES[4] = 5;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      STATE_CASES[5] = 6;
    } catch (NoSuchFieldError ignored) {
    }
  }
}
