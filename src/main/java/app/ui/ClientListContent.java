/*
 * Holds one set of arguments so the client summary can be redrawn later with exactly the values it
 * was first called with. Compose invokes it with a Composer and an int, and invoke forwards the
 * stored fields plus that composer to OnlineSummary and returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import app.api.ServiceType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures the arguments of one client-list call and passes them unchanged to OnlineSummary each time invoke
 * runs.
 */
public final class ClientListContent implements Function2 {
    public final ServiceType $type;
    public final List $clients;
    public final String $pulseText;
    public final boolean $showStatus;
    public final boolean $showEmpty;
    public final Function1 $retry;
    public final int $$changed;

    public ClientListContent(ServiceType type, List clients, String pulseText, boolean showStatus, boolean showEmpty, Function1 retry, int changed) {
        this.$type = type;
        this.$clients = clients;
        this.$pulseText = pulseText;
        this.$showStatus = showStatus;
        this.$showEmpty = showEmpty;
        this.$retry = retry;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is read and dropped. The flags passed on come from the stored $$changed
        // with bit 0 set, run through updateChangedFlags.
        app.screens.FeatureScreens.OnlineSummary(this.$type, this.$clients, this.$pulseText, this.$showStatus, this.$showEmpty, this.$retry, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
