/*
 * Wraps an Android LocaleList in a LocaleListWrapper and forwards size, lookup, emptiness, hashing
 * and string forms to it. forLanguageTags splits a comma-separated string into tags, parses each
 * one with Locale.forLanguageTag and wraps the result. Null or empty input returns the shared
 * EMPTY instance. equals compares the wrappers, while hashCode uses the inner list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    /**
     * Built once, at class initialization, from an empty array, and returned by forLanguageTags
     * whenever there is nothing to parse.
     */
    public static final LocaleListCompat EMPTY = wrap(new LocaleList(new Locale[0]));
    public final LocaleListWrapper wrapper;

    @Marked
    public static class EmptyHolder {}

    @Marked
    public static class PseudoLocales {
        public static final int VALUE;

        static {
            // VALUE is always 0. The block's only other effect is to construct two pseudo-locales
            // once without keeping them.
            VALUE = 0;
            new Locale("en", "XA");
            new Locale("ar", "XB");
        }
    }

    public LocaleListCompat(LocaleListWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof LocaleListCompat && this.wrapper.equals(((LocaleListCompat) obj).wrapper);
    }

    public final Locale getLocale(int index) {
        // LocaleList.get returns null for an index outside 0 to size minus 1 rather than throwing.
        return this.wrapper.localeList.get(index);
    }

    @Override
    public final int hashCode() {
        return this.wrapper.localeList.hashCode();
    }

    public final boolean isEmpty() {
        return this.wrapper.localeList.isEmpty();
    }

    public final int size() {
        return this.wrapper.localeList.size();
    }

    @Override
    public final String toString() {
        return this.wrapper.localeList.toString();
    }

    public static LocaleListCompat forLanguageTags(String list) {
        if(list != null && !list.isEmpty()) {
            // The limit of -1 keeps trailing empty strings, so "en,fr," yields three tags, and the
            // last one parses to an empty locale. Tags are not trimmed before parsing.
            String[] tags = list.split(",", -1);
            int length = tags.length;
            Locale[] locales = new Locale[length];
            for(int i = 0; i < length; ++i) {
                String localeTag = tags[i];
                // Reading the field forces the pseudo-locale holder to initialize.
                int value = PseudoLocales.VALUE;
                locales[i] = Locale.forLanguageTag(localeTag);
            }
            return LocaleListCompat.wrap(new LocaleList(locales));
        }

        return LocaleListCompat.EMPTY;
    }

    public static LocaleListCompat wrap(LocaleList list) {
        return new LocaleListCompat(new LocaleListWrapper(list));
    }

    public String toLanguageTags() {
        return this.wrapper.localeList.toLanguageTags();
    }
}
