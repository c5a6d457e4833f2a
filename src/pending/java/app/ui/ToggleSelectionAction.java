package app.ui;

import app.api.XuiInbound;

import java.util.Set;

/**
 * Toggles the item's id in the set held by selectedIds. If the id is present the set goes through
 * d3.F_2.U, otherwise through d3.F_2.X, and the result is written back as the new value. Both
 * kinds behave the same.
 */
public final class ToggleSelectionAction implements o3.Function0 {
    public final int kind;

    public final XuiInbound item;

    public final L.c0_2 selectedIds;

    public ToggleSelectionAction(XuiInbound item, L.c0_2 selectedIds, int i) {
        this.kind = i;
        this.item = item;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                L.c0_2 mutableState = selectedIds;
                Set current = (Set) mutableState.getValue();
                XuiInbound xuiInbound = item;
                // The id is an int, boxed the same way for the lookup and the update, so the set
                // must hold Integer values.
                boolean bl = current.contains(xuiInbound.id);
                int id = xuiInbound.id;
                if (bl) {
                    mutableState.setValue(d3.F_2.U((Set) mutableState.getValue(), Integer.valueOf(id)));
                } else {
                    mutableState.setValue(d3.F_2.X((Set) mutableState.getValue(), Integer.valueOf(id)));
                }
                return c3.Unit.INSTANCE;
            }
            default: {
                L.c0_2 mutableState = selectedIds;
                Set current = (Set) mutableState.getValue();
                XuiInbound xuiInbound = item;
                boolean bl = current.contains(xuiInbound.id);
                int id = xuiInbound.id;
                if (bl) {
                    mutableState.setValue(d3.F_2.U((Set) mutableState.getValue(), Integer.valueOf(id)));
                } else {
                    mutableState.setValue(d3.F_2.X((Set) mutableState.getValue(), Integer.valueOf(id)));
                }
                return c3.Unit.INSTANCE;
            }
        }

    }
}
