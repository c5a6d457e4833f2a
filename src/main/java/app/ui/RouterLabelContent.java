/*
 * Supplies router-row content inside Compose. invoke switches on kind. Kind 0 builds a label
 * string from a NetState or NetMeshNode and draws it as text. Any other kind remembers an
 * AddTorrentAction keyed on its captured inputs, then draws a Button whose content is
 * ComposableLambdaCache.downloadContent.
 */
package app.ui;

import android.content.Context;

import ru.velvomex.homeservices.net.NetMeshNode;
import ru.velvomex.homeservices.net.NetRouter;
import ru.velvomex.homeservices.net.NetState;

import app.actions.AddTorrentAction;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import app.compose.JavaBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.util.HashAndText;

/**
 * Two content lambdas share this class, chosen by kind. Kind 0 draws the router or repeater label,
 * and kind 1 draws a button whose action is an AddTorrentAction. What each field holds depends on
 * kind.
 */
public final class RouterLabelContent implements Function2 {
    public final Object source;
    public final Object nodeSource;
    public final String fallbackName;
    public final boolean isMainRouter;
    public final int kind;

    /**
     * Button form. source holds the view model, nodeSource the context, fallbackName the name
     * handed to AddTorrentAction, and isMainRouter becomes the Button's enabled argument.
     */
    public RouterLabelContent(TorrentViewModel viewModel, Context context, String name, boolean enabled) {
        this.kind = 1;
        this.source = viewModel;
        this.nodeSource = context;
        this.fallbackName = name;
        this.isMainRouter = enabled;
    }

    /**
     * Label form. Either source object may be null, and invoke then falls back as described at
     * each branch.
     */
    public RouterLabelContent(boolean isMainRouter, NetState netState, NetMeshNode netMeshNode, String fallbackName) {
        this.kind = 0;
        this.isMainRouter = isMainRouter;
        this.source = netState;
        this.nodeSource = netMeshNode;
        this.fallbackName = fallbackName;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 0 takes the button branch.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String label;
                    if (isMainRouter) {
                        NetState netState = (NetState) this.source;
                        NetRouter netRouter = netState != null ? netState.router : null;
                        String hostname = netRouter != null ? netRouter.hostname : null;
                        // A missing state, router or hostname leaves an empty name. The label is
                        // then just the prefix with its trailing space.
                        if (hostname == null) {
                            hostname = "";
                        }
                        label = "Главный роутер ".concat(hostname);
                    } else {
                        NetMeshNode netMeshNode = (NetMeshNode) this.nodeSource;
                        String model = netMeshNode != null ? netMeshNode.model : null;
                        // A null node or model falls back to the name given at construction.
                        if (model == null) {
                            model = this.fallbackName;
                        }
                        label = HashAndText.concat("Ретранслятор ", model);
                    }
                    JavaBridge.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-624518591);
                    // A plain | is used instead of || so that all three changed checks run on
                    // every pass. This keeps the composer's slot reads aligned between
                    // compositions.
                    boolean invalid = composer.changedInstance((TorrentViewModel) this.source) | composer.changedInstance((Context) this.nodeSource) | composer.changed(this.fallbackName);
                    Object cached = composer.rememberedValue();
                    // The action is rebuilt when any input differs or nothing has been remembered
                    // yet. Clicks therefore act on the current view model, context and name.
                    if (invalid || cached == Composer.Companion.getEmpty()) {
                        cached = new AddTorrentAction((TorrentViewModel) this.source, (Context) this.nodeSource, this.fallbackName, 4);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    composer.endReplaceGroup();
                    ButtonKt.Button(action, null, this.isMainRouter, null, null, null, null, null, null, (Function3) ComposableLambdaCache.downloadContent, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
