/*
 * Holds two shared instances in volatile static fields, so a write to either field is visible to
 * all threads.
 */
package unnamed;

@AbstractWorkMarker
public class SingletonHolder2 {
    public static volatile PrimarySingleton primary;
    public static volatile SecondarySingleton secondary;
}
