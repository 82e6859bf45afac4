/*
 * Single-method contract for objects that expose an extras byte array.
 */
package unnamed;

public interface ExtrasHolder2 {
   byte[] getExtras();
}
