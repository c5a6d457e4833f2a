/*
 * Draws the body of a pull-to-refresh box from shared MutableStates. When a NetState is loaded, it
 * goes to MediaScreens.showNetState along with two remembered setters that write the chosen client
 * and reboot target back into their states. When loading failed, a column shows the error, a fixed
 * hint and a retry button whose remembered DashboardStarter gets the scope, context, refreshing,
 * netState and errorMessage. Otherwise a padded box shows a progress line. Each branch sits in its
 * own keyed replace group, so switching from one branch to another replaces the old content
 * instead of reusing its slots.
 */
package app.ui;

import android.content.Context;

import app.screens.MediaScreens;
import ru.velvomex.homeservices.net.NetState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.JavaBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Content of the pull-to-refresh box. It shows a loaded NetState, an error with a retry button, or
 * a progress text, checked in that order.
 */
public final class NetStateRefreshContent implements Function3 {
    /**
     * Passed only to showNetState. The error and loading branches never read it.
     */
    public final boolean fullAccess;
    public final CoroutineScope scope;
    public final Context context;
    /**
     * Its value matters only while netState is null: non-null shows the error branch, null shows
     * the progress line.
     */
    public final MutableState errorMessage;
    /**
     * Never read here. It is only captured by the StateArgumentSetter of kind 7 that becomes the
     * onClient argument of showNetState.
     */
    public final MutableState selectedClient;
    public final MutableState netState;
    /**
     * Captured by the StateArgumentSetter of kind 8 that becomes the onNode argument of
     * showNetState.
     */
    public final MutableState rebootTarget;
    /**
     * Never read in this class. It is only handed to the retry action.
     */
    public final MutableState refreshing;

    /**
     * The parameter order differs from the field order: fullAccess, netState, selectedClient,
     * rebootTarget, errorMessage, scope, context, refreshing.
     */
    public NetStateRefreshContent(boolean fullAccess, MutableState netState, MutableState selectedClient, MutableState rebootTarget, MutableState errorMessage, CoroutineScope scope, Context context, MutableState refreshing) {
        this.fullAccess = fullAccess;
        this.netState = netState;
        this.selectedClient = selectedClient;
        this.rebootTarget = rebootTarget;
        this.errorMessage = errorMessage;
        this.scope = scope;
        this.context = context;
        this.refreshing = refreshing;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxScope boxScope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // The runtime's change flags for this call. They decide only whether the whole body may be
        // skipped.
        int flags = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$PullToRefreshBox");
        // Mask 17 is bits 0 and 4. Only when bit 4 is set and bit 0 is clear can composer.getSkipping() skip
        // the whole body through skipToGroupEnd().
        if ((flags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // netState takes priority: a non-null state is shown even when errorMessage is also
            // set.
            NetState state = (NetState) this.netState.getValue();
            // This is the sentinel a slot holds before anything was remembered in it. The
            // remembered slots below are compared to it by identity.
            Object empty = Composer.Companion.getEmpty();
            if (state != null) {
                // Network state is loaded
                composer.startReplaceGroup(-1051148916);
                composer.startReplaceGroup(-1051145641);
                Object clientSetter = composer.rememberedValue();
                if (clientSetter == empty) {
                    // The setters are built only when the stored value equals empty, never because
                    // selectedClient or rebootTarget changed. A cached setter therefore keeps the state
                    // objects it was built with.
                    clientSetter = new StateArgumentSetter(this.selectedClient, 7);
                    composer.updateRememberedValue(clientSetter);
                }
                Function1 onClient = (Function1) clientSetter;
                // Closes the client setter's group, opens the node setter's group, and reads that
                // group's slot.
                composer.endReplaceGroup(); composer.startReplaceGroup(-1051144068); Object nodeSetter = composer.rememberedValue();
                if (nodeSetter == empty) {
                    nodeSetter = new StateArgumentSetter(this.rebootTarget, 8);
                    composer.updateRememberedValue(nodeSetter);
                }
                Function1 onNode = (Function1) nodeSetter;
                composer.endReplaceGroup();
                // The trailing 3456 is a fixed value passed as is, not derived from flags.
                MediaScreens.showNetState(state, this.fullAccess, onClient, onNode, composer, 3456);
                composer.endReplaceGroup();
            } else {
                MutableState errorMessage = this.errorMessage;
                // Reached only when netState is null. A null message means the load is still in
                // progress.
                if (errorMessage.getValue() != null) {
                    // Loading failed: error text, hint and retry button in a column
                    composer.startReplaceGroup(1774366719);
                    Modifier modifierCompanion = Modifier.Companion;
                    // Fills the box and then pads it by 24. The progress branch builds the same
                    // modifier, so both states cover the same area.
                    Modifier paddedModifier = JavaBridge.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 24);
                    // The column stacks its children from the top and aligns them to the start
                    // edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // The column's node opened here stays open for the text, hint, spacers and
                    // button until the endNode after the button.
                    composer.startReusableNode();
                    // The first composition creates a new layout node, and later ones reuse the
                    // existing node in place.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are written
                    // into the node in this order before any child is emitted.
                    JavaBridge.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // keyHash is written only when composer.getInserting() is true or the stored value differs,
                    // so an unchanged hash is not rewritten.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        JavaBridge.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    JavaBridge.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    // The error text is read again here rather than reused from the null check
                    // above.
                    String error = (String) errorMessage.getValue();
                    // Throws if the message has become null since the check that chose this
                    // branch.
                    Intrinsics.checkNotNull(error);
                    // The error text is drawn in the error color of the current color scheme.
                    JavaBridge.Text(error, null, JavaBridge.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    // The same 12 gap is placed above and below the hint text.
                    float spacing = 12;
                    SpacerKt.Spacer(JavaBridge.height(modifierCompanion, spacing), composer, 0);
                    // A fixed hint in the bodyMedium style of the current typography.
                    JavaBridge.Text("\u0421\u0431\u043e\u0440\u0449\u0438\u043a \u0434\u0430\u043d\u043d\u044b\u0445 \u043d\u0430 \u0448\u043b\u044e\u0437\u0435 \u043c\u043e\u0433 \u0435\u0449\u0451 \u043d\u0435 \u0437\u0430\u043f\u0443\u0441\u0442\u0438\u0442\u044c\u0441\u044f. \u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0447\u0435\u0440\u0435\u0437 \u043c\u0438\u043d\u0443\u0442\u0443.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 6, 0, 65534);
                    SpacerKt.Spacer(JavaBridge.height(modifierCompanion, spacing), composer, 0);
                    // This group holds only the remembered retry action and closes right before
                    // the button.
                    composer.startReplaceGroup(-1956389615);
                    CoroutineScope scope = this.scope;
                    // changedInstance compares the scope by identity with the value stored at the
                    // last composition and records the new one.
                    boolean scopeChanged = composer.changedInstance(scope);
                    Context context = this.context;
                    // The non-short-circuit | makes composer.changedInstance run for context even when
                    // scopeChanged is already true.
                    boolean inputsChanged = scopeChanged | composer.changedInstance(context);
                    Object retryAction = composer.rememberedValue();
                    // The retry action is rebuilt only when scope or context changed, or
                    // nothing is stored yet. refreshing, netState and errorMessage are not compared,
                    // so a stored action keeps the ones it was built with.
                    if (inputsChanged || retryAction == empty) {
                        // Built with the current scope, refreshing, context, netState and the
                        // local errorMessage. The trailing 3 is its kind.
                        retryAction = new DashboardStarter(scope, this.refreshing, context, this.netState, errorMessage, 3);
                        composer.updateRememberedValue(retryAction);
                    }
                    Function0 onRetryClick = (Function0) retryAction;
                    composer.endReplaceGroup();
                    // The button label is ListItemSpecs.retryButton, and the click runs the
                    // remembered retry action. The two trailing ints are fixed values.
                    ButtonKt.Button(onRetryClick, null, false, null, null, null, null, null, null, (Function3) ListItemSpecs.retryButton, composer, 805306368, 510);
                    // endNode closes the column before endReplaceGroup closes the error branch's
                    // group. Closing them in the other order would break the node and group
                    // nesting.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Still loading: centered progress text
                    composer.startReplaceGroup(1775069303);
                    Modifier paddedModifier2 = JavaBridge.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 24);
                    // The box aligns its content to the top-start corner inside the padding and
                    // does not propagate minimum constraints.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer, paddedModifier2);
                    Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    JavaBridge.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaBridge.set(composer, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                        JavaBridge.updateCompositeKeyHash(keyHash2, composer, keyHash2, setKeyHash2);
                    }
                    JavaBridge.set(composer, materializedModifier2, ComposeUiNode.Companion.getSetModifier());
                    // This single fixed line stays on screen until netState or errorMessage
                    // becomes non-null and a later composition picks another branch.
                    JavaBridge.Text("\u0417\u0430\u0433\u0440\u0443\u0436\u0430\u0435\u043c \u0441\u043e\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u0441\u0435\u0442\u0438\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            }
        }
        // Unit is returned on every path, including the skipped one.
        return Unit.INSTANCE;
    }
}
