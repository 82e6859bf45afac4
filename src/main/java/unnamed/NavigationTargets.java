/*
 * Groups six empty nested classes, each annotated RequiresApi without an API level, that declare
 * no fields or methods and act only as distinct types.
 */
package unnamed;

import androidx.annotation.RequiresApi;

public final class NavigationTargets
{
    @RequiresApi
    public static class BrowseMarker {}

    @RequiresApi
    public static class DetailMarker {}

    @RequiresApi
    public static class ScreenMarker {}

    @RequiresApi
    public static class PlaybackMarker {}

    @RequiresApi
    public static class SettingsMarker {}

    @RequiresApi
    public static class SearchMarker {}
}
