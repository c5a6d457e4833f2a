/*
 * Draws the body of a pull-to-refresh box from shared MutableState cells holding the media list,
 * an error message and a refreshing flag. It picks one of four views. A list that exists but is
 * empty shows a hint, and a non-empty list shows a lazy column of entries split into three groups.
 * When the list is null, an error text with a retry button appears if an error is set, and a
 * loading text if not. The retry click object is handed the same list, error and refreshing cells
 * plus the coroutine scope and context, so it works on the same state this lambda reads.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.velvomex.homeservices.net.MediaFileEntry;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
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
 * Содержимое PullToRefreshBox со списком медиафайлов: пустой список,
 * файлы по группам, ошибка или индикатор загрузки.
 */
public final class MediaListContent implements Function3 {

    /**
     * Null, an empty list, or a list of MediaFileEntry items. A non-null value takes priority over
     * the error state.
     */
    public final MutableState mediaFiles$delegate;
    /**
     * Read only when the media list is null, so a non-null list hides any message stored here.
     */
    public final MutableState error$delegate;
    /**
     * Passed with the context and the state cells into the retry click object, and used together
     * with the context as its remember keys.
     */
    public final CoroutineScope $scope;
    public final Context $context;
    /**
     * Never read in this lambda. It is only handed to the retry click object.
     */
    public final MutableState refreshing$delegate;

    public MediaListContent(MutableState mediaFiles, MutableState error, CoroutineScope scope, Context context, MutableState refreshing) {
        this.mediaFiles$delegate = mediaFiles;
        this.error$delegate = error;
        this.$scope = scope;
        this.$context = context;
        this.refreshing$delegate = refreshing;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        BoxScope $this$PullToRefreshBox = (BoxScope) receiver;
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        // Throws at once if the receiver is null, before any state is read.
        Intrinsics.checkNotNullParameter($this$PullToRefreshBox, "$this$PullToRefreshBox");
        // The body is skipped, and skipToGroupEnd() called instead, only when the changed bits masked with 17
        // equal 16 and getSkipping() returns true.
        if ((($changed & 17) != 16 || !$composer.getSkipping())) {
            List it = (List) this.mediaFiles$delegate.getValue();
            // Null and empty lead to different views. Null means no list and falls through to the
            // error or loading view, while an empty list shows the hint.
            if (it != null && it.isEmpty()) {
                // Each state opens with its own key in startReplaceGroup and closes with endReplaceGroup(). This keeps the
                // three branches in separate groups when the state switches.
                $composer.startReplaceGroup(-667410551);
                // A box with top-start alignment that fills the available size with padding 24.
                // The loading view below uses the same setup.
                Modifier modifier = JavaBridge.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 24);
                MeasurePolicy columnMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                // The key hash, locals and materialized modifier are taken here, before the node
                // is opened, and are written into it by the set calls below.
                int compositeKeyHash = $composer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier materializeModifier = ComposedModifierKt.materializeModifier($composer, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                $composer.startReusableNode();
                // startReusableNode() must come before the getInserting() check. After either createNode(factory) or useNode(), the three set
                // calls set the policy, the locals and the modifier, in that order.
                if ($composer.getInserting()) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                JavaBridge.set($composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                JavaBridge.set($composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 updater = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on the getInserting() path or when the stored value differs from
                // compositeKeyHash.
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    JavaBridge.updateCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, updater);
                }
                JavaBridge.set($composer, materializeModifier, ComposeUiNode.Companion.getSetModifier());
                JavaBridge.Text("Пока ничего не скачано. Скачанные торренты появятся здесь и на телевизоре в DLNA → HomeMedia.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                // endNode() closes the node and endReplaceGroup() closes the group opened by startReplaceGroup. Dropping
                // either call leaves them unbalanced.
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                // Reached both when the list is non-empty and when it is null. The null check
                // below separates the two cases.
                Iterable mediaList = (Iterable) it;
                Object pending = Composer.Companion.getEmpty();
                if (mediaList != null) {
                    $composer.startReplaceGroup(-667029220);
                    // Three passes over the same list split it by kind. Any entry whose kind is
                    // null or anything other than "downloads" or "media" goes to the third list,
                    // so each entry lands in exactly one group. Example: kinds downloads, media,
                    // null and "x" give lists of sizes 1, 1 and 2.
                    ArrayList downloadsList = new ArrayList();
                    Iterator downloadsIterator = mediaList.iterator();
                    while (downloadsIterator.hasNext()) {
                        Object element = downloadsIterator.next();
                        if (Intrinsics.areEqual(((MediaFileEntry) element).kind, "downloads")) {
                            downloadsList.add(element);
                        }
                    }
                    ArrayList movieList = new ArrayList();
                    Iterator mediaIterator = mediaList.iterator();
                    while (mediaIterator.hasNext()) {
                        Object element = mediaIterator.next();
                        if (Intrinsics.areEqual(((MediaFileEntry) element).kind, "media")) {
                            movieList.add(element);
                        }
                    }
                    ArrayList otherList = new ArrayList();
                    Iterator otherIterator = mediaList.iterator();
                    while (otherIterator.hasNext()) {
                        Object element = otherIterator.next();
                        MediaFileEntry entry = (MediaFileEntry) element;
                        if (!Intrinsics.areEqual(entry.kind, "downloads") && !Intrinsics.areEqual(entry.kind, "media")) {
                            otherList.add(element);
                        }
                    }
                    Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    // Content padding for the LazyColumn, built from the values 12, 8, 12 and 8.
                    PaddingValues contentPadding = JavaBridge.paddingValues(12, 8, 12, 8);
                    $composer.startReplaceGroup(1779611620);
                    // The item lambda is rebuilt when changedInstance() reports a change in any of the three
                    // lists, or when nothing has been stored yet.
                    boolean invalid = ($composer.changedInstance(downloadsList) | $composer.changedInstance(movieList)) | $composer.changedInstance(otherList);
                    Object remembered = $composer.rememberedValue();
                    if (invalid || remembered == pending) {
                        // Receives only the three grouped lists. Each group keeps the original
                        // order because every pass appends in iteration order.
                        remembered = new WebViewLambda(downloadsList, movieList, otherList, 1);
                        $composer.updateRememberedValue(remembered);
                    }
                    Function1 onEntry = (Function1) remembered;
                    $composer.endReplaceGroup();
                    LazyDslKt.LazyColumn(fillModifier, null, contentPadding, false, null, null, null, false, onEntry, $composer, 390, 250);
                    $composer.endReplaceGroup();
                } else {
                    // The error is checked only after the list was found null, so an error set
                    // while a list is still present leaves the list on screen.
                    if ((String) this.error$delegate.getValue() != null) {
                        $composer.startReplaceGroup(-665828838);
                        Modifier modifierCompanion = Modifier.Companion;
                        Modifier paddedModifier = JavaBridge.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 24);
                        // A column with top arrangement and start alignment, so the error text, a
                        // 12 spacer and the retry button stack vertically.
                        MeasurePolicy rowMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                        int compositeKeyHash2 = $composer.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
                        Modifier materializeModifier2 = ComposedModifierKt.materializeModifier($composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory2 = ComposeUiNode.Companion.getConstructor();
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory2);
                        } else {
                            $composer.useNode();
                        }
                        JavaBridge.set($composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        JavaBridge.set($composer, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 updater2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                            JavaBridge.updateCompositeKeyHash(compositeKeyHash2, $composer, compositeKeyHash2, updater2);
                        }
                        JavaBridge.set($composer, materializeModifier2, ComposeUiNode.Companion.getSetModifier());
                        String errValue = (String) this.error$delegate.getValue();
                        // Drawn in the theme's error color from
                        // ColorSchemeKt.getLocalColorScheme().
                        JavaBridge.Text(errValue, null, JavaBridge.error((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
                        SpacerKt.Spacer(JavaBridge.height(modifierCompanion, 12), $composer, 0);
                        $composer.startReplaceGroup(-570633569);
                        CoroutineScope scope = this.$scope;
                        Context context = this.$context;
                        // Only the scope and the context are keys. The MutableState cells are
                        // captured but never compared, so swapping one of them alone does not
                        // rebuild the click object.
                        boolean invalid2 = $composer.changedInstance(scope) | $composer.changedInstance(context);
                        Object remembered2 = $composer.rememberedValue();
                        if (invalid2 || remembered2 == pending) {
                            remembered2 = new DashboardStarter(scope, this.refreshing$delegate, context, this.mediaFiles$delegate, this.error$delegate, 1);
                            $composer.updateRememberedValue(remembered2);
                        }
                        Function0 onDismiss = (Function0) remembered2;
                        $composer.endReplaceGroup();
                        // onDismiss is passed as the click handler, and the label comes from
                        // MediaFilesLabels.retryButton.
                        ButtonKt.Button(onDismiss, null, false, null, null, null, null, null, null, (Function3) MediaFilesLabels.retryButton, $composer, 805306368, 510);
                        // Closes the column node first and then the replace group, the reverse of
                        // the order in which they were opened.
                        $composer.endNode();
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(-665411702);
                        // Loading view, shown while both the list and the error are null.
                        Modifier columnModifier = JavaBridge.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 24);
                        MeasurePolicy columnMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int compositeKeyHash3 = $composer.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap3 = $composer.getCurrentCompositionLocalMap();
                        Modifier materializeModifier3 = ComposedModifierKt.materializeModifier($composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory3 = ComposeUiNode.Companion.getConstructor();
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory3);
                        } else {
                            $composer.useNode();
                        }
                        JavaBridge.set($composer, columnMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                        JavaBridge.set($composer, currentCompositionLocalMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 updater3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
                            JavaBridge.updateCompositeKeyHash(compositeKeyHash3, $composer, compositeKeyHash3, updater3);
                        }
                        JavaBridge.set($composer, materializeModifier3, ComposeUiNode.Companion.getSetModifier());
                        JavaBridge.Text("Загружаем список файлов…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                        $composer.endNode();
                        $composer.endReplaceGroup();
                    }
                }
            }
        } else {
            // Skipped pass, in which the previously emitted view stays as it is.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
