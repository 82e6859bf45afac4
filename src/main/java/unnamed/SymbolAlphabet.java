/*
 * Holds only a static initializer, which converts a fixed character string to a char array when
 * the class is first initialized.
 */
package unnamed;

final class SymbolAlphabet {
    static {
        "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:".toCharArray();
    }
}
