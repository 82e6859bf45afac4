/*
 * Groups three empty nested classes, each with RequiresApi and no members.
 */
package unnamed;

import androidx.annotation.RequiresApi;

public final class SentinelTypes {
    @RequiresApi
    public static class FirstSentinel {}
    @RequiresApi
    public static class SecondSentinel {}
    @RequiresApi
    public static class ThirdSentinel {}
}
