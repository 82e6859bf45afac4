/*
 * Fixes CapturedType's argument to a Map.Entry from String to int[][].
 */
package unnamed;

import java.util.Map;

class MapEntryArrayTypeToken extends CapturedType<Map.Entry<String, int[][]>> {
}
