package unnamed;

public final class StringInterleaver {

  /**
   * Creates a String by interleaving the characters in String S1 and S2.
   * Assumption is that length of one string is either the same, or 1 more than the length
   * for second.
   */
  public static String interleave(String s1, String s2) {
    int diff = s1.length() - s2.length();
    if (diff < 0 || diff > 1) {
      throw new IllegalArgumentException("Invalid input received");
    }

    StringBuilder str = new StringBuilder(s1.length() + s2.length());
    for (int i = 0; i < s1.length(); i++) {
      str.append(s1.charAt(i));
      if (s2.length() > i) {
        str.append(s2.charAt(i));
      }
    }
    return str.toString();
  }
}
