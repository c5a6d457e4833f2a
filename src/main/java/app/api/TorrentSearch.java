/*
 * Runs one torrent search as a suspend lambda and returns a sorted List of TpResult without ever
 * suspending. invokeSuspend sends a GET built from the trimmed, URL-encoded query and runs it
 * synchronously on ApiClients.http. It decodes the body with ApiClients.looseJson as a JSON array
 * and maps each object to a TpResult, filling defaults for missing fields. Placeholder and
 * hash-less entries are dropped and the rest are sorted with SearchResultOrder(2). The response is
 * closed on success and on failure, and any throwable, checked or not, leaves unchanged.
 */
package app.api;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

/** Поиск торрентов через apibay. */
public final class TorrentSearch extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The only state the lambda keeps; create() copies it into each new instance.
     */
    public final String query;

    public TorrentSearch(String query, Continuation continuation) {
        super(2, continuation);
        this.query = query;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TorrentSearch(this.query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a new instance made by create(), so the query is the only state carried
        // between calls.
        CoroutineScope scope = (CoroutineScope) obj;
        return ((TorrentSearch) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows if the lambda was started with a failed Result; otherwise the argument is
            // ignored.
            ResultKt.throwOnFailure(obj);
            // Leading and trailing whitespace is trimmed before UTF-8 URL encoding, so "  ubuntu
            // iso " is sent as ubuntu+iso; a blank query is still sent, as q= with nothing after
            // it.
            String encoded = URLEncoder.encode(StringsKt.trim(this.query).toString(), "UTF-8");
            Request.Builder builder = new Request.Builder();
            builder.url(GatewayClient.getSearchUrl() + "/q.php?q=" + encoded + "&cat=200");
            builder.header("User-Agent", "HomeServices/1.7");
            Request request = builder.build();
            // execute() blocks until the reply arrives or an ApiClients.http timeout fires; an
            // IOException from it reaches the outer catch and is rethrown unchanged.
            Response response = new RealCall(ApiClients.http, request, false).execute();
            List list;
            try {
                int code = response.code();
                // Any status outside 200..299, such as 404 or 503, fails the whole search with
                // IllegalStateException after the catch below closes the response.
                if (code < 200 || code >= 300) {
                    throw new IllegalStateException("apibay HTTP " + code);
                }
                ResponseBody body = response.body();
                if (body == null) {
                    throw new IllegalStateException("пустой ответ");
                }
                // string() reads the whole body into memory, and this happens before the response
                // is closed further down.
                String text = body.string();
                Json json = ApiClients.looseJson;
                JsonElement element = json.decodeFromString(JsonElementSerializer.INSTANCE, text);
                // Only a top-level JSON array is accepted; an object or primitive reply goes to
                // getJsonArray, which throws and fails the search.
                JsonArray jsonArray = element instanceof JsonArray ? (JsonArray) element : null;
                if (jsonArray == null) {
                    // ответ не является JSON-массивом
                    JsonElementKt.getJsonArray(element);
                    throw null;
                }
                ArrayList<TpResult> results = new ArrayList<>();
                for (JsonElement jsonElement : jsonArray) {
                    // Elements that are not JSON objects, such as a bare number, are skipped
                    // rather than failing the search.
                    JsonObject jsonObject = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
                    TpResult tpResult = null;
                    if (jsonObject != null) {
                        JsonElement idElement = jsonObject.get("id");
                        String id;
                        // A missing id or a JSON null gives "". getJsonPrimitive throws if the
                        // field is an object or array, and that fails the whole search, not just
                        // this entry.
                        if (idElement == null || (id = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(idElement))) == null) {
                            id = "";
                        }
                        JsonElement nameElement = jsonObject.get("name");
                        String name;
                        if (nameElement == null || (name = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(nameElement))) == null) {
                            name = "";
                        }
                        // apibay отдаёт заглушку с id "0", когда ничего не найдено
                        if (!id.equals("0") && !name.equals("No results returned")) {
                            // Reached only when id is not "0" and name is not "No results
                            // returned"; an entry matching either test is dropped.
                            JsonElement hashElement = jsonObject.get("info_hash");
                            String infoHash;
                            if (hashElement == null || (infoHash = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(hashElement))) == null) {
                                infoHash = "";
                            }
                            JsonElement seedersElement = jsonObject.get("seeders");
                            Integer seedersValue;
                            int seeders;
                            // getIntOrNull parses the primitive's text, so 12 and "12" both give
                            // 12, while "abc" or "3000000000", which is beyond int range, falls
                            // back to 0 like a missing field.
                            if (seedersElement != null && (seedersValue = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(seedersElement))) != null) {
                                seeders = seedersValue;
                            } else {
                                seeders = 0;
                            }
                            JsonElement leechersElement = jsonObject.get("leechers");
                            Integer leechersValue;
                            int leechers;
                            if (leechersElement != null && (leechersValue = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(leechersElement))) != null) {
                                leechers = leechersValue;
                            } else {
                                leechers = 0;
                            }
                            JsonElement sizeElement = jsonObject.get("size");
                            Long sizeValue;
                            long size;
                            // Long fields use the same fallback: a missing, null or unparsable
                            // size or added becomes 0.
                            if (sizeElement != null && (sizeValue = JsonElementKt.getLongOrNull(JsonElementKt.getJsonPrimitive(sizeElement))) != null) {
                                size = sizeValue;
                            } else {
                                size = 0L;
                            }
                            JsonElement addedElement = jsonObject.get("added");
                            Long addedValue;
                            long added;
                            if (addedElement != null && (addedValue = JsonElementKt.getLongOrNull(JsonElementKt.getJsonPrimitive(addedElement))) != null) {
                                added = addedValue;
                            } else {
                                added = 0L;
                            }
                            JsonElement categoryElement = jsonObject.get("category");
                            String category;
                            if (categoryElement == null || (category = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(categoryElement))) == null) {
                                category = "";
                            }
                            tpResult = new TpResult(name, infoHash, seeders, leechers, size, added, category);
                        }
                    }
                    if (tpResult != null) {
                        results.add(tpResult);
                    }
                }
                // Entries with an empty infoHash are dropped here, including those whose info_hash
                // was missing or null.
                ArrayList<TpResult> withHash = new ArrayList<>();
                for (TpResult result : results) {
                    if (result.infoHash.length() > 0) {
                        withHash.add(result);
                    }
                }
                // sortedWith returns a new list and keeps the relative order of entries the
                // comparator ranks equal; an empty reply yields an empty list.
                list = CollectionsKt.sortedWith(withHash, new SearchResultOrder(2));
            } catch (Throwable e) {
                // Closes the response and attaches any close failure to e as a suppressed
                // exception, so the original throwable is the one that propagates.
                CloseableKt.closeFinally(response, e);
                throw e;
            }
            CloseableKt.closeFinally(response, null);
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Пробрасывает проверяемое исключение без объявления в сигнатуре.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // is. The RuntimeException return type only lets callers write throw sneakyThrow(...); the
        // method never returns.
        throw (T) thrown;
    }
}
