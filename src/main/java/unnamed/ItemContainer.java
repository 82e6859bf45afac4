/*
 * Groups three empty nested classes under one holder, each annotated RequiresApi.
 */
package unnamed;

import androidx.annotation.RequiresApi;

public class ItemContainer {

    @RequiresApi
    public static class FirstItem { }

    @RequiresApi
    public static class SecondItem { }

    @RequiresApi
    public static class DefaultItem { }

}
