package app.ui;

import java.util.Map;

/**
 * Records a level under a fixed key in the map held by levelState. Both kinds behave the same.
 */
public final class LevelUpdateAction implements functions.SingleHandler {
    public final int kind;
    public final app.model.AccessLevel2 key;
    public final runtime.MutableState levelState;

    public LevelUpdateAction(app.model.AccessLevel2 access2, runtime.MutableState mutableState, int i4) {
        this.kind = i4;
        this.key = access2;
        this.levelState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Map mapX;
        int kind1 = this.kind;
        app.model.AccessLevel level = (app.model.AccessLevel) obj;
        switch (kind1) {
            case 0:
                // A null level is rejected before the state is touched.
                checks.Intrinsics.checkNotNullParameter(level, "level");
                runtime.MutableState mutableState = this.levelState;
                // The state is replaced through setValue with the result of plus, not changed by
                // mutating the map it held.
                mutableState.setValue(app.util.ByteFormatter.plus((Map) mutableState.getValue(), new base.KeyValue(this.key, level)));
                break;
            default:
                checks.Intrinsics.checkNotNullParameter(level, "level");
                runtime.MutableState mutableState2 = this.levelState;
                mapX = app.util.ByteFormatter.plus((Map) mutableState2.getValue(), new base.KeyValue(this.key, level));
                mutableState2.setValue(mapX);
                break;
        }
        return base.Unit.INSTANCE;
    }
}
