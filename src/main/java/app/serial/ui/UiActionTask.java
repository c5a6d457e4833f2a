/*
 * Packs a deferred UI action into a no-argument function: invoke switches on mode and casts target
 * and argument to the types that branch needs, then runs one action such as a notification, a
 * clipboard write, a keyboard request or a coroutine launch in a view model's scope. Callers must
 * pair each mode with matching target and argument types, or the casts throw ClassCastException.
 * Every branch returns Unit.
 */
package app.serial.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelKt;

import app.api.HomeServicesApi;

import app.model.AccessLevel;

import app.notify.Notifications;

import app.ui.HomeViewModel;
import app.ui.InstallXray;
import app.ui.PanelViewModel;
import app.ui.ProxmoxViewModel;
import app.ui.RefreshJob;
import app.ui.SortMode;
import app.ui.AddStreamTask;
import app.ui.TorrServerViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ru.velvomex.homeservices.net.PveGuest;

public final class UiActionTask implements Function0 {

    public final Object target;
    public final Object argument;
    /**
     * Mode selects the branch in invoke; the meaning of target and argument changes with it.
     */
    public final int mode;

    public UiActionTask(Object target, int mode, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 1:
                double temperature = ((Double) argument).doubleValue();
                // The int cast truncates toward zero, so a reading of 87.9 shows as "87 °C".
                Notifications.show((Context) target, "alerts", -1463581604, "Перегрев сервера", "Процессор " + (int) temperature + " °C");
                return Unit.INSTANCE;
            case 2:
                ((Function1) target).invoke((AccessLevel) argument);
                return Unit.INSTANCE;
            case 3:
                // The state may still hold null before the WebView exists, and then the action
                // does nothing.
                WebView webView = (WebView) ((MutableState) argument).getValue();
                if (webView != null) {
                    webView.requestFocus();
                    Object systemService = ((Context) target).getSystemService("input_method");
                    InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                    // showSoftInput returns false when it cannot show the keyboard, and
                    // toggleSoftInput with SHOW_FORCED is the fallback; if the service is not an
                    // InputMethodManager, no keyboard is requested.
                    if (inputMethodManager != null && !inputMethodManager.showSoftInput(webView, InputMethodManager.SHOW_IMPLICIT)) {
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                HomeViewModel homeViewModel = (HomeViewModel) target;
                // launch returns at once, so the refresh runs after invoke has returned.
                BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshJob(homeViewModel, (Context) argument, null));
                return Unit.INSTANCE;
            case 5:
                String link = (String) ((MutableState) argument).getValue();
                TorrServerViewModel torrServerViewModel = (TorrServerViewModel) target;
                // A null link throws here, before busy is cleared.
                Intrinsics.checkNotNullParameter(link, "link");
                HomeServicesApi api = torrServerViewModel.torrServerApi;
                // Without torrServerApi no search starts, but busy is still cleared.
                if (api != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(torrServerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddStreamTask(api, link, torrServerViewModel, null));
                }
                // busy is cleared right after launch returns, not when the add task finishes.
                torrServerViewModel.busy.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                ((ProxmoxViewModel) target).setSelectedId(((PveGuest) argument).vmid);
                return Unit.INSTANCE;
            case 7:
                String text = (String) target;
                if (text != null) {
                    ((ClipboardManager) argument).setText(new AnnotatedString(text, CollectionsKt.emptyList(), CollectionsKt.emptyList()));
                }
                return Unit.INSTANCE;
            case 8:
                // The subscription is read when the action runs, not when it is built, so the
                // latest selection is copied.
                String detail = (String) ((PanelViewModel) target).selectedSubscription.getValue();
                if (detail != null) {
                    ((ClipboardManager) argument).setText(new AnnotatedString(detail, CollectionsKt.emptyList(), CollectionsKt.emptyList()));
                }
                return Unit.INSTANCE;
            case 9:
                String value = (String) target;
                if (value != null) {
                    ((Function1) argument).invoke(new InstallXray(value));
                }
                return Unit.INSTANCE;
            // Mode 10 and any other unlisted value (mode 0 too) land here and need a Function1 target.
            default:
                ((Function1) target).invoke((SortMode) argument);
                return Unit.INSTANCE;
        }
    }
}
