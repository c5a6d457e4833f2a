package app.serial.ui;

import L.c0_2;

import O3.t_2;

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
import app.ui.ThrottledSearchTask;
import app.ui.TorrServerViewModel;

import c3.A_2;

import d3.v_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;

import o3.a_2;

import p3.i_2;

import ru.velvomex.homeservices.net.PveGuest;

import v0.a0_2;

/**
 * Runs one UI action chosen by mode; target and argument are cast per mode, so a wrong pairing
 * throws ClassCastException.
 */
public final class UiActionTask implements a_2 {

    public final Object target;
    public final Object argument;
    public final int mode;

    public UiActionTask(Object target, int mode, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Map map = linkedHashMap;
                O3.c_2 json = (O3.c_2) argument;
                // Names are lower-cased only when json flag m is set and the descriptor's i()
                // equals L3.i_2.d.
                boolean caseInsensitive = json.a.m && i_2.a(((SerialDescriptor) target).i(), L3.i_2.d);
                SerialDescriptor serialDescriptor = (SerialDescriptor) target;
                DescriptorNames.checkNames(json, serialDescriptor);
                int count = serialDescriptor.l();
                for (int i = 0; i < count; i++) {
                    Iterable annotations = serialDescriptor.g(i);
                    ArrayList arrayList = new ArrayList();
                    Iterator it = annotations.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (next instanceof t_2) {
                            arrayList.add(next);
                        }
                    }
                    int size = arrayList.size();
                    // An element with two or more t_2 annotations is treated as having none.
                    t_2 namesAnnotation = (t_2) (size == 1 ? arrayList.get(0) : null);
                    String[] names = namesAnnotation != null ? namesAnnotation.names() : null;
                    if (names != null) {
                        for (String name : names) {
                            if (caseInsensitive) {
                                // Locale.ROOT keeps the lower-casing the same on every device
                                // locale, e.g. Turkish dotted I.
                                name = name.toLowerCase(Locale.ROOT);
                                i_2.e(name, "toLowerCase(...)");
                            }
                            DescriptorNames.putName(linkedHashMap, serialDescriptor, name, i);
                        }
                    }
                    // The element's own name is added as well, so it also matches in lower case
                    // next to its alternate names.
                    if (caseInsensitive) {
                        String elementName = serialDescriptor.a(i).toLowerCase(Locale.ROOT);
                        i_2.e(elementName, "toLowerCase(...)");
                        DescriptorNames.putName(linkedHashMap, serialDescriptor, elementName, i);
                    }
                }
                // An empty result is replaced by the shared v_2.d value instead of a new map.
                return map.isEmpty() ? v_2.d : map;
            case 1:
                double temperature = ((Double) argument).doubleValue();
                // The cast truncates toward zero, so 87.9 is shown as 87 °C.
                Notifications.show((Context) target, "alerts", -1463581604, "Перегрев сервера", "Процессор " + (int) temperature + " °C");
                return A_2.a;
            case 2:
                ((o3.c_2) target).j((AccessLevel) argument);
                return A_2.a;
            case 3:
                WebView webView = (WebView) ((c0_2) argument).getValue();
                if (webView != null) {
                    // Focus comes first so the keyboard attaches to the WebView.
                    webView.requestFocus();
                    Object systemService = ((Context) target).getSystemService("input_method");
                    InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                    // If showSoftInput returns false, toggling is the fallback; without a manager
                    // nothing happens.
                    if (inputMethodManager != null && !inputMethodManager.showSoftInput(webView, 1)) {
                        inputMethodManager.toggleSoftInput(2, 0);
                    }
                }
                return A_2.a;
            case 4:
                HomeViewModel homeViewModel = (HomeViewModel) target;
                A3.A_2.q(ViewModelKt.getViewModelScope(homeViewModel), null, null, new RefreshJob(homeViewModel, (Context) argument, null), 3);
                return A_2.a;
            case 5:
                String link = (String) ((c0_2) argument).getValue();
                TorrServerViewModel torrServerViewModel = (TorrServerViewModel) target;
                i_2.f(link, "link");
                HomeServicesApi api = torrServerViewModel.dlnaApi;
                // Without dlnaApi no search starts, but busy is still cleared.
                if (api != null) {
                    A3.A_2.q(ViewModelKt.getViewModelScope(torrServerViewModel), null, null, new ThrottledSearchTask(api, link, torrServerViewModel, null), 3);
                }
                torrServerViewModel.busy.setValue(Boolean.FALSE);
                return A_2.a;
            case 6:
                ((ProxmoxViewModel) target).setSelectedId(((PveGuest) argument).vmid);
                return A_2.a;
            case 7:
                String text = (String) target;
                // A null text sends nothing.
                if (text != null) {
                    ((v0.g_2) ((a0_2) argument)).a(new D0.g_2(text, null, 6));
                }
                return A_2.a;
            case 8:
                String detail = (String) ((PanelViewModel) target).selectedDetail.getValue();
                if (detail != null) {
                    ((v0.g_2) ((a0_2) argument)).a(new D0.g_2(detail, null, 6));
                }
                return A_2.a;
            case 9:
                String value = (String) target;
                if (value != null) {
                    ((o3.c_2) argument).j(new InstallXray(value));
                }
                return A_2.a;
            // Mode 10 and any other unlisted value land here and need an o3.c_2 target.
            default:
                ((o3.c_2) target).j((SortMode) argument);
                return A_2.a;
        }
    }
}
