package unnamed;

public final class SentinelTypes {
    @Marked
    public static class FirstSentinel {}
    @Marked
    public static class SecondSentinel {}
    @Marked
    public static class ThirdSentinel {}
}
