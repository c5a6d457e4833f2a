/*
 * Implements three unrelated one-argument callbacks selected by kind. Kind 0 builds a configured
 * WebView for the passed Context, loads a page under the gateway base URL and stores the view in a
 * state. Kind 1 fills a lazy list with up to three keyed sections of media files, and any other
 * kind fills a lazy grid with category items. The three Object captures are cast differently in
 * each branch, so every constructor call must pass them in the order its kind expects.
 */
package app.ui;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.api.GatewayClient;
import app.ui.KeyedItemLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import app.ui.KeyedItemLambda;
import androidx.compose.runtime.MutableState;
import app.ui.ItemKeyLambda;
import app.ui.ItemKeyLambda;

import java.util.ArrayList;

public final class WebViewLambda implements Function1 {
    public final int kind;

    // regular captures
    public final Object source;
    public final Object first;
    public final Object second;

    /**
     * source is the Context for kind 0, the downloads list for kind 1 and the grid items
     * otherwise. first is the flag state, the media list or the onSelect callback. second is the
     * state that receives the WebView, the remaining list or the HomeViewModel.
     */
    public WebViewLambda(Object source, Object first, Object second, int kind) {
        this.kind = kind;
        this.source = source;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    Context context = (Context) obj;
                    // The captured context supplies the application context for the web view
                    // client, while the view itself is built with the context passed in.
                    Context applicationContext = ((Context) this.source).getApplicationContext();
                    MutableState flagState = (MutableState) this.first;
                    // Kind 2 makes this setter write TRUE to flagState when the client calls it.
                    StateSetterLambda setFlag = new StateSetterLambda(flagState, 2);
                    WebView view = new WebView(context);
                    WebSettings settings = view.getSettings();
                    // JavaScript and DOM storage are turned on; pinch zoom is allowed but the
                    // on-screen zoom buttons are hidden.
                    settings.setJavaScriptEnabled(true);
                    settings.setDomStorageEnabled(true);
                    settings.setBuiltInZoomControls(true);
                    settings.setDisplayZoomControls(false);
                    // Wide viewport together with overview mode lays the page out at its full
                    // width and then scales it to fit the view.
                    settings.setUseWideViewPort(true);
                    settings.setLoadWithOverviewMode(true);
                    // A fixed desktop browser user agent is sent instead of the default one.
                    settings.setUserAgentString("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/126.0.0.0 Safari/537.36");
                    // Media may start playing without a user gesture.
                    settings.setMediaPlaybackRequiresUserGesture(false);
                    // The client is attached before loadUrl, so the first navigation already goes
                    // through it.
                    view.setWebViewClient(new SecureWebViewClient(applicationContext, setFlag));
                    view.loadUrl(GatewayClient.getBaseUrl() + "/guacamole/");
                    ((MutableState) this.second).setValue(view);
                    // The same view is both written to second and returned to the caller.
                    return view;
                }
            case 1:
                {
                    LazyListScope scope = (LazyListScope) obj;
                    ArrayList downloads = (ArrayList) this.source;
                    // An empty list adds neither its header nor any items, so at most three
                    // sections appear, in the order downloads, media, other.
                    if (!downloads.isEmpty()) {
                        // The header keys "h-downloads", "h-media" and "h-other" are fixed strings
                        // that differ from each other.
                        scope.item("h-downloads", null, (kotlin.jvm.functions.Function3) SectionHeaders.downloads);
                        // Each section uses its own variant numbers for the key, content type and
                        // row content lambdas, while the row composable shares key -632812321
                        // across all three sections.
                        ItemKeyLambda keys = new ItemKeyLambda(9);
                        int size = downloads.size();
                        KeyedItemLambda key = new KeyedItemLambda(keys, 20, downloads);
                        ItemContentType contentType = new ItemContentType(5, downloads);
                        MediaFileItemContent content = new MediaFileItemContent(1, downloads);
                        scope.items(size, key, contentType, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-632812321, true, content));
                    }
                    ArrayList media = (ArrayList) first;
                    if (!media.isEmpty()) {
                        scope.item("h-media", null, (kotlin.jvm.functions.Function3) SectionHeaders.media);
                        ItemKeyLambda keys = new ItemKeyLambda(10);
                        int size = media.size();
                        KeyedItemLambda key = new KeyedItemLambda(keys, 21, media);
                        ItemContentType contentType = new ItemContentType(6, media);
                        MediaFileItemContent content = new MediaFileItemContent(2, media);
                        scope.items(size, key, contentType, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-632812321, true, content));
                    }
                    ArrayList other = (ArrayList) this.second;
                    if (!other.isEmpty()) {
                        scope.item("h-other", null, (kotlin.jvm.functions.Function3) SectionHeaders.other);
                        ItemKeyLambda keys = new ItemKeyLambda(11);
                        int size = other.size();
                        KeyedItemLambda key = new KeyedItemLambda(keys, 19, other);
                        ItemContentType contentType = new ItemContentType(4, other);
                        MediaFileItemContent content = new MediaFileItemContent(0, other);
                        scope.items(size, key, contentType, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-632812321, true, content));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any kind other than 0 or 1 lands here and expects a LazyGridScope.
                    LazyGridScope scope = (LazyGridScope) obj;
                    ItemKeyLambda keys = new ItemKeyLambda(7);
                    ArrayList items = (ArrayList) this.source;
                    int size = items.size();
                    KeyedItemLambda key = new KeyedItemLambda(keys, 4, items);
                    ItemContentType contentType = new ItemContentType(7, items);
                    HomeViewModel selection = (HomeViewModel) this.second;
                    Function1 onSelect = (Function1) first;
                    // Each grid cell gets the items list, the onSelect callback taken from first
                    // and the HomeViewModel taken from second.
                    CategoryItemContent content = new CategoryItemContent(items, onSelect, selection, 0);
                    ComposableLambdaImpl block = new ComposableLambdaImpl(699646206, true, content);
                    // The null span argument leaves every cell at the grid's default span.
                    scope.items(size, key, null, contentType, (kotlin.jvm.functions.Function4) block);
                    return Unit.INSTANCE;
                }
        }
    }
}
