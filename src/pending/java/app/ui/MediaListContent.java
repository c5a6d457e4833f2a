package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.velvomex.homeservices.net.MediaFileEntry;

/**
 * Содержимое PullToRefreshBox со списком медиафайлов: пустой список,
 * файлы по группам, ошибка или индикатор загрузки.
 */
public final class MediaListContent implements o3.f {

    public final L.c0_2 mediaFiles$delegate;
    public final L.c0_2 error$delegate;
    public final F3.c_2 $vm;
    public final Context $context;
    public final L.c0_2 refreshing$delegate;

    public MediaListContent(L.c0_2 mediaFiles, L.c0_2 error, F3.c_2 scope, Context context, L.c0_2 refreshing) {
        this.mediaFiles$delegate = mediaFiles;
        this.error$delegate = error;
        this.$vm = scope;
        this.$context = context;
        this.refreshing$delegate = refreshing;
    }

    /**
     * Shows one of four states, checked in this order: an empty list shows a message, a non-null
     * list shows grouped entries, a null list with an error shows the error and a button, and
     * otherwise a loading text. Because the empty check runs first, an empty list never reaches
     * the grouping code.
     */
    @Override
    public final Object h(Object receiver, Object composer, Object changed) {
        androidx.compose.foundation.layout.a_2 $this$PullToRefreshBox = (androidx.compose.foundation.layout.a_2) receiver;
        L.p $composer = (L.p) composer;
        int $changed = ((Number) changed).intValue();
        p3.i_2.f($this$PullToRefreshBox, "$this$PullToRefreshBox");
        // The body is skipped, and M() called instead, only when the changed bits masked with 17
        // equal 16 and y() returns true.
        if ((($changed & 17) != 16 || !$composer.y())) {
            List it = (List) this.mediaFiles$delegate.getValue();
            // A null list fails this test and goes to the else branch. There, null means the list
            // has not arrived yet or loading failed.
            if (it != null && it.isEmpty()) {
                // Each state opens with its own key in R and closes with q(false). This keeps the
                // three branches in separate groups when the state switches.
                $composer.R(-667410551);
                X.o_2 modifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c, 24);
                s0.F_2 columnMeasurePolicy = r.o_2.e(X.b_2.d, false);
                int compositeKeyHash = $composer.P;
                L.n0_2 currentCompositionLocalMap = $composer.n();
                X.o_2 materializeModifier = X.a_2.d($composer, modifier);
                u0.k_2.c.getClass();
                u0.i_2 factory = u0.j_2.b;
                $composer.V();
                // V() must come before the O check. After either m(factory) or e0(), the three S
                // calls set the policy, the locals and the modifier, in that order.
                if ($composer.O) {
                    $composer.m(factory);
                } else {
                    $composer.e0();
                }
                L.d_2.S($composer, columnMeasurePolicy, u0.j_2.f);
                L.d_2.S($composer, currentCompositionLocalMap, u0.j_2.e);
                u0.h_2 updater = u0.j_2.g;
                // The key hash is written only on the O path or when the stored value differs from
                // compositeKeyHash.
                if ($composer.O || !p3.i_2.a($composer.H(), Integer.valueOf(compositeKeyHash))) {
                    A2.o_2.q(compositeKeyHash, $composer, compositeKeyHash, updater);
                }
                L.d_2.S($composer, materializeModifier, u0.j_2.d);
                G.Q1_2.b("Пока ничего не скачано. Скачанные торренты появятся здесь и на телевизоре в DLNA → HomeMedia.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                // q(true) closes the node and q(false) closes the group opened by R. Dropping
                // either call leaves them unbalanced.
                $composer.q(true);
                $composer.q(false);
            } else {
                Iterable mediaList = (Iterable) it;
                L.W_2 pending = L.l_2.a;
                if (mediaList != null) {
                    $composer.R(-667029220);
                    // Three passes split the entries by kind: "downloads", "media", and every
                    // other kind. Each entry lands in exactly one list. For example, kinds
                    // downloads, media and torrent give lists of 1, 1 and 1.
                    ArrayList downloadsList = new ArrayList();
                    Iterator downloadsIterator = mediaList.iterator();
                    while (downloadsIterator.hasNext()) {
                        Object element = downloadsIterator.next();
                        if (p3.i_2.a(((MediaFileEntry) element).kind, "downloads")) {
                            downloadsList.add(element);
                        }
                    }
                    ArrayList movieList = new ArrayList();
                    Iterator mediaIterator = mediaList.iterator();
                    while (mediaIterator.hasNext()) {
                        Object element = mediaIterator.next();
                        if (p3.i_2.a(((MediaFileEntry) element).kind, "media")) {
                            movieList.add(element);
                        }
                    }
                    ArrayList otherList = new ArrayList();
                    Iterator otherIterator = mediaList.iterator();
                    while (otherIterator.hasNext()) {
                        Object element = otherIterator.next();
                        MediaFileEntry entry = (MediaFileEntry) element;
                        if (!p3.i_2.a(entry.kind, "downloads") && !p3.i_2.a(entry.kind, "media")) {
                            otherList.add(element);
                        }
                    }
                    FillElement fillModifier = androidx.compose.foundation.layout.c_2.c;
                    r.Z_2 contentPadding = new r.Z_2(12, 8, 12, 8);
                    $composer.R(1779611620);
                    // The item lambda is rebuilt when i() reports a change in any of the three
                    // lists, or when nothing has been stored yet.
                    boolean invalid = ($composer.i(downloadsList) | $composer.i(movieList)) | $composer.i(otherList);
                    Object remembered = $composer.H();
                    if (invalid || remembered == pending) {
                        remembered = new WebViewLambda(downloadsList, movieList, otherList, 1);
                        $composer.b0(remembered);
                    }
                    o3.c_2 onEntry = (o3.c_2) remembered;
                    $composer.q(false);
                    q1.o_2.b(fillModifier, null, contentPadding, false, null, null, null, false, onEntry, $composer, 390, 250);
                    $composer.q(false);
                } else {
                    // The error is read only when the list is null, so an error set alongside a
                    // non-null list is never shown here.
                    if ((String) this.error$delegate.getValue() != null) {
                        $composer.R(-665828838);
                        X.l_2 modifierCompanion = X.l_2.a;
                        X.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c, 24);
                        r.t_2 rowMeasurePolicy = r.r_2.a(r.k_2.c, X.b_2.o, $composer, 0);
                        int compositeKeyHash2 = $composer.P;
                        L.n0_2 currentCompositionLocalMap2 = $composer.n();
                        X.o_2 materializeModifier2 = X.a_2.d($composer, paddedModifier);
                        u0.k_2.c.getClass();
                        u0.i_2 factory2 = u0.j_2.b;
                        $composer.V();
                        if ($composer.O) {
                            $composer.m(factory2);
                        } else {
                            $composer.e0();
                        }
                        L.d_2.S($composer, rowMeasurePolicy, u0.j_2.f);
                        L.d_2.S($composer, currentCompositionLocalMap2, u0.j_2.e);
                        u0.h_2 updater2 = u0.j_2.g;
                        if ($composer.O || !p3.i_2.a($composer.H(), Integer.valueOf(compositeKeyHash2))) {
                            A2.o_2.q(compositeKeyHash2, $composer, compositeKeyHash2, updater2);
                        }
                        L.d_2.S($composer, materializeModifier2, u0.j_2.d);
                        String errValue = (String) this.error$delegate.getValue();
                        G.Q1_2.b(errValue, null, ((G.j0_2) $composer.l(G.l0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
                        r.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 12));
                        $composer.R(-570633569);
                        F3.c_2 scope = this.$vm;
                        Context context = this.$context;
                        // The stored DashboardStarter is rebuilt only when scope or context
                        // changes. The state holders it receives are not part of that check.
                        boolean invalid2 = $composer.i(scope) | $composer.i(context);
                        Object remembered2 = $composer.H();
                        if (invalid2 || remembered2 == pending) {
                            // It gets the refreshing, list and error holders, so the action can
                            // update all three.
                            remembered2 = new DashboardStarter(scope, this.refreshing$delegate, context, this.mediaFiles$delegate, this.error$delegate, 1);
                            $composer.b0(remembered2);
                        }
                        o3.a_2 onDismiss = (o3.a_2) remembered2;
                        $composer.q(false);
                        G.o1_2.b(onDismiss, null, false, null, null, null, null, null, null, DialogDefaults.properties, $composer, 805306368, 510);
                        $composer.q(true);
                        $composer.q(false);
                    } else {
                        $composer.R(-665411702);
                        X.o_2 columnModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c, 24);
                        s0.F_2 columnMeasurePolicy2 = r.o_2.e(X.b_2.d, false);
                        int compositeKeyHash3 = $composer.P;
                        L.n0_2 currentCompositionLocalMap3 = $composer.n();
                        X.o_2 materializeModifier3 = X.a_2.d($composer, columnModifier);
                        u0.k_2.c.getClass();
                        u0.i_2 factory3 = u0.j_2.b;
                        $composer.V();
                        if ($composer.O) {
                            $composer.m(factory3);
                        } else {
                            $composer.e0();
                        }
                        L.d_2.S($composer, columnMeasurePolicy2, u0.j_2.f);
                        L.d_2.S($composer, currentCompositionLocalMap3, u0.j_2.e);
                        u0.h_2 updater3 = u0.j_2.g;
                        if ($composer.O || !p3.i_2.a($composer.H(), Integer.valueOf(compositeKeyHash3))) {
                            A2.o_2.q(compositeKeyHash3, $composer, compositeKeyHash3, updater3);
                        }
                        L.d_2.S($composer, materializeModifier3, u0.j_2.d);
                        // This text shows only while both the list and the error are null.
                        G.Q1_2.b("Загружаем список файлов…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                        $composer.q(true);
                        $composer.q(false);
                    }
                }
            }
        } else {
            $composer.M();
        }
        return c3.A_2.a;
    }
}
