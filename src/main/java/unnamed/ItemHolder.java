/*
 * Outer type for the nested, memberless Item class.
 */
package unnamed;

public class ItemHolder {

  public static class Item {

  }
}
