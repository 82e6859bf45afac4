/*
 * Function that applies one of ten static conversions from the androidx credential provider
 * utilities to its input, passing the stored callback along. The kind field, fixed at
 * construction, picks the conversion on every apply. Values 0 and 1 use BeginCreateCredentialUtil,
 * 2 through 8 use BeginGetCredentialUtil, and any other value uses the PendingIntentHandler
 * Api34Impl helper.
 */
package unnamed;

import androidx.credentials.provider.PendingIntentHandler;
import androidx.credentials.provider.utils.BeginCreateCredentialUtil;
import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import java.util.function.Function;

public final class BeginCredentialMapper implements Function {
    // Selects which credential conversion is applied.
    public final int kind;
    /**
     * Passed unchanged as the first argument to whichever conversion kind selects.
     */
    public final SingleArgFunction callback;

    public BeginCredentialMapper(SingleArgFunction callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object apply(Object provider) {
        switch (kind) {
            case 0:
                return BeginCreateCredentialUtil.Companion.c(callback, provider);
            case 1:
                return BeginCreateCredentialUtil.Companion.a(callback, provider);
            case 2:
                return BeginGetCredentialUtil.Companion.i(callback, provider);
            case 3:
                return BeginGetCredentialUtil.Companion.f(callback, provider);
            case 4:
                return BeginGetCredentialUtil.Companion.d(callback, provider);
            case 5:
                return BeginGetCredentialUtil.Companion.e(callback, provider);
            case 6:
                return BeginGetCredentialUtil.Companion.c(callback, provider);
            case 7:
                return BeginGetCredentialUtil.Companion.h(callback, provider);
            case 8:
                return BeginGetCredentialUtil.Companion.g(callback, provider);
            // Covers kind 9 and any out-of-range value, negatives included.
            default:
                return PendingIntentHandler.Api34Impl.Companion.a(callback, provider);
        }
    }
}
