package unnamed;

import com.quadevex.ps.ui.mobile.sources.MobileSourcesFragment;

/**
 * Kinds 0 and 1 route a chosen source; any other kind percent-encodes one byte into a builder.
 */
public final class SourceAction implements SingleArgFunction {
   public final int kind;
   public final Object target;
   public final boolean flag;

   public SourceAction(int kind, Object target, boolean flag) {
      this.kind = kind;
      this.target = target;
      this.flag = flag;
   }

   @Override
   public final Object invoke(Object value) {
      switch (kind) {
         case 0: {
            MobileSourcesFragment fragment = (MobileSourcesFragment) this.target;
            LibraryItem sourceItem = (LibraryItem) value;
            // Download mode wins; otherwise flag chooses between picking the source and showing
            // the player picker.
            if (fragment.downloadMode) {
               fragment.downloadSource(sourceItem);
            } else if (this.flag) {
               fragment.onSourceChosen(sourceItem);
            } else {
               fragment.showPlayerPicker(sourceItem);
            }

            return UnitValue.INSTANCE;
         }
         case 1: {
            MobileSourcesFragment fragment = (MobileSourcesFragment) this.target;
            LibraryItem sourceItem = (LibraryItem) value;
            // Same routing as kind 0 with the flag's meaning reversed.
            if (fragment.downloadMode) {
               fragment.downloadSource(sourceItem);
            } else if (this.flag) {
               fragment.showPlayerPicker(sourceItem);
            } else {
               fragment.onSourceChosen(sourceItem);
            }

            return UnitValue.INSTANCE;
         }
         default: {
            StringBuilder builder = (StringBuilder) this.target;
            Byte boxed = (Byte) value;
            byte byteValue = boxed;
            // Alphabet and special-symbol bytes are appended unchanged as characters.
            if (!UrlCodec.ALPHABET.contains(boxed) && !UrlCodec.SPECIAL_SYMBOLS.contains(boxed)) {
               // A space becomes '+' when requested, anything else is percent-encoded
               if (this.flag && byteValue == 32) {
                  builder.append('+');
               } else {
                  builder.append(UrlCodec.percentEncode(byteValue));
               }
            } else {
               builder.append((char) byteValue);
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
