/*
 * Stack trace trimmer that returns traces of up to 1024 frames untouched. Longer traces go through
 * its configured trimmers in order, with a truncating trimmer as the last resort when none reaches
 * 1024 or fewer.
 */
package unnamed;

public class CompositeStackTraceTrimmer implements StackTraceTrimmer {
    public final StackTraceTrimmer[] trimmers;
    public final TruncatingTrimmer fallbackTrimmer;

    public CompositeStackTraceTrimmer(StackTraceTrimmer... trimmers) {
        this.trimmers = trimmers;
        this.fallbackTrimmer = new TruncatingTrimmer();
    }

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] trace) {
        if (trace.length <= 1024) {
            return trace;
        } else {
            StackTraceElement[] trimmedTrace = trace;
            StackTraceTrimmer[] allTrimmers = this.trimmers;
            int count = allTrimmers.length;

            // Each trimmer works on the full trace until one result is short enough.
            for(int i = 0; i < count; ++i) {
                StackTraceTrimmer trimmer = allTrimmers[i];
                if (trimmedTrace.length <= 1024) {
                    break;
                }

                trimmedTrace = trimmer.trim(trace);
            }

            // Reached when there are no trimmers or the last result is still above 1024 frames,
            // and the fallback then trims that last result.
            if (trimmedTrace.length > 1024) {
                trimmedTrace = this.fallbackTrimmer.trim(trimmedTrace);
            }

            return trimmedTrace;
        }
    }
}
