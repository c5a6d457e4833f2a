package app.api;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/** Поиск торрентов через apibay. */
public final class TorrentSearch extends i3.i_2 implements o3.e_2 {

    public final String query;

    public TorrentSearch(String str, g3.d_2 continuation) {
        super(2, continuation);
        this.query = str;
    }

    @Override
    public final g3.d_2 k(g3.d_2 continuation, Object obj) {
        return new TorrentSearch(this.query, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Each call runs on a new instance made by k(), so the query is the only state carried
        // between calls.
        A3.x_2 scope = (A3.x_2) obj;
        return ((TorrentSearch) k((g3.d_2) obj2, scope)).m(c3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        try {
            c3.a_2.e(obj);
            // The query is form-encoded as UTF-8 before it goes into the URL, so spaces and
            // reserved characters cannot break the request.
            String encoded = URLEncoder.encode(x3.j_2.R(this.query).toString(), "UTF-8");
            D0.q_2 builder = new D0.q_2();
            // The category is fixed at 200 for every search. Only the q parameter varies.
            builder.t("https://apibay.org/q.php?q=" + encoded + "&cat=200");
            builder.q("User-Agent", "HomeServices/1.7");
            o2.p request = builder.k();
            // The request runs synchronously on the calling thread and is bounded by the timeouts
            // of the shared client.
            R3.y_2 response = new V3.g_2(ApiClients.http, request).c();
            List list;
            try {
                int code = response.g;
                // Any non-2xx status fails the search with its code. For example, a 503 yields
                // "apibay HTTP 503".
                if (code < 200 || code >= 300) {
                    throw new IllegalStateException(("apibay HTTP " + code).toString());
                }
                R3.z_2 body = response.j;
                if (body == null) {
                    throw new IllegalStateException("пустой ответ");
                }
                String text = body.g();
                O3.c_2 json = ApiClients.looseJson;
                O3.l_2 element = (O3.l_2) json.a(text, O3.o_2.a);
                O3.e_2 jsonArray = element instanceof O3.e_2 ? (O3.e_2) element : null;
                // A body that parses but is not a JSON array is rejected rather than treated as an
                // empty result.
                if (jsonArray == null) {
                    // ответ не является JSON-массивом
                    O3.m_2.c(element, "JsonArray");
                    throw null;
                }
                ArrayList<TpResult> arrayList = new ArrayList<>();
                for (O3.l_2 jsonElement : (List<O3.l_2>) jsonArray.d) {
                    // Non-object array entries are skipped. A missing or null field becomes "" for
                    // text and 0 for numbers, so one malformed entry does not fail the whole
                    // search.
                    O3.x_2 jsonObject = jsonElement instanceof O3.x_2 ? (O3.x_2) jsonElement : null;
                    TpResult tpResult = null;
                    if (jsonObject != null) {
                        O3.l_2 idElement = (O3.l_2) jsonObject.get("id");
                        String str;
                        if (idElement == null || (str = O3.m_2.e(O3.m_2.i(idElement))) == null) {
                            str = "";
                        }
                        O3.l_2 nameElement = (O3.l_2) jsonObject.get("name");
                        String str2;
                        if (nameElement == null || (str2 = O3.m_2.e(O3.m_2.i(nameElement))) == null) {
                            str2 = "";
                        }
                        // apibay отдаёт заглушку с id "0", когда ничего не найдено
                        if (!str.equals("0") && !str2.equals("No results returned")) {
                            O3.l_2 hashElement = (O3.l_2) jsonObject.get("info_hash");
                            String str4;
                            if (hashElement == null || (str4 = O3.m_2.e(O3.m_2.i(hashElement))) == null) {
                                str4 = "";
                            }
                            O3.l_2 seedersElement = (O3.l_2) jsonObject.get("seeders");
                            Integer num;
                            int seeders;
                            if (seedersElement != null && (num = O3.m_2.g(O3.m_2.i(seedersElement))) != null) {
                                seeders = num;
                            } else {
                                seeders = 0;
                            }
                            O3.l_2 leechersElement = (O3.l_2) jsonObject.get("leechers");
                            Integer num2;
                            int leechers;
                            if (leechersElement != null && (num2 = O3.m_2.g(O3.m_2.i(leechersElement))) != null) {
                                leechers = num2;
                            } else {
                                leechers = 0;
                            }
                            O3.l_2 sizeElement = (O3.l_2) jsonObject.get("size");
                            Long sizeValue;
                            long size;
                            if (sizeElement != null && (sizeValue = O3.m_2.j(O3.m_2.i(sizeElement))) != null) {
                                size = sizeValue;
                            } else {
                                size = 0L;
                            }
                            O3.l_2 addedElement = (O3.l_2) jsonObject.get("added");
                            Long addedValue;
                            long added;
                            if (addedElement != null && (addedValue = O3.m_2.j(O3.m_2.i(addedElement))) != null) {
                                added = addedValue;
                            } else {
                                added = 0L;
                            }
                            O3.l_2 categoryElement = (O3.l_2) jsonObject.get("category");
                            String category;
                            if (categoryElement == null || (category = O3.m_2.e(O3.m_2.i(categoryElement))) == null) {
                                category = "";
                            }
                            tpResult = new TpResult(str2, str4, seeders, leechers, size, added, category);
                        }
                    }
                    if (tpResult != null) {
                        arrayList.add(tpResult);
                    }
                }
                // Entries with an empty info_hash are dropped here, after the stub check, because
                // a result without a hash cannot be used.
                ArrayList<TpResult> arrayList2 = new ArrayList<>();
                for (TpResult result : arrayList) {
                    if (result.infoHash.length() > 0) {
                        arrayList2.add(result);
                    }
                }
                list = d3.l_2.z0(arrayList2, new SortComparator(2));
            } catch (Throwable e) {
                // On failure the response is handed over together with the exception, and that
                // exception is then rethrown unchanged.
                d3.B_2.q(response, e);
                throw e;
            }
            d3.B_2.q(response, null);
            return list;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave without being wrapped, so callers see
            // the original type.
            throw sneakyThrow(thrown);
        }
    }

    // Пробрасывает проверяемое исключение без объявления в сигнатуре.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
