/*
 * Calls ItemLists.itemsList again with the captured list and change bits whenever Compose invokes
 * it with a composer, and returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.ItemLists;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ItemsListContent implements Function2 {
    public final int kind;

    // regular captures
    public final List items;
    public final int changedBits;

    public ItemsListContent(int changedBits, int kind, List items) {
        this.kind = kind;
        this.items = items;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                {
                    // OR-ing 1 sets the lowest change bit before updateChangedFlags adjusts the
                    // value, so changedBits 0 is passed on as updateChangedFlags(1).
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    ItemLists.itemsList(items, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    ItemLists.itemsList(items, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
