package app.ui;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.api.GatewayClient;
import app.api.PanelApi;
import app.api.PanelException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptyMap;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import runtime.ComposeRuntime;
import runtime.StatePolicy;
import runtime.StateValue;
import settings.SessionStore;
import shared.CoroutineLauncher;

import java.util.List;
import java.util.Map;

/**
 * Screen state is held in observable states so readers recompose on change. service stays null
 * until connect runs. instances maps node ids to their PanelApi and starts empty.
 */
public final class PanelViewModel extends ViewModel {
    public final StateValue lastError;
    public final StateValue selectedClient;
    public final StateValue servers;
    public final StateValue history;
    public final StateValue health;
    public final StateValue selectedId;
    public final StateValue selectedKind;
    public final StateValue selectedDetail;
    public final StateValue busy;

    public final StateValue filterText;
    public final StateValue activeFilter;
    public final StateValue sortKey;
    public final StateValue viewMode;
    public final StateValue status;
    public final StateValue queue;
    public final StateValue searching;
    public final StateValue query;
    public final StateValue result;
    public final StateValue progress;
    public final StateValue pinned;
    public final StateValue recent;
    public final StateValue drafts;
    public final StateValue warning;
    public final StateValue tabs;
    public final StateValue cache;
    public final StateValue backlog;
    public final StateValue favorites;
    public final StateValue groups;
    public final StateValue pendingTarget;
    public final StateValue available;

    public Map instances;
    public PanelApi service;
    public boolean initialized;

    /**
     * Each state starts with an empty or neutral value, so readers can cast without a null check.
     * available starts TRUE, other flags FALSE, viewMode PANEL. selectedKind holds a list.
     */
    public PanelViewModel() {
        Boolean bool = Boolean.TRUE;
        StatePolicy policy = StatePolicy.DEFAULT;
        this.available = ComposeRuntime.stateOf(bool, policy);
        this.lastError = ComposeRuntime.stateOf(null, policy);
        this.selectedClient = ComposeRuntime.stateOf(null, policy);
        this.filterText = ComposeRuntime.stateOf("", policy);
        this.pendingTarget = ComposeRuntime.stateOf(null, policy);
        EmptyList emptyList = EmptyList.INSTANCE;
        this.servers = ComposeRuntime.stateOf(emptyList, policy);
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        this.activeFilter = ComposeRuntime.stateOf(emptyMap, policy);
        this.sortKey = ComposeRuntime.stateOf(emptyMap, policy);
        this.favorites = ComposeRuntime.stateOf(emptyList, policy);
        this.viewMode = ComposeRuntime.stateOf(SortMode.PANEL, policy);
        this.recent = ComposeRuntime.stateOf(emptyList, policy);
        this.pinned = ComposeRuntime.stateOf(emptyList, policy);
        this.drafts = ComposeRuntime.stateOf(emptyMap, policy);
        this.tabs = ComposeRuntime.stateOf(emptyMap, policy);
        this.warning = ComposeRuntime.stateOf(null, policy);
        this.groups = ComposeRuntime.stateOf(emptyList, policy);
        EmptySet emptySet = EmptySet.INSTANCE;
        this.status = ComposeRuntime.stateOf(emptySet, policy);
        this.queue = ComposeRuntime.stateOf(emptyMap, policy);
        this.cache = ComposeRuntime.stateOf(emptyMap, policy);
        this.backlog = ComposeRuntime.stateOf(emptyMap, policy);
        Boolean bool2 = Boolean.FALSE;
        this.searching = ComposeRuntime.stateOf(bool2, policy);
        this.query = ComposeRuntime.stateOf("", policy);
        this.result = ComposeRuntime.stateOf(null, policy);
        this.progress = ComposeRuntime.stateOf(null, policy);
        this.history = ComposeRuntime.stateOf(emptyList, policy);
        this.health = ComposeRuntime.stateOf(emptySet, policy);
        this.selectedId = ComposeRuntime.stateOf(null, policy);
        this.selectedKind = ComposeRuntime.stateOf(emptyList, policy);
        this.selectedDetail = ComposeRuntime.stateOf(null, policy);
        this.busy = ComposeRuntime.stateOf(bool2, policy);
        this.instances = emptyMap;
    }

    /**
     * Panel errors show their own message as is, while any other exception gets a prefix. A null
     * message falls back to a fixed text in both cases.
     */
    public static final String errorMessage(PanelViewModel viewModel, Exception e) {
        String concat;
        if (e instanceof PanelException) {
            String message = e.getMessage();
            if (message == null) {
                message = "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0430\u043d\u0435\u043b\u0438";
            }
            return message;
        }
        String message2 = e.getMessage();
        if (message2 == null) {
            message2 = "\u043d\u0435\u0442 \u043e\u0442\u0432\u0435\u0442\u0430 \u043f\u0430\u043d\u0435\u043b\u0438";
        }
        concat = "\u041e\u0448\u0438\u0431\u043a\u0430: ".concat(message2);
        return concat;
    }

    /**
     * Each call builds a new PanelApi and replaces service. With skipRestore false, available is
     * reset to TRUE before loading starts; with true it is left unchanged.
     */
    public final void connect(Context context, boolean skipRestore) {
        GatewayClient gatewayClient = GatewayClient.Companion.from(context);
        PanelApi service = new PanelApi(gatewayClient, "/panel-master");
        this.service = service;
        if (!skipRestore) {
            this.available.setValue(Boolean.TRUE);
        }
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new HomeDataLoader(context, this, service, gatewayClient, null), 3);
    }

    public final List getHistory() {
        return (List) this.history.getValue();
    }

    public final List getServers() {
        return (List) this.servers.getValue();
    }

    public final boolean isAvailable() {
        return ((Boolean) this.available.getValue()).booleanValue();
    }

    /**
     * Runs once per instance. The flag is set before the preference read, so a failing read still
     * blocks a second restore and connect.
     */
    public final void restoreViewMode(Context context) {
        if (this.initialized) {
            return;
        }
        this.initialized = true;
        Object obj;
        try {
            String string = SessionStore.Companion.get(context).prefs.getString("vpn_client_sort", "");
            // valueOf throws on an empty or unknown name, which includes the first run with no
            // saved value. That failure falls back to PANEL.
            obj = SortMode.valueOf(string != null ? string : "");
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        SortMode defaultMode = SortMode.PANEL;
        if (obj instanceof Result.Failure) {
            obj = defaultMode;
        }
        this.viewMode.setValue((SortMode) obj);
        connect(context, false);
    }

    /**
     * Only one search runs at a time. While searching is TRUE, further calls return at once and
     * their onComplete is never called. Nothing here resets the flag.
     */
    public final void search(Context context, String q, Function1 onComplete) {
        if (((Boolean) this.searching.getValue()).booleanValue()) {
            return;
        }
        this.searching.setValue(Boolean.TRUE);
        this.query.setValue(q);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new ConnectStatusCoroutine(this, onComplete, context, null), 3);
    }

    /**
     * Old detail is cleared before any lookup so data for another client is not shown. A null id,
     * or no service yet, leaves the selection cleared and sends no request.
     */
    public final void selectClient(Context context, String macUpper) {
        this.selectedId.setValue(macUpper);
        EmptyList emptyList = EmptyList.INSTANCE;
        this.selectedKind.setValue(emptyList);
        this.selectedDetail.setValue(null);
        if (macUpper == null) {
            return;
        }
        PanelApi service = this.service;
        if (service == null) {
            return;
        }
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new SubscriptionLookup(this, service, macUpper, null), 3);
    }

    /**
     * NoneNode selects the main service, and OwnTreeNode looks up its node in instances. The
     * result is null when that node or the main service is absent. Any other TreeNode type throws.
     */
    public final PanelApi resolveService(TreeNode scope) {
        PanelApi service;
        if (Intrinsics.areEqual(scope, NoneNode.INSTANCE)) {
            service = this.service;
        } else {
            if (!(scope instanceof OwnTreeNode)) {
                throw new NoWhenBranchMatchedException();
            }
            service = (PanelApi) this.instances.get(((OwnTreeNode) scope).nodeId);
        }
        return service;
    }

    /**
     * Dropped without effect before connect has set service; busy is set before the launch.
     */
    public final void sendCommand(Context context, Function2 action) {
        PanelApi service = this.service;
        if (service == null) {
            return;
        }
        this.busy.setValue(Boolean.TRUE);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new RegisterClientAction(action, service, this, context, null), 3);
    }

    /**
     * Saved under the same key restoreViewMode reads. The enum name is stored, so renaming a
     * SortMode constant makes old saved values fall back to PANEL.
     */
    public final void setViewMode(Context context, SortMode mode) {
        this.viewMode.setValue(mode);
        SessionStore store = SessionStore.Companion.get(context);
        String value = mode.name();
        store.prefs.edit().putString("vpn_client_sort", value).apply();
    }
}
