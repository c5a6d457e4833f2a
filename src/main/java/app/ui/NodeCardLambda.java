/*
 * Keeps the ten inputs of one FeatureScreens.NodeCard call. When invoked with a Composer and a
 * changed value, it makes that call again with the same inputs and returns Unit. The flags handed
 * to NodeCard come from the stored $$changed, not from the changed value passed to invoke.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.screens.FeatureScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the node card's arguments so NodeCard can be called later with the same values.
 * The order of arguments in that call must match the constructor's fields, from name through
 * onOnline.
 */
public final class NodeCardLambda implements Function2 {
    public final int $$changed;
    public final Modifier modifier;
    public final String onlineText;
    public final Function0 onOnline;
    public final Function0 onOpen;
    public final String traffic;
    public final Region region;
    public final String name;
    public final String load;
    public final boolean online;

    /**
     * Parameters come in call order, from name first to changed last, which is not the order the
     * fields are declared in; changed is stored as $$changed.
     */
    public NodeCardLambda(String name, boolean online, String onlineText, String load, String traffic, Modifier modifier, Region region, Function0 onOpen, Function0 onOnline, int changed) {
        this.name = name;
        this.online = online;
        this.onlineText = onlineText;
        this.load = load;
        this.traffic = traffic;
        this.modifier = modifier;
        this.region = region;
        this.onOpen = onOpen;
        this.onOnline = onOnline;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Throws ClassCastException if the first argument is not a Composer, and the next line
        // does the same if the second is not an Integer.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is always set in the flags passed on, whatever $$changed held.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Function0 onOpen = this.onOpen;
        Function0 onOnline = this.onOnline;
        FeatureScreens.NodeCard(this.name, this.online, this.onlineText, this.load, this.traffic, this.modifier, this.region, onOpen, onOnline, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
