package unnamed;

public class ItemContainer {

    @Marked
    public static class FirstItem { }

    @Marked
    public static class SecondItem { }

    @Marked
    public static class DefaultItem { }

}
