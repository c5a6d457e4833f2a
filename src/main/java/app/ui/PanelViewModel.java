package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.api.GatewayClient;
import app.api.PanelApi;
import app.api.PanelException;
import app.session.SessionStore;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;
import java.util.Map;

/**
 * Screen state is held in observable states so readers recompose on change. service stays null
 * until connect runs. instances maps node ids to their PanelApi and starts empty.
 */
public final class PanelViewModel extends ViewModel {
    public final MutableState lastError;
    public final MutableState selectedClient;
    public final MutableState servers;
    public final MutableState history;
    public final MutableState health;
    public final MutableState selectedId;
    public final MutableState selectedKind;
    public final MutableState selectedDetail;
    public final MutableState busy;

    public final MutableState filterText;
    public final MutableState activeFilter;
    public final MutableState sortKey;
    public final MutableState viewMode;
    public final MutableState status;
    public final MutableState queue;
    public final MutableState searching;
    public final MutableState query;
    public final MutableState result;
    public final MutableState progress;
    public final MutableState pinned;
    public final MutableState recent;
    public final MutableState drafts;
    public final MutableState warning;
    public final MutableState tabs;
    public final MutableState cache;
    public final MutableState backlog;
    public final MutableState favorites;
    public final MutableState groups;
    public final MutableState pendingTarget;
    public final MutableState available;

    public Map instances;
    public PanelApi service;
    public boolean initialized;

    /**
     * Each state starts with an empty or neutral value, so readers can cast without a null check.
     * available starts TRUE, other flags FALSE, viewMode PANEL. selectedKind holds a list.
     */
    public PanelViewModel() {
        Boolean bool = Boolean.TRUE;
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.available = SnapshotStateKt.mutableStateOf(bool, policy);
        this.lastError = SnapshotStateKt.mutableStateOf(null, policy);
        this.selectedClient = SnapshotStateKt.mutableStateOf(null, policy);
        this.filterText = SnapshotStateKt.mutableStateOf("", policy);
        this.pendingTarget = SnapshotStateKt.mutableStateOf(null, policy);
        EmptyList emptyList = EmptyList.INSTANCE;
        this.servers = SnapshotStateKt.mutableStateOf(emptyList, policy);
        Map emptyMap = MapsKt.emptyMap();
        this.activeFilter = SnapshotStateKt.mutableStateOf(emptyMap, policy);
        this.sortKey = SnapshotStateKt.mutableStateOf(emptyMap, policy);
        this.favorites = SnapshotStateKt.mutableStateOf(emptyList, policy);
        this.viewMode = SnapshotStateKt.mutableStateOf(SortMode.PANEL, policy);
        this.recent = SnapshotStateKt.mutableStateOf(emptyList, policy);
        this.pinned = SnapshotStateKt.mutableStateOf(emptyList, policy);
        this.drafts = SnapshotStateKt.mutableStateOf(emptyMap, policy);
        this.tabs = SnapshotStateKt.mutableStateOf(emptyMap, policy);
        this.warning = SnapshotStateKt.mutableStateOf(null, policy);
        this.groups = SnapshotStateKt.mutableStateOf(emptyList, policy);
        EmptySet emptySet = EmptySet.INSTANCE;
        this.status = SnapshotStateKt.mutableStateOf(emptySet, policy);
        this.queue = SnapshotStateKt.mutableStateOf(emptyMap, policy);
        this.cache = SnapshotStateKt.mutableStateOf(emptyMap, policy);
        this.backlog = SnapshotStateKt.mutableStateOf(emptyMap, policy);
        Boolean bool2 = Boolean.FALSE;
        this.searching = SnapshotStateKt.mutableStateOf(bool2, policy);
        this.query = SnapshotStateKt.mutableStateOf("", policy);
        this.result = SnapshotStateKt.mutableStateOf(null, policy);
        this.progress = SnapshotStateKt.mutableStateOf(null, policy);
        this.history = SnapshotStateKt.mutableStateOf(emptyList, policy);
        this.health = SnapshotStateKt.mutableStateOf(emptySet, policy);
        this.selectedId = SnapshotStateKt.mutableStateOf(null, policy);
        this.selectedKind = SnapshotStateKt.mutableStateOf(emptyList, policy);
        this.selectedDetail = SnapshotStateKt.mutableStateOf(null, policy);
        this.busy = SnapshotStateKt.mutableStateOf(bool2, policy);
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
        GatewayClient gatewayClient = GatewayClient.Companion.getInstance(context);
        PanelApi service = new PanelApi(gatewayClient, "/panel-master");
        this.service = service;
        if (!skipRestore) {
            this.available.setValue(Boolean.TRUE);
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PanelDataLoader(context, this, service, gatewayClient, null));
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
            String string = SessionStore.Companion.getInstance(context).prefs.getString("vpn_client_sort", "");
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
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ConnectStatusCoroutine(this, onComplete, context, null));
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
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SubscriptionLookup(this, service, macUpper, null));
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
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RegisterClientAction(action, service, this, context, null));
    }

    /**
     * Saved under the same key restoreViewMode reads. The enum name is stored, so renaming a
     * SortMode constant makes old saved values fall back to PANEL.
     */
    public final void setViewMode(Context context, SortMode mode) {
        this.viewMode.setValue(mode);
        SessionStore store = SessionStore.Companion.getInstance(context);
        String value = mode.name();
        store.prefs.edit().putString("vpn_client_sort", value).apply();
    }
}
