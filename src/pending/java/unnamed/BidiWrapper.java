/*
 * Wraps text for display inside surrounding text of a given direction, adding Unicode direction
 * marks and embeddings at the text's entry and exit. Two shared instances cover left-to-right and
 * right-to-left contexts, and getLocaleInstance picks one from the default locale. unicodeWrap
 * combines heuristic results with estimateDirection and estimateExitDirection. Those two scan the
 * text forwards or backwards through a DirectionScanner that tracks the position and explicit
 * embedding levels. Both estimates return -1 for left-to-right, 1 for right-to-left and 0 when no
 * direction is found.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.util.Locale;

public final class BidiWrapper
{
  public static final sm9 defaultHeuristic;
  public static final String ltrMark;
  public static final BidiWrapper ltrInstance;
  public final sm9 heuristic;
  public final boolean isRtlContext;
  public static final String rtlMark;
  public static final BidiWrapper rtlInstance;
  
  public static class DirectionScanner
  {
    /**
     * Cached directionality for every char below U+0700, filled once so that common scripts skip
     * the Character lookup.
     */
    public static final byte[] directionalityTable;
    public final CharSequence text;
    public final int length;
    /**
     * Cursor shared with the static estimate methods, which set it directly before scanning.
     */
    public int pos;
    public char lastChar;
    
    static
    {
      directionalityTable = new byte[1792];
      int i = 0;
      while (i < 1792)
      {
        DirectionScanner.directionalityTable[i] = Character.getDirectionality(i);
        ++i;
      }
    }
    
    public DirectionScanner(final CharSequence text)
    {
      this.text = text;
      this.length = text.length();
    }
    
    /**
     * Steps pos back one code point and returns its Character directionality constant; a low
     * surrogate makes codePointBefore consume the whole surrogate pair.
     */
    public final byte previousDirectionality()
    {
      final char ch = this.text.charAt(this.pos - 1);
      this.lastChar = ch;
      if (Character.isLowSurrogate(ch))
      {
        final int codePointBefore = Character.codePointBefore(this.text, this.pos);
        this.pos -= Character.charCount(codePointBefore);
        return Character.getDirectionality(codePointBefore);
      }
      --this.pos;
      final char lastChar = this.lastChar;
      byte directionality;
      // The bound matches the 1792-entry table, since 1792 is 0x700.
      if (lastChar < '\u0700')
      {
        directionality = DirectionScanner.directionalityTable[lastChar];
      }
      else
      {
        directionality = Character.getDirectionality(lastChar);
      }
      return directionality;
    }
  }
  
  public static final class Options
  {
  }
  
  static
  {
    defaultHeuristic = tm9.c;
    ltrMark = Character.toString('\u200e');
    rtlMark = Character.toString('\u200f');
    ltrInstance = new BidiWrapper(false);
    rtlInstance = new BidiWrapper(true);
  }
  
  public BidiWrapper(final boolean isRtlContext)
  {
    final sm9 defaultHeuristic = tm9.c;
    this.isRtlContext = isRtlContext;
    this.heuristic = defaultHeuristic;
  }
  
  // Direction of the first strong character at the outermost embedding level, or of the
  // embedding that encloses the first strong character
  public static int estimateDirection(final CharSequence charSequence)
  {
    final DirectionScanner directionScanner = new DirectionScanner(charSequence);
    directionScanner.pos = 0;
    int firstNonEmptyLevel = 0;
    int embeddingDirection = 0;
    int embeddingLevel = 0;
    // The loop ends at the first char that is neither a boundary neutral nor an embedding control
    // once inside an embedding; a strong char at level 0 returns at once.
    while (directionScanner.pos < directionScanner.length && firstNonEmptyLevel == 0)
    {
      final byte directionality;
      if (Character.isHighSurrogate(directionScanner.lastChar = directionScanner.text.charAt(directionScanner.pos)))
      {
        final int codePointAt = Character.codePointAt(directionScanner.text, directionScanner.pos);
        directionScanner.pos += Character.charCount(codePointAt);
        directionality = Character.getDirectionality(codePointAt);
      }
      else
      {
        ++directionScanner.pos;
        final char lastChar = directionScanner.lastChar;
        if (lastChar < '\u0700')
        {
          directionality = DirectionScanner.directionalityTable[lastChar];
        }
        else
        {
          directionality = Character.getDirectionality(lastChar);
        }
      }
      switch (directionality)
      {
        // DIRECTIONALITY_LEFT_TO_RIGHT at the outer level means left-to-right, so the method
        // returns -1.
        case 0: {
          if (embeddingLevel == 0) {
            return -1;
          }
          break;
        }
        // RIGHT_TO_LEFT and RIGHT_TO_LEFT_ARABIC at the outer level mean right-to-left, so the
        // method returns 1.
        case 1:
        case 2: {
          if (embeddingLevel == 0) {
            return 1;
          }
          break;
        }
        // Boundary neutrals are skipped without recording a level.
        case 9: {
          continue;
        }
        // LRE and LRO open a left-to-right embedding, RLE and RLO a right-to-left one, and PDF
        // closes the innermost, which forgets its direction.
        case 14:
        case 15: {
          ++embeddingLevel;
          embeddingDirection = -1;
          continue;
        }
        case 16:
        case 17: {
          ++embeddingLevel;
          embeddingDirection = 1;
          continue;
        }
        case 18: {
          --embeddingLevel;
          embeddingDirection = 0;
          continue;
        }
        default: {
          break;
        }
      }
      firstNonEmptyLevel = embeddingLevel;
    }
    if (firstNonEmptyLevel == 0)
    {
      return 0;
    }
    // For example, RLE then 'a' ends the loop at level 1 with direction 1, so the method returns
    // 1.
    if (embeddingDirection != 0)
    {
      return embeddingDirection;
    }
    // Walk back to the embedding that opened the first non-empty level
    while (directionScanner.pos > 0)
    {
      switch (directionScanner.previousDirectionality())
      {
        case 14:
        case 15: {
          if (firstNonEmptyLevel == embeddingLevel) {
            return -1;
          }
          --embeddingLevel;
          break;
        }
        case 16:
        case 17: {
          if (firstNonEmptyLevel == embeddingLevel) {
            return 1;
          }
          --embeddingLevel;
          break;
        }
        case 18: {
          ++embeddingLevel;
          break;
        }
        default: {
          break;
        }
      }
    }
    return 0;
  }
  
  // Direction of the last strong character at the outermost embedding level, scanning backwards
  public static int estimateExitDirection(final CharSequence charSequence)
  {
    final DirectionScanner directionScanner = new DirectionScanner(charSequence);
    directionScanner.pos = directionScanner.length;
    int embeddingLevel = 0;
    int lastNonEmptyLevel = 0;
    // Scanning backwards, PDF opens a level and an embedding start closes it; the first strong or
    // neutral char inside an embedding records which level to report.
    while (directionScanner.pos > 0)
    {
      switch (directionScanner.previousDirectionality())
      {
        case 0: {
          if (embeddingLevel == 0) {
            return -1;
          }
          if (lastNonEmptyLevel == 0) {
            lastNonEmptyLevel = embeddingLevel;
          }
          break;
        }
        case 1:
        case 2: {
          if (embeddingLevel == 0) {
            return 1;
          }
          if (lastNonEmptyLevel == 0) {
            lastNonEmptyLevel = embeddingLevel;
          }
          break;
        }
        case 9: {
          break;
        }
        // Reaching the start of the recorded level gives that embedding's direction; for example,
        // 'a', RLE, 'b', PDF reaches RLE at level 1 and returns 1.
        case 14:
        case 15: {
          if (lastNonEmptyLevel == embeddingLevel) {
            return -1;
          }
          --embeddingLevel;
          break;
        }
        case 16:
        case 17: {
          if (lastNonEmptyLevel == embeddingLevel) {
            return 1;
          }
          --embeddingLevel;
          break;
        }
        case 18: {
          ++embeddingLevel;
          break;
        }
        default: {
          if (lastNonEmptyLevel == 0) {
            lastNonEmptyLevel = embeddingLevel;
          }
          break;
        }
      }
    }
    return 0;
  }
  
  public static BidiWrapper getLocaleInstance()
  {
    BidiWrapper bidiWrapper;
    // 1 is View.LAYOUT_DIRECTION_RTL, so locales laid out right to left get the shared
    // right-to-left instance.
    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1)
    {
      bidiWrapper = BidiWrapper.rtlInstance;
    }
    else
    {
      bidiWrapper = BidiWrapper.ltrInstance;
    }
    return bidiWrapper;
  }
  
  public final SpannableStringBuilder unicodeWrap(CharSequence string)
  {
    final sm9 heuristic = tm9.c;
    // Null input yields null rather than an empty builder.
    if (string == null)
    {
      return null;
    }
    final boolean isRtl = ((tm9.d) heuristic).a(string.length(), string);
    final SpannableStringBuilder builder = new SpannableStringBuilder();
    sm9 entryHeuristic;
    if (isRtl)
    {
      entryHeuristic = tm9.b_4;
    }
    else
    {
      entryHeuristic = tm9.a;
    }
    final boolean beforeIsRtl = ((tm9.d) entryHeuristic).a(string.length(), string);
    String exitMark = "";
    String entryMark;
    // In a left-to-right context, an LRM is added in front when beforeIsRtl holds or the text
    // starts right-to-left; in a right-to-left context, an RLM is added when beforeIsRtl is false
    // or the text starts left-to-right.
    if (!this.isRtlContext && (beforeIsRtl || estimateDirection(string) == 1))
    {
      entryMark = BidiWrapper.ltrMark;
    }
    else if (this.isRtlContext && (!beforeIsRtl || estimateDirection(string) == -1))
    {
      entryMark = BidiWrapper.rtlMark;
    }
    else
    {
      entryMark = "";
    }
    builder.append((CharSequence)entryMark);
    // When isRtl differs from the context, the text is enclosed between U+202B (RLE) or U+202A
    // (LRE) and U+202C (PDF); for example, right-to-left text in a left-to-right context becomes
    // optional mark, RLE, text, PDF, optional mark.
    if (isRtl != this.isRtlContext)
    {
      char c;
      if (isRtl)
      {
        c = '\u202b';
      }
      else
      {
        c = '\u202a';
      }
      builder.append(c);
      builder.append(string);
      builder.append('\u202c');
    }
    else
    {
      builder.append(string);
    }
    sm9 exitHeuristic;
    if (isRtl)
    {
      exitHeuristic = tm9.b_4;
    }
    else
    {
      exitHeuristic = tm9.a;
    }
    final boolean afterIsRtl = ((tm9.d) exitHeuristic).a(string.length(), string);
    // Same rule as the entry mark, but it uses the direction the text ends in, so the text that
    // follows is not affected.
    if (!this.isRtlContext && (afterIsRtl || estimateExitDirection(string) == 1))
    {
      exitMark = BidiWrapper.ltrMark;
    }
    else if (this.isRtlContext && (!afterIsRtl || estimateExitDirection(string) == -1))
    {
      exitMark = BidiWrapper.rtlMark;
    }
    builder.append((CharSequence)exitMark);
    return builder;
  }
}
