/*
 * Contract for performing an action on a View. It holds a bare abstract action base and seven
 * empty final subclasses named after gesture kinds.
 */
package unnamed;

import android.view.View;

public interface ViewActionHandler {
    boolean perform(View view, ActionBase actionBase);

    final class DoubleTapAction extends ActionBase {
    }

    final class DragAction extends ActionBase {
    }

    final class HoverAction extends ActionBase {
    }

    final class LongPressAction extends ActionBase {
    }

    final class PinchAction extends ActionBase {
    }

    final class SwipeAction extends ActionBase {
    }

    final class TapAction extends ActionBase {
    }

    abstract class ActionBase {
    }
}
