/*
 * Keeps the panel screen's observable data in Compose snapshot states and fills it from coroutines
 * launched on the view model scope. restoreSortMode runs its body once per instance: it restores
 * the saved sort mode and calls connect. connect creates the PanelApi held in service and starts
 * PanelDataLoader. selectClient and sendCommand skip their coroutine while service is still null,
 * so they only fetch after connect, whereas runAction launches without checking service.
 * resolveService chooses between service and the per-node PanelApi entries in instances.
 */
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

public final class PanelViewModel extends ViewModel {
    public final MutableState lastError;
    public final MutableState clientError;
    public final MutableState nodes;
    public final MutableState clients;
    public final MutableState onlineEmails;
    public final MutableState selectedId;
    public final MutableState selectedLinks;
    public final MutableState selectedSubscription;
    public final MutableState busy;

    public final MutableState masterSummary;
    public final MutableState nodeTraffic;
    public final MutableState vpnUsage;
    public final MutableState sortMode;
    public final MutableState nodesWithPanel;
    public final MutableState nodeStatus;
    public final MutableState actionRunning;
    public final MutableState actionLabel;
    public final MutableState actionResult;
    public final MutableState actionError;
    public final MutableState xrayVersions;
    public final MutableState allInbounds;
    public final MutableState inboundRemarks;
    public final MutableState panelUpdate;
    public final MutableState nodeInbounds;
    public final MutableState nodeUpdate;
    public final MutableState nodeVersions;
    public final MutableState vpnHistory;
    public final MutableState masterInbounds;
    public final MutableState masterStatus;
    public final MutableState loading;

    /**
     * Maps node ids to their own PanelApi for resolveService; it starts as an empty map, so
     * NodePanel lookups give null until it is replaced.
     */
    public Map instances;
    /**
     * Null until connect runs; selectClient and sendCommand launch nothing while it is null.
     */
    public PanelApi service;
    /**
     * Set by restoreSortMode on its first call and never cleared in this class.
     */
    public boolean initialized;

    /**
     * Each state starts with an empty or neutral value, so readers can cast without a null check.
     * loading starts TRUE, other flags FALSE, sortMode PANEL. selectedLinks holds a list.
     */
    public PanelViewModel() {
        Boolean bool = Boolean.TRUE;
        // Under structural equality, writing a value equal to the current one does not notify
        // readers, so setting loading to TRUE when it is already TRUE triggers no recomposition.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.loading = SnapshotStateKt.mutableStateOf(bool, policy);
        this.lastError = SnapshotStateKt.mutableStateOf(null, policy);
        this.clientError = SnapshotStateKt.mutableStateOf(null, policy);
        this.masterSummary = SnapshotStateKt.mutableStateOf("", policy);
        this.masterStatus = SnapshotStateKt.mutableStateOf(null, policy);
        // The same empty list, map and set instances are shared as the starting value of several
        // states.
        EmptyList emptyList = EmptyList.INSTANCE;
        this.nodes = SnapshotStateKt.mutableStateOf(emptyList, policy);
        Map emptyMap = MapsKt.emptyMap();
        this.nodeTraffic = SnapshotStateKt.mutableStateOf(emptyMap, policy);
        this.vpnUsage = SnapshotStateKt.mutableStateOf(emptyMap, policy);
        this.vpnHistory = SnapshotStateKt.mutableStateOf(emptyList, policy);
        this.sortMode = SnapshotStateKt.mutableStateOf(SortMode.PANEL, policy);
        this.allInbounds = SnapshotStateKt.mutableStateOf(emptyList, policy);
        this.xrayVersions = SnapshotStateKt.mutableStateOf(emptyList, policy);
        this.inboundRemarks = SnapshotStateKt.mutableStateOf(emptyMap, policy);
        this.nodeInbounds = SnapshotStateKt.mutableStateOf(emptyMap, policy);
        this.panelUpdate = SnapshotStateKt.mutableStateOf(null, policy);
        this.masterInbounds = SnapshotStateKt.mutableStateOf(emptyList, policy);
        EmptySet emptySet = EmptySet.INSTANCE;
        this.nodesWithPanel = SnapshotStateKt.mutableStateOf(emptySet, policy);
        this.nodeStatus = SnapshotStateKt.mutableStateOf(emptyMap, policy);
        this.nodeUpdate = SnapshotStateKt.mutableStateOf(emptyMap, policy);
        this.nodeVersions = SnapshotStateKt.mutableStateOf(emptyMap, policy);
        Boolean bool2 = Boolean.FALSE;
        this.actionRunning = SnapshotStateKt.mutableStateOf(bool2, policy);
        this.actionLabel = SnapshotStateKt.mutableStateOf("", policy);
        this.actionResult = SnapshotStateKt.mutableStateOf(null, policy);
        this.actionError = SnapshotStateKt.mutableStateOf(null, policy);
        this.clients = SnapshotStateKt.mutableStateOf(emptyList, policy);
        this.onlineEmails = SnapshotStateKt.mutableStateOf(emptySet, policy);
        this.selectedId = SnapshotStateKt.mutableStateOf(null, policy);
        this.selectedLinks = SnapshotStateKt.mutableStateOf(emptyList, policy);
        this.selectedSubscription = SnapshotStateKt.mutableStateOf(null, policy);
        this.busy = SnapshotStateKt.mutableStateOf(bool2, policy);
        this.instances = emptyMap;
    }

    /**
     * A PanelException's message is returned unchanged, with a fixed fallback text when the
     * message is null. Any other exception's message, or a second fallback text, is returned after
     * a fixed prefix, so new IOException("timeout") gives that prefix followed by "timeout".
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
     * Each call builds a new PanelApi and replaces service. With skipRestore false, loading is
     * reset to TRUE before loading starts; with true it is left unchanged.
     */
    public final void connect(Context context, boolean skipRestore) {
        // The gateway comes from GatewayClient's per-context getInstance and is handed to both the
        // new PanelApi and the loader.
        GatewayClient gatewayClient = GatewayClient.Companion.getInstance(context);
        // The new service is stored before the loader is launched, so methods that read service
        // already see it while loading is in progress.
        PanelApi service = new PanelApi(gatewayClient, "/panel-master");
        this.service = service;
        if (!skipRestore) {
            this.loading.setValue(Boolean.TRUE);
        }
        // PanelDataLoader gets the context, this view model, the new service and the gateway;
        // launch returns at once and the work continues on the view model scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PanelDataLoader(context, this, service, gatewayClient, null));
    }

    /**
     * These getters cast the current state value without a null check, relying on the non-null
     * initial values set in the constructor.
     */
    public final List getClientList() {
        return (List) this.clients.getValue();
    }

    public final List getNodeList() {
        return (List) this.nodes.getValue();
    }

    public final boolean isLoading() {
        return ((Boolean) this.loading.getValue()).booleanValue();
    }

    public final void restoreSortMode(Context context) {
        // Later calls return at once, so this path calls connect at most once per view model.
        if (this.initialized) {
            return;
        }
        this.initialized = true;
        Object obj;
        try {
            // The stored text is the SortMode name written by setSortMode; when the key is
            // missing, the default empty string is used.
            String string = SessionStore.Companion.getInstance(context).prefs.getString("vpn_client_sort", "");
            // valueOf throws for an empty or unknown name, such as "" or a constant that no longer
            // exists, and the catch turns that into a failure.
            obj = SortMode.valueOf(string != null ? string : "");
        } catch (Throwable th) {
            // createFailure wraps the throwable in Result.Failure, which the instanceof check
            // below maps to PANEL.
            obj = ResultKt.createFailure(th);
        }
        SortMode defaultMode = SortMode.PANEL;
        if (obj instanceof Result.Failure) {
            obj = defaultMode;
        }
        this.sortMode.setValue((SortMode) obj);
        // Passing false makes connect set loading back to TRUE before data is fetched.
        connect(context, false);
    }

    /**
     * Only one action runs at a time. While actionRunning is TRUE, further calls return at once and
     * their action is never called. Nothing here resets the flag.
     */
    public final void runAction(Context context, String label, Function1 action) {
        if (((Boolean) this.actionRunning.getValue()).booleanValue()) {
            return;
        }
        // The flag and label are set before the coroutine starts, so the UI can show the label
        // immediately and a repeated call is already rejected.
        this.actionRunning.setValue(Boolean.TRUE);
        this.actionLabel.setValue(label);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PanelActionCoroutine(this, action, context, null));
    }

    /**
     * Selection state is cleared first, so the links and subscription of the previously selected
     * client never show under the new id. A null id or a missing service stops after that
     * clearing; otherwise SubscriptionLookup is launched for the given id.
     */
    public final void selectClient(Context context, String macUpper) {
        this.selectedId.setValue(macUpper);
        EmptyList emptyList = EmptyList.INSTANCE;
        this.selectedLinks.setValue(emptyList);
        this.selectedSubscription.setValue(null);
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
     * MasterPanel selects the main service, and NodePanel looks up its node in instances. The
     * result is null when that node or the main service is absent. Any other PanelTarget type throws.
     */
    public final PanelApi resolveService(PanelTarget scope) {
        PanelApi service;
        if (Intrinsics.areEqual(scope, MasterPanel.INSTANCE)) {
            service = this.service;
        } else {
            if (!(scope instanceof NodePanel)) {
                throw new NoWhenBranchMatchedException();
            }
            // A node id with no entry in instances yields null.
            service = (PanelApi) this.instances.get(((NodePanel) scope).nodeId);
        }
        return service;
    }

    /**
     * Does nothing, not even setting busy, while service is null. Otherwise busy becomes TRUE and
     * SendCommandJob runs action against the current service; this method does not reset busy.
     */
    public final void sendCommand(Context context, Function2 action) {
        PanelApi service = this.service;
        if (service == null) {
            return;
        }
        this.busy.setValue(Boolean.TRUE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SendCommandJob(action, service, this, context, null));
    }

    /**
     * Saved under the same key restoreSortMode reads. The enum name is stored, so renaming a
     * SortMode constant makes old saved values fall back to PANEL.
     */
    public final void setSortMode(Context context, SortMode mode) {
        // The state is updated first and then persisted; SharedPreferences.apply writes
        // asynchronously, so the call does not block.
        this.sortMode.setValue(mode);
        SessionStore store = SessionStore.Companion.getInstance(context);
        String value = mode.name();
        store.prefs.edit().putString("vpn_client_sort", value).apply();
    }
}
