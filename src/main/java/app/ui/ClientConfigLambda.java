/*
 * Serves as a one-argument callback whose behaviour depends on kind. Kinds 0 and 1 build and run
 * an ActionRunner from the stored slots and the PanelAction passed in. Every other kind writes
 * client settings as JSON primitives into the map argument. The slots are set once in the
 * constructor and only read afterwards.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonElementKt;

/**
 * The field names fit only the default kind. Kinds 0 and 1 reuse the slots: comment as a state,
 * expiryDays as a Context, email as a PanelTarget, totalGb as a PanelViewModel. A mismatched type
 * throws ClassCastException.
 */
public final class ClientConfigLambda implements Function1 {
    public final int kind;
    public final Object email;
    public final Object totalGb;
    public final Object expiryDays;
    public final Object comment;

    public ClientConfigLambda(Object email, Object totalGb, Object expiryDays, Object comment, int kind) {
        this.kind = kind;
        this.email = email;
        this.totalGb = totalGb;
        this.expiryDays = expiryDays;
        this.comment = comment;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kinds 0 and 1 follow identical paths; any other int, negative ones included, falls to
        // the default branch.
        switch (this.kind) {
            case 0:
                PanelAction repository = (PanelAction) arg;
                Intrinsics.checkNotNullParameter(repository, "it");
                // A new runner is built and invoked on every call, and the slots are cast only
                // here, so a wrong slot type fails when the callback runs, not at construction.
                new ActionRunner((MutableState) this.comment, (Context) this.expiryDays, repository, (PanelTarget) this.email, (PanelViewModel) this.totalGb).invoke();
                return Unit.INSTANCE;
            case 1:
                PanelAction repository2 = (PanelAction) arg;
                Intrinsics.checkNotNullParameter(repository2, "it");
                new ActionRunner((MutableState) this.comment, (Context) this.expiryDays, repository2, (PanelTarget) this.email, (PanelViewModel) this.totalGb).invoke();
                return Unit.INSTANCE;
            default:
                // The map is changed in place and Unit is returned, so the caller reads the result
                // from the map it passed in.
                Map map = (Map) arg;
                Intrinsics.checkNotNullParameter(map, "$this$buildJsonObject");
                map.put("email", JsonElementKt.JsonPrimitive((String) this.email));
                Boolean enabled = Boolean.TRUE;
                map.put("enable", JsonElementKt.JsonPrimitive(enabled));
                Double gigabytes = (Double) this.totalGb;
                long expiryTime = 0L;
                // Gigabytes to bytes
                map.put("totalGB", JsonElementKt.JsonPrimitive(gigabytes != null ? (long) (gigabytes.doubleValue() * 1.073741824E09) : 0L));
                Integer days = (Integer) this.expiryDays;
                if (days != null) {
                    int dayCount = days.intValue();
                    // The long literal makes the product long, so 30 days adds 2592000000 ms
                    // without int overflow; a null expiryDays leaves expiryTime at 0.
                    expiryTime = System.currentTimeMillis() + dayCount * 86400000L;
                }
                map.put("expiryTime", JsonElementKt.JsonPrimitive(expiryTime));
                // tgId and limitIp are always written as 0, whatever the slots hold.
                map.put("tgId", JsonElementKt.JsonPrimitive(0));
                map.put("limitIp", JsonElementKt.JsonPrimitive(0));
                map.put("comment", JsonElementKt.JsonPrimitive((String) this.comment));
                return Unit.INSTANCE;
        }
    }
}
