/*
 * Holds four offset-and-scale metrics and combines one of them with a base and a reference value
 * into an integer position.
 */
package unnamed;

/** Shared metrics parameters. */
public class MetricsHolder {
    public Metric first;
    public Metric second;
    public Metric third;
    public Metric fourth;

    public static int computeOffset(int base, Metric attr, int reference) {
        // The scaled part is truncated toward zero before it is added: base 10, offset 4, scale
        // 0.5 and reference 25 give 10 + 4 + 12 = 26. A null metric throws NullPointerException.
        return base + attr.offset + (int)(attr.scale * reference);
    }


    public static final class Metric {
        public int offset;
        public float scale;

        public Metric(int newOff, float newScale) {
            offset = newOff;
            scale = newScale;
        }

        public Metric(Metric metrics) {
            scale = metrics.scale;
            offset = metrics.offset;
        }
    }
}
