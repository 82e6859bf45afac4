package unnamed;

/**
 * These empty classes serve only as marker types carrying the Marked annotation.
 */
public final class NavigationTargets
{
    @Marked
    public static class BrowseMarker {}

    @Marked
    public static class DetailMarker {}

    @Marked
    public static class ScreenMarker {}

    @Marked
    public static class PlaybackMarker {}

    @Marked
    public static class SettingsMarker {}

    @Marked
    public static class SearchMarker {}
}
