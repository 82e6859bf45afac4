/*
 * Returns one substring of the text in the hca's g field, picked by kind. Case 0 takes the text
 * after '?' up to '#', case 1 starts at a '/' found past an offset, cases 2 and 3 cut around ':'
 * and '@', and any other kind takes the text after '#'. Positions come from oa9 calls given the
 * delimiter, and a result of -1 is treated as absent, which yields an empty string. Cases 2 and 3
 * first return null or "" when the hca's d or e field is null or empty.
 */
package unnamed;

public final class UrlPartExtractor implements nr3 {
    public final int kind;
    public final hca url;

    public UrlPartExtractor(hca url, int kind) {
        this.kind = kind;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        hca url = this.url;
        String urlString = url.g;
        switch (this.kind) {
            case 0:
                int queryStartIndex = oa9.y(urlString, '?', 0, 6) + 1;
                // A -1 from oa9.y makes queryStartIndex 0, which selects the empty result;
                // otherwise the substring ends at the position found for '#', or at the end of the
                // text when that is -1.
                if (queryStartIndex != 0) {
                    int fragmentIndex = oa9.y(urlString, '#', queryStartIndex, 4);

                    if (fragmentIndex == -1) {
                        urlString = urlString.substring(queryStartIndex);
                        as4.f(urlString, "substring(...)");
                    } else {
                        urlString = urlString.substring(queryStartIndex, fragmentIndex);
                        as4.f(urlString, "substring(...)");
                    }
                } else {
                    urlString = "";
                }

                return urlString;

            case 1:
                // The search starts at the length of j.a plus 3; for example, a length of 5 starts
                // it at index 8.
                int cutIndex = oa9.y(urlString, '/', url.j.a.length() + 3, 4);
                if (cutIndex != -1) {
                    int hashIndex = oa9.y(urlString, '#', cutIndex, 4);

                    if (hashIndex == -1) {
                        urlString = urlString.substring(cutIndex);
                        as4.f(urlString, "substring(...)");
                    } else {
                        urlString = urlString.substring(cutIndex, hashIndex);
                        as4.f(urlString, "substring(...)");
                    }
                } else {
                    urlString = "";
                }

                return urlString;

            case 2:
                String username = url.d;
                if (username == null) {
                    return null;
                }
                // An empty d returns "" without reading the text.
                if (username.length() == 0) {
                    return "";
                }
                int startIndex = url.j.a.length() + 3;
                // The end index comes from oa9.aa given ':' and '@', searching from the same
                // offset as case 1.
                urlString = urlString.substring(startIndex, oa9.aa(urlString, new char[]{':', '@'}, startIndex));

                as4.f(urlString, "substring(...)");
                return urlString;

            case 3:
                String password = url.e;
                if (password == null) {
                    return null;
                }
                if (password.length() == 0) {
                    return "";
                }

                // The start is one past the position found for ':' after the offset, and the end
                // is the position found for '@' when searching from 0.
                int colonIndex = oa9.y(urlString, ':', url.j.a.length() + 3, 4);

                urlString = urlString.substring(colonIndex + 1, oa9.y(urlString, '@', 0, 6));
                as4.f(urlString, "substring(...)");

                return urlString;
            default:
                // As in case 0, a -1 becomes 0 and selects the empty result; otherwise everything
                // after that position is returned.
                int fragmentStartIndex = oa9.y(urlString, '#', 0, 6) + 1;
                if (fragmentStartIndex != 0) {
                    urlString = urlString.substring(fragmentStartIndex);
                    as4.f(urlString, "substring(...)");
                } else {
                    urlString = "";
                }

                return urlString;
        }
    }
}
