/*
 * Single-argument callback that reloads the grid view model for its context whenever it receives
 * either a list or a model update. The kind code only decides which argument type is expected, and
 * every call returns UnitValue.INSTANCE.
 */
package unnamed;

import com.quadevex.ps.ui.grid.GridViewModel;

import java.util.List;

public final class GridCallbackAction implements SingleArgFunction {
    public final int kind;
    public final GridViewModel model;
    public final GridContext context;

    public GridCallbackAction(GridViewModel model, GridContext context, int kind) {
        this.kind = kind;
        this.model = model;
        this.context = context;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                // The cast requires a List and throws ClassCastException before reloading if it
                // gets anything else.
                List list = (List) object;
                GridViewModel.reload(model, context);
                break;
            }
            default: {
                // Every kind other than 0 requires a GridViewModel.Update instead.
                GridViewModel.Update update = (GridViewModel.Update) object;
                GridViewModel.reload(model, context);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
