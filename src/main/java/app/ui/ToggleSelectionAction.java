/*
 * Acts as a click handler for one inbound row. It flips whether that inbound's id is in the
 * selection held by a MutableState, so every reader of that state sees the change.
 */
package app.ui;

import app.api.XuiInbound;

import java.util.Set;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.SetsKt;

/**
 * Toggles the item's id in the set held by selectedIds. If the id is present the set goes through
 * SetsKt.minus, otherwise through SetsKt.plus, and the result is written back as the new value. Both
 * kinds behave the same.
 */
public final class ToggleSelectionAction implements Function0 {
    public final int kind;

    public final XuiInbound item;

    /**
     * Holds a Set of inbound ids. The set is never changed in place; setValue stores the new set
     * that minus or plus returns, so the state registers a new value.
     */
    public final MutableState selectedIds;

    public ToggleSelectionAction(XuiInbound item, MutableState selectedIds, int i) {
        this.kind = i;
        this.item = item;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MutableState mutableState = selectedIds;
                Set current = (Set) mutableState.getValue();
                XuiInbound xuiInbound = item;
                // Membership is checked on the set read here, while minus and plus read the
                // state's value again just before writing.
                boolean bl = current.contains(xuiInbound.id);
                int id = xuiInbound.id;
                if (bl) {
                    // Example: starting from {1, 3}, id 3 leaves {1}, while id 2 gives a set
                    // containing 1, 3 and 2.
                    mutableState.setValue(SetsKt.minus((Set) mutableState.getValue(), Integer.valueOf(id)));
                } else {
                    mutableState.setValue(SetsKt.plus((Set) mutableState.getValue(), Integer.valueOf(id)));
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState mutableState = selectedIds;
                Set current = (Set) mutableState.getValue();
                XuiInbound xuiInbound = item;
                boolean bl = current.contains(xuiInbound.id);
                int id = xuiInbound.id;
                if (bl) {
                    mutableState.setValue(SetsKt.minus((Set) mutableState.getValue(), Integer.valueOf(id)));
                } else {
                    mutableState.setValue(SetsKt.plus((Set) mutableState.getValue(), Integer.valueOf(id)));
                }
                return Unit.INSTANCE;
            }
        }

    }
}
