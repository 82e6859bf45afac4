/*
 * Holds the state for view transitions on a KeyCycleOwner host. The listener and active-transition
 * lists start empty, while the pending list and the name set stay null until something assigns
 * them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public class ViewTransitionController {
    public final ArrayList activeTransitions;
    public final KeyCycleOwner host;
    public final ArrayList listeners;
    public ArrayList pendingTransitions;
    public final String tag;
    public HashSet transitionNames;

    public ViewTransitionController(KeyCycleOwner keyCycleOwner) {
        this.tag = "ViewTransitionController";
        this.transitionNames = null;
        this.listeners = new ArrayList();
        this.activeTransitions = new ArrayList();
        this.pendingTransitions = null;
        this.host = keyCycleOwner;
    }

}
