/*
 * Extends ly6 and only declares enum constants. Nested c.b has the same letters as c.a plus SHIFT.
 */
package unnamed;

final public class s31 extends ly6 {

  public enum b {
    UNCODABLE,
    ONE_DIGIT,
    TWO_DIGITS,
    FNC_1,
  }

  public static final class c {
    public enum a {
      A,
      B,
      C,
      NONE,
    }

    public enum b {
      A,
      B,
      C,
      SHIFT,
      NONE
    }
  }
}
