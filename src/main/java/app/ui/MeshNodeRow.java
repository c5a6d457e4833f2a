/*
 * Draws one mesh node card per lazy-list index and looks the node up in the captured list. It
 * first builds change flags for the item scope and the index, and it skips the item only when the
 * masked flags equal 146 and the composer allows skipping. When rows are selectable, it remembers
 * a click action built from onSelect and the node, rebuilding it only when either one changes.
 * Otherwise the card gets no click action.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import ru.velvomex.homeservices.net.NetMeshNode;
import app.actions.ItemAction;
import app.screens.MediaScreens;

public final class MeshNodeRow extends Lambda implements Function4 {
    public final List $nodes;
    public final boolean $selectable;
    public final Function1 $onSelect;

    public MeshNodeRow(List list, boolean z, Function1 onSelect) {
        // Arity 4 matches the four arguments invoke receives.
        super(4);
        this.$nodes = list;
        this.$selectable = z;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int dirty;
        if ((intValue2 & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | intValue2;
        } else {
            dirty = intValue2;
        }
        // With incoming flags 0 and both inputs unchanged, dirty becomes 2 | 16 = 18. 18 & 0x93 is
        // 18, not 146, so the card is still drawn; the skip also needs bit 7 from the caller.
        if ((((intValue2 & 0x30) == 0 ? dirty | (composer.changed(intValue) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index comes from the list callback, so it must be within the captured list's
            // bounds.
            NetMeshNode netMeshNode = (NetMeshNode) this.$nodes.get(intValue);
            composer.startReplaceGroup(1395887816);
            composer.startReplaceGroup(-93516666);
            Function0 onClick;
            if (this.$selectable) {
                composer.startReplaceGroup(-93515537);
                Function1 onSelect = this.$onSelect;
                boolean g = composer.changed(onSelect) | composer.changed(netMeshNode);
                Object cached = composer.rememberedValue();
                if (g || cached == Composer.Companion.getEmpty()) {
                    cached = new ItemAction(onSelect, 3, netMeshNode);
                    composer.updateRememberedValue(cached);
                }
                onClick = (Function0) cached;
                composer.endReplaceGroup();
            } else {
                onClick = null;
            }
            composer.endReplaceGroup();
            MediaScreens.MeshNodeCard(netMeshNode, onClick, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
