/*
 * Single SingleArgFunction class whose behaviour is picked by caseIndex, each case wrapping the
 * delegate function. Case 0 uses the delegate to copy an exception and keeps the copy only if its
 * message matches. The other cases unpack a context-menu action or a plain argument, call the
 * delegate with it and return UnitValue.INSTANCE.
 */
package unnamed;

import com.quadevex.ps.ui.contextmenu.ContextMenuAction;
import com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment;

import java.util.List;

public final class SwitchingFunction implements SingleArgFunction {
    public final int caseIndex;
    public final SingleArgFunction delegate;

    public SwitchingFunction(SingleArgFunction function, int i) {
        this.caseIndex = i;
        this.delegate = function;
    }

    @Override // unnamed.SingleArgFunction
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        UnitValue unitValue = UnitValue.INSTANCE;
        SingleArgFunction function = this.delegate;
        // Indexes 0 to 3 have their own branches; any other index falls to default.
        switch (i) {
            case 0:
                final Throwable exception = (Throwable) obj;
                int fieldCount = ExceptionCopier.fieldCount;
                Object fallback = null;
                Object copyResult;
                try {
                    Throwable copy = (Throwable) function.invoke(exception);
                    copyResult = copy;
                    // The copy is kept only if its message equals the original's message or the
                    // original's toString. For example, an original message "x" with copy "x"
                    // keeps the copy, while copy "y" turns the result into null.
                    if (!Intrinsics.areEqual(exception.getMessage(), copy.getMessage()) && !Intrinsics.areEqual(copy.getMessage(), exception.toString())) {
                        copyResult = null;
                    }
                } catch (Throwable th) {
                    // A delegate that throws, or a null copy that fails at getMessage, becomes a
                    // failure value and then a null return.
                    copyResult = ResultKt.createFailure(th);
                }
                return (Throwable) (!(copyResult instanceof Result.Failure) ? copyResult : fallback);
            case 1:
                ContextMenuAction action = (ContextMenuAction) obj;
                List options = MobilePlaybackFragment.OPTIONS;
                Intrinsics.checkNotNullParameter(action, "action");
                // Only SelectionItem actions reach the delegate, with the value parsed as a
                // decimal int, so "3" becomes Integer 3. A non-numeric value throws
                // NumberFormatException, and other actions are ignored.
                if (action instanceof ContextMenuAction.SelectionItem) {
                    ((SingleArgFunction) function).invoke(Integer.valueOf(Integer.parseInt(((ContextMenuAction.SelectionItem) action).value)));
                }
                return unitValue;
            case 2:
                ContextMenuAction action2 = (ContextMenuAction) obj;
                List options2 = MobilePlaybackFragment.OPTIONS;
                Intrinsics.checkNotNullParameter(action2, "action");
                // Same filter as case 1, but the value string goes to the delegate unparsed.
                if (action2 instanceof ContextMenuAction.SelectionItem) {
                    ((SingleArgFunction) function).invoke(((ContextMenuAction.SelectionItem) action2).value);
                }
                return unitValue;
            case 3:
                // Passes any non-null argument through unchanged; null fails the Kotlin null check
                // before the delegate runs.
                Intrinsics.checkNotNullParameter(obj, "it");
                ((SingleArgFunction) function).invoke(obj);
                return unitValue;
            default:
                ContextMenuAction action3 = (ContextMenuAction) obj;
                int viewType = ItemViewHolder.Defaults.viewType;
                Intrinsics.checkNotNullParameter(action3, "action");
                if (action3 instanceof ContextMenuAction.SelectionItem) {
                    ((SingleArgFunction) function).invoke(((ContextMenuAction.SelectionItem) action3).value);
                }
                return unitValue;
        }
    }
}
