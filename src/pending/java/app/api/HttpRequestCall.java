package app.api;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/** Sends one request to the gateway and returns its status code and body text. */
public final class HttpRequestCall extends i3.i_2 implements o3.e_2 {
    public final String path;
    public final Map headers;
    public final String method;
    public final w2.b_2 body;
    public final GatewayClient client;

    /**
     * path is appended directly after the fixed gateway host, so it must begin with a slash.
     */
    public HttpRequestCall(String str, Map map, String str2, w2.b_2 requestBody, GatewayClient gatewayClient, g3.d_2 continuation) {
        super(2, continuation);
        this.path = str;
        this.headers = map;
        this.method = str2;
        this.body = requestBody;
        this.client = gatewayClient;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        A3.x_2 scope = (A3.x_2) obj;
        return ((HttpRequestCall) k((g3.d_2) obj2, scope)).m(c3.A_2.a);
    }

    @Override
    public final g3.d_2 k(g3.d_2 continuation, Object obj) {
        w2.b_2 body = this.body;
        GatewayClient client = this.client;
        return new HttpRequestCall(this.path, this.headers, this.method, body, client, continuation);
    }

    @Override
    public final Object m(Object obj) {
        c3.a_2.e(obj);
        D0.q_2 builder = new D0.q_2();
        builder.t("https://203.0.113.10" + this.path);
        // Every header key and value is cast to String; any other type fails here before the
        // request is sent.
        for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
            builder.q((String) entry.getKey(), (String) entry.getValue());
        }
        String method = this.method;
        // Only GET and POST are special-cased. Any other method string is passed through with the
        // body as given, which may be null.
        if (p3.i_2.a(method, "GET")) {
            builder.s("GET", null);
        } else {
            boolean isPost = p3.i_2.a(method, "POST");
            w2.b_2 body = this.body;
            if (isPost) {
                if (body == null) {
                    // POST without a body sends an empty form
                    ArrayList names = new ArrayList<>();
                    ArrayList values = new ArrayList<>();
                    body = new R3.k_2(names, values);
                }
                builder.s("POST", body);
            } else {
                builder.s(method, body);
            }
        }
        R3.u_2 httpClient = this.client.client;
        o2.p request = builder.k();
        R3.y_2 response = new V3.g_2(httpClient, request).c();
        HttpResult result;
        try {
            int code = response.g;
            R3.z_2 responseBody = response.j;
            // A missing body becomes an empty text, so HttpResult.body is never null.
            String text = responseBody != null ? responseBody.g() : "";
            // Non-2xx codes are returned, not thrown; callers decide through getSuccess.
            result = new HttpResult(text, code);
        } catch (Throwable e) {
            // response goes to d3.B_2.q exactly once: with the thrown error here, or with null
            // after success.
            try {
                throw e;
            } finally {
                d3.B_2.q(response, e);
            }
        }
        d3.B_2.q(response, null);
        return result;
    }
}
