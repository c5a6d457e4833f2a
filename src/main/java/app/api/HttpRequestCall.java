/*
 * Performs one gateway HTTP request inside a coroutine and returns an HttpResult with the status
 * code and full body text. The URL is the gateway base URL followed by path, and each entry of
 * headers is set on the request. The method decides how body is attached. The request runs on the
 * GatewayClient's OkHttpClient, and the response, once received, is closed before the method
 * returns or rethrows.
 */
package app.api;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

/** Sends one request to the gateway and returns its status code and body text. */
public final class HttpRequestCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String path;
    /**
     * A raw map whose keys and values are cast to String; a non-String entry fails with
     * ClassCastException while the request is being built.
     */
    public final Map headers;
    public final String method;
    public final RequestBody body;
    public final GatewayClient client;

    public HttpRequestCall(String path, Map headers, String method, RequestBody body, GatewayClient client, Continuation continuation) {
        super(2, continuation);
        this.path = path;
        this.headers = headers;
        this.method = method;
        this.body = body;
        this.client = client;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((HttpRequestCall) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HttpRequestCall(this.path, this.headers, this.method, this.body, this.client, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Request.Builder builder = new Request.Builder();
        builder.url(GatewayClient.getBaseUrl() + this.path);
        for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
            // header replaces any earlier value for the same name, so each map key yields one
            // header value.
            builder.header((String) entry.getKey(), (String) entry.getValue());
        }
        String method = this.method;
        if (Intrinsics.areEqual(method, "GET")) {
            // GET is sent without a body, and the body field is ignored for it.
            builder.method("GET", null);
        } else {
            boolean isPost = Intrinsics.areEqual(method, "POST");
            RequestBody body = this.body;
            if (isPost) {
                if (body == null) {
                    // POST without a body sends an empty form
                    ArrayList names = new ArrayList<>();
                    ArrayList values = new ArrayList<>();
                    body = new FormBody(names, values);
                }
                builder.method("POST", body);
            } else {
                // Other methods pass body through as given; OkHttp rejects a null body for methods
                // that require one, such as PUT, and rejects a body for HEAD.
                builder.method(method, body);
            }
        }
        OkHttpClient httpClient = this.client.client;
        Request request = builder.build();
        // execute blocks the calling thread until the headers arrive and throws IOException on
        // connection failure, before any result exists.
        Response response = new RealCall(httpClient, request, false).execute();
        HttpResult result;
        try {
            int code = response.code();
            ResponseBody responseBody = response.body();
            // string() reads the whole body into memory; a missing body becomes empty text rather
            // than null.
            String text = responseBody != null ? responseBody.string() : "";
            result = new HttpResult(text, code);
        } catch (Throwable e) {
            // response goes to closeFinally exactly once: with the thrown error here, or with null
            // after success.
            try {
                throw sneakyThrow(e);
            } finally {
                CloseableKt.closeFinally(response, e);
            }
        }
        CloseableKt.closeFinally(response, null);
        return result;
    }

    // rethrows checked exceptions (IOException from ResponseBody.string) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
