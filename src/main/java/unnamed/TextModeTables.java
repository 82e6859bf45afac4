/*
 * Builds fixed lookup tables once, when the class loads. For each of five modes, charModeTable
 * maps a character code from 0 to 255 to that code's value in the mode, and 0 means nothing was
 * assigned. latchTable is a 6 by 6 grid of ints that holds -1 except for six set entries. Both
 * tables are public, mutable arrays.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;

public final class TextModeTables
{
  // character code per mode, indexed as in modeNames
  public static final int[][] charModeTable = new int[5][256];
  public static final int[][] latchTable;
  public static final String[] modeNames = { "UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT" };
  
  static
  {
    // Code 32 gets 1 in the first three modes; the loop then gives code 65 the value 2 and code 90
    // the value 27.
    charModeTable[0][32] = 1;
    int i = 65;
    while (i <= 90)
    {
      charModeTable[0][i] = (i - 63);
      i += 1;
    }
    charModeTable[1][32] = 1;
    i = 97;
    while (i <= 122)
    {
      // Same shift in this mode: code 97 gives 2 and code 122 gives 27.
      charModeTable[1][i] = (i - 95);
      i += 1;
    }
    charModeTable[2][32] = 1;
    i = 48;
    while (i <= 57)
    {
      // Code 48 gives 2 and code 57 gives 11, so 44 and 46 take the next values, 12 and 13.
      charModeTable[2][i] = (i - 46);
      i += 1;
    }
    charModeTable[2][44] = 12;
    charModeTable[2][46] = 13;
    int[] mixedChars = new int[28];
    mixedChars[0] = 0;
    mixedChars[1] = 32;
    mixedChars[2] = 1;
    mixedChars[3] = 2;
    mixedChars[4] = 3;
    mixedChars[5] = 4;
    mixedChars[6] = 5;
    mixedChars[7] = 6;
    mixedChars[8] = 7;
    mixedChars[9] = 8;
    mixedChars[10] = 9;
    mixedChars[11] = 10;
    mixedChars[12] = 11;
    mixedChars[13] = 12;
    mixedChars[14] = 13;
    mixedChars[15] = 27;
    mixedChars[16] = 28;
    mixedChars[17] = 29;
    mixedChars[18] = 30;
    mixedChars[19] = 31;
    mixedChars[20] = 64;
    mixedChars[21] = 92;
    mixedChars[22] = 94;
    mixedChars[23] = 95;
    mixedChars[24] = 96;
    mixedChars[25] = 124;
    mixedChars[26] = 126;
    mixedChars[27] = 127;
    i = 0;
    while (i < mixedChars.length)
    {
      // Reverse lookup: the list position becomes the value, so code 32 at index 1 maps to 1.
      charModeTable[3][mixedChars[i]] = i;
      i += 1;
    }
    int[] punctChars = new int[31];
    punctChars[0] = 0;
    punctChars[1] = 13;
    punctChars[2] = 0;
    punctChars[3] = 0;
    punctChars[4] = 0;
    punctChars[5] = 0;
    punctChars[6] = 33;
    punctChars[7] = 39;
    punctChars[8] = 35;
    punctChars[9] = 36;
    punctChars[10] = 37;
    punctChars[11] = 38;
    punctChars[12] = 39;
    punctChars[13] = 40;
    punctChars[14] = 41;
    punctChars[15] = 42;
    punctChars[16] = 43;
    punctChars[17] = 44;
    punctChars[18] = 45;
    punctChars[19] = 46;
    punctChars[20] = 47;
    punctChars[21] = 58;
    punctChars[22] = 59;
    punctChars[23] = 60;
    punctChars[24] = 61;
    punctChars[25] = 62;
    punctChars[26] = 63;
    punctChars[27] = 91;
    punctChars[28] = 93;
    punctChars[29] = 123;
    punctChars[30] = 125;
    i = 0;
    while (i < punctChars.length)
    {
      int j = punctChars[i];
      // Zero entries mark positions with no character, so indexes 0 and 2 to 5 assign nothing.
      if (j > 0) {
        charModeTable[4][j] = i;
      }
      i += 1;
    }
    // Creates an int[6][6]; every cell is set to -1 before the few real entries are written.
    latchTable = (int[][])Array.newInstance(Integer.TYPE, new int[] { 6, 6 });
    int[][] latches = latchTable;
    int count = latches.length;
    i = 0;
    while (i < count)
    {
      Arrays.fill(latches[i], -1);
      i += 1;
    }
    latches[0][4] = 0;
    latches[1][4] = 0;
    latches[1][0] = 28;
    latches[3][4] = 0;
    latches[2][4] = 0;
    latches[2][0] = 15;
  }
}
