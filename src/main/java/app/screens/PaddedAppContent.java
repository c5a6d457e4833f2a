/*
 * Lays out the main content area: a box filling the available size, inset by the given padding,
 * that holds the navigation host. Inside the box it first starts a TorrentAutoNavigation effect
 * keyed on the shared torrent count. It then builds an AppNavGraph from all seven captured values
 * and passes it to NavHost with "home" as the start route. Both lambdas are remembered in the
 * composer and rebuilt only when one of their inputs changed, so ordinary recompositions reuse
 * them.
 */
package app.screens;

import androidx.compose.runtime.Composer;

import app.model.UserAccount;
import app.ui.InstallPermissionViewModel;
import app.ui.PanelViewModel;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import app.compose.JavaBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PaddedAppContent implements Function3 {

    public final NavHostController navigator;
    public final int gridColumns;
    public final UserAccount access;
    public final boolean expanded;
    public final PanelViewModel vpnState;
    public final Function0 onLogout;
    public final InstallPermissionViewModel installState;

    public PaddedAppContent(int gridColumns, UserAccount access, InstallPermissionViewModel installState, PanelViewModel vpnState, Function0 onLogout, NavHostController navigator, boolean expanded) {
        this.navigator = navigator;
        this.gridColumns = gridColumns;
        this.access = access;
        this.expanded = expanded;
        this.vpnState = vpnState;
        this.onLogout = onLogout;
        this.installState = installState;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer k1 = (Composer) obj1;
        // The third argument holds change flags from the caller; the bits under mask 6 describe
        // paddingValues.
        int i = ((Number) obj2).intValue();
        int i2 = i & 6;
        // When the caller left the padding bits (mask 6) at 0, they are filled from k1.changed: 4 if
        // it returns true, 2 otherwise.
        if (i2 == 0) {
            i = i | (k1.changed(paddingValues) ? 4 : 2);
        }

        // Mask 19 keeps the bits 1, 2 and 16. Only 18 (2 and 16 set, 1 clear) together with
        // k1.getSkipping() bypasses the body; for example 4 & 19 = 0 runs it.
        i2 = i & 19;
        if (i2 == 18 && k1.getSkipping()) {
            k1.skipToGroupEnd();
        } else {
            // fillMaxSize comes before padding, so the padding is applied inside the full-size
            // area rather than around it.
            Modifier modifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), paddingValues);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compoundKeyHash = k1.getCompoundKeyHash();
            CompositionLocalMap localMap = k1.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(k1, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // startReusableNode must be closed by the endNode after NavHost. A layout node is
            // created only while inserting; otherwise the existing one is reused.
            k1.startReusableNode();
            if (k1.getInserting()) {
                k1.createNode(factory);
            } else {
                k1.useNode();
            }

            JavaBridge.set(k1, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaBridge.set(k1, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when the remembered value
            // differs from the current hash, which avoids a setter call on every recomposition.
            if (k1.getInserting() || !Intrinsics.areEqual(k1.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                JavaBridge.updateCompositeKeyHash(compoundKeyHash, k1, compoundKeyHash, setKeyHash);
            }

            JavaBridge.set(k1, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // The count read here serves both as the effect key and as the value captured by
            // TorrentAutoNavigation, so both see the same number.
            int sharedTorrentCount = ((Number) DefaultStyles.sharedTorrentCount.getValue()).intValue();
            k1.startReplaceGroup(-412635091);
            NavHostController navigator = this.navigator;
            boolean z = k1.changed(sharedTorrentCount) | k1.changedInstance(navigator);
            Object obj4 = k1.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (z || obj4 == empty) {
                // sharedTorrentCount is passed as count, so a count of 0 never navigates.
                obj4 = new TorrentAutoNavigation(sharedTorrentCount, navigator, null);
                k1.updateRememberedValue(obj4);
            }

            k1.endReplaceGroup();
            // Keying the effect on the count restarts it whenever the count changes, e.g. from 0
            // to 1, so the pending-torrent check runs again for each new value.
            EffectsKt.LaunchedEffect(Integer.valueOf(sharedTorrentCount), (Function2) obj4, k1, 0);
            k1.startReplaceGroup(-412620760);
            // The non-short-circuit | makes every changed call run, so each input's remembered
            // slot stays in step even when an earlier input already changed.
            boolean e = k1.changed(gridColumns);
            boolean e2 = e | k1.changedInstance(access);
            boolean e3 = e2 | k1.changedInstance(navigator);
            boolean e4 = e3 | k1.changed(expanded);
            boolean e5 = e4 | k1.changedInstance(vpnState);
            boolean e6 = e5 | k1.changed(onLogout);
            boolean z2 = k1.changedInstance(installState);
            Object obj5 = k1.rememberedValue();
            if (e6 | z2 || obj5 == empty) {
                obj5 = new AppNavGraph(gridColumns, access, installState, vpnState, onLogout, navigator, expanded);
                k1.updateRememberedValue(obj5);
            }

            k1.endReplaceGroup();
            // The remembered builder is passed as the graph, so NavHost receives the same function
            // object until one of its inputs changes.
            NavHostKt.NavHost(navigator, "home", null, null, null, null, null, null, null, null, (Function1) obj5, k1, 48, 0, 1020);
            k1.endNode();
        }

        return Unit.INSTANCE;
    }
}
