/*
 * Maps one argument to a result according to a fixed mode number, covering unrelated jobs. These
 * include turning genre, cast and list objects into display strings, configuring builders for
 * JSON, HTTP clients and install receivers, and parsing an extension-to-content-type line. Others
 * pick one element of a j27 pair or wrap a certificate as a trust anchor. Configuration cases
 * change their argument and return g8a.a, while the rest return a new value. The argument is cast
 * to the type its mode expects, so an argument of the wrong type throws ClassCastException.
 */
package unnamed;

import com.quadevex.ps.data.model.tmdb.TMDBCast;
import com.quadevex.ps.data.model.tmdb.TMDBGenre;
import com.quadevex.ps.data.model.trakt.TraktUser;
import com.quadevex.ps.data.model.trakt.TraktUserList;

import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

/** Several single-argument lambdas compiled into one class; {@link #mode} selects the body. */
public final class LambdaDispatcher2 implements pr3 {
    public final int mode;

    public LambdaDispatcher2(final int mode) {
        this.mode = mode;
    }

    /**
     * Ignores the l65 argument and always uses mode 8, the header and port setup case.
     */
    public LambdaDispatcher2(final l65 config) {
        this(8);
    }

    @Override
    public final Object invoke(final Object p0) {
        // Modes not listed below, including any negative value, fall to the default, which reads a
        // TMDBGenre name and turns null into an empty string.
        return switch (this.mode) {
            case 2 -> {
                f22.a((rb4) p0);
                yield g8a.a;
            }
            case 4 -> g8a.a;
            case 6 -> {
                // Renders one map entry as key, colon, value: t99.a writes the string key into the
                // builder first, then the yz4 value is appended through its toString.
                final Map.Entry entry = (Map.Entry) p0;
                final String key = (String) entry.getKey();
                final yz4 value = (yz4) entry.getValue();
                final StringBuilder builder = new StringBuilder();
                t99.a(key, builder);
                yield builder.append(':').append(value).toString();
            }
            case 5 -> {
                final s01 $this$buildSerialDescriptor = (s01) p0;
                // Adds five elements named after the JSON node kinds, each with its own oz2
                // variant number wrapped in e05, and passes 12 as the last argument every time.
                s01.b($this$buildSerialDescriptor, "JsonPrimitive", new e05(new oz2(23)), 12);
                s01.b($this$buildSerialDescriptor, "JsonNull", new e05(new oz2(24)), 12);
                s01.b($this$buildSerialDescriptor, "JsonLiteral", new e05(new oz2(1)), 12);
                s01.b($this$buildSerialDescriptor, "JsonObject", new e05(new oz2(25)), 12);
                s01.b($this$buildSerialDescriptor, "JsonArray", new e05(new oz2(26)), 12);
                yield g8a.a;
            }
            case 3 -> g8a.a;
            case 8 -> {
                final m12.a $this$install = (m12.a) p0;
                final ha9 headers = $this$install.a;
                // The apikey header is set only when oa9.ab returns false for the key text;
                // X-Client-Info is always added, and 443 is passed to the receiver's b.e.
                if (!oa9.ab("YOUR_SUPABASE_ANON_KEY")) {
                    headers.g("apikey", "YOUR_SUPABASE_ANON_KEY");
                }
                headers.g("X-Client-Info", "supabase-kt/3.0.3");
                $this$install.b.e(443);
                yield g8a.a;
            }
            case 9 -> {
                final ue1 $this$install2 = (ue1) p0;
                final fz4 json = hga.a;
                final kf1 contentType = ((kf1.a) null).a;
                final t55 converter = new t55(json);
                final lf1 matcher = contentType.equals(contentType) ? oz4.a_4 : new ve1(contentType);
                $this$install2.b.add(new ue1.a(converter, contentType, matcher));
                yield g8a.a;
            }
            case 17 -> g8a.a;
            // Modes 0, 1, 13, 14, 15 and 16 return the genre name as it is, possibly null, while
            // 21, 23 and the default turn a null name into an empty string.
            case 1 -> {
                yield ((TMDBGenre) p0).getName();
            }
            case 16 -> {
                yield ((TMDBGenre) p0).getName();
            }
            case 14 -> ((TMDBGenre) p0).getName();
            case 13 -> ((TMDBGenre) p0).getName();
            case 28 -> {
                // Each call creates a new counter starting at 0, so no two callers share one.
                yield new AtomicInteger(0);
            }
            case 26 -> {
                final OkHttpClient.Builder builder = (OkHttpClient.Builder) p0;
                // Disables redirect following, including redirects between HTTP and HTTPS, so a
                // 3xx response reaches the caller as it is; retries on connection failure stay
                // enabled.
                builder.followRedirects(false);
                builder.followSslRedirects(false);
                builder.retryOnConnectionFailure(true);
                yield g8a.a;
            }
            case 23 -> {
                final String name = ((TMDBGenre) p0).getName();
                yield name != null ? name : "";
            }
            case 24 -> {
                // Modes 22 and 24 apply the same null-to-empty rule to a TMDBCast name.
                final String name = ((TMDBCast) p0).getName();
                yield name != null ? name : "";
            }
            case 7 -> {
                final kz4 $this$Json = (kz4) p0;
                // Sets four flags, a, c, d and e, on the receiver and leaves every other setting
                // as it was.
                $this$Json.a = true;
                $this$Json.c = true;
                $this$Json.d = true;
                $this$Json.e = true;
                yield g8a.a;
            }
            case 15 -> ((TMDBGenre) p0).getName();
            case 22 -> {
                final String name = ((TMDBCast) p0).getName();
                yield name != null ? name : "";
            }
            case 21 -> {
                final String name = ((TMDBGenre) p0).getName();
                yield name != null ? name : "";
            }
            case 10 -> {
                // line format: extension,content type
                final String rawEnv = oa9.bg((String) p0).toString();
                if (rawEnv.length() == 0) {
                    yield null;
                }
                final int commaIndex = oa9.y(rawEnv, ',', 0, 6);
                final String rawKey = rawEnv.substring(0, commaIndex);
                final String rawValue = rawEnv.substring(commaIndex + 1);
                final String key2 = bn9.b(oa9.ai(rawKey, "."));
                final Object contentType;
                // Any failure while parsing the content-type text, of whatever type, is rethrown
                // as IllegalArgumentException naming the raw value, with the original as the
                // cause.
                try {
                    contentType = ((kf1.c) null).a(rawValue);
                } catch (Throwable e) {
                    throw new IllegalArgumentException("Failed to parse ".concat(rawValue), e);
                }
                // Returns a j27 pair of the extension key, after oa9.ai and bn9.b have processed
                // it, and the parsed content type.
                yield new j27<>(key2, contentType);
            }
            case 27 -> {
                yield g8a.a;
            }
            case 12 -> {
                // Modes 11 and 12 return field a or field b of a j27 pair cast to Comparable; an
                // element that is not Comparable throws ClassCastException.
                yield (Comparable) ((j27) p0).b;
            }
            case 11 -> {
                yield (Comparable) ((j27) p0).a;
            }
            case 19 -> {
                yield g8a.a;
            }
            case 18 -> {
                final var list = (TraktUserList) p0;
                final TraktUser ownerName = list.getUser();
                String s;
                // Falls back to Unknown when the list has no user or the user has no username; for
                // example, a list named Favorites with no owner gives "Favorites (by Unknown)".
                if (ownerName == null || (s = ownerName.getUsername()) == null) {
                    s = "Unknown";
                }
                yield list.getName() + " (by " + s + ")";
            }
            case 0 -> {
                yield ((TMDBGenre) p0).getName();
            }
            case 20 -> {
                final AddonConfigIssue addonConfigIssue = (AddonConfigIssue) p0;
                // Produces a bullet line with two spaces before the parenthesis; for example,
                // addon name Foo and code 404 give "• Foo  (HTTP 404)".
                yield "\u2022 " + addonConfigIssue.addonName + "  (HTTP " + addonConfigIssue.httpCode + ')';
            }
            case 25 -> {
                final X509Certificate cert = (X509Certificate) p0;
                // The null second argument means the anchor carries no name constraints.
                yield new TrustAnchor(cert, null);
            }
            default -> {
                final String name = ((TMDBGenre) p0).getName();
                yield name != null ? name : "";
            }
        };
    }
}
