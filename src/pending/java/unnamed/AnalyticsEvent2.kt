/*
 * Four singleton event kinds share the abstract AnalyticsEvent2 base, so each kind has exactly one
 * instance.
 */
package unnamed

@LayoutTarget
public abstract class AnalyticsEvent2 : pk8() {
    public object EventKindOne : AnalyticsEvent2()

    public object EventKindTwo : AnalyticsEvent2()

    public object EventKindThree : AnalyticsEvent2()

    public object EventKindFour : AnalyticsEvent2()
}
