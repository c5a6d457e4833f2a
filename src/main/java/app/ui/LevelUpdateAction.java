/*
 * Callback that records an access level for one feature. It takes the chosen level and replaces
 * the map held in levelState with a copy in which key maps to that level. A null level fails the
 * check before the state is touched, and both kinds of the switch run the same update.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LevelUpdateAction implements Function1 {
    public final int kind;
    public final app.model.Feature key;
    public final MutableState levelState;

    public LevelUpdateAction(app.model.Feature key, MutableState levelState, int kind) {
        this.kind = kind;
        this.key = key;
        this.levelState = levelState;
    }

    @Override
    public final Object invoke(Object obj) {
        Map mapX;
        int kind1 = this.kind;
        app.model.AccessLevel level = (app.model.AccessLevel) obj;
        switch (kind1) {
            case 0:
                Intrinsics.checkNotNullParameter(level, "level");
                MutableState mutableState = this.levelState;
                // A new map is stored rather than the old one changed, so the state receives a
                // fresh value; an existing entry for key is replaced, e.g. {key=A} becomes
                // {key=B}.
                mutableState.setValue(MapsKt.plus((Map) mutableState.getValue(), new Pair(this.key, level)));
                break;
            default:
                Intrinsics.checkNotNullParameter(level, "level");
                MutableState mutableState2 = this.levelState;
                mapX = MapsKt.plus((Map) mutableState2.getValue(), new Pair(this.key, level));
                mutableState2.setValue(mapX);
                break;
        }
        return Unit.INSTANCE;
    }
}
