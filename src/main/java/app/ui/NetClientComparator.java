/*
 * Orders list entries by one of five rules picked by sortKind. Each rule casts both arguments to
 * the type it reads.
 */
package app.ui;

import java.util.Comparator;
import java.util.Locale;

import app.api.ClientInfo;
import app.api.XuiInbound;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import ru.velvomex.homeservices.net.NetClient;

public final class NetClientComparator implements Comparator {
    public final int sortKind;

    public NetClientComparator(int i) {
        this.sortKind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.sortKind) {
            case 0:
                // The arguments are swapped, so this orders by active in descending order.
                return ComparisonsKt.compareValues(((NetClient) obj2).active, ((NetClient) obj).active);
            case 1:
                // Clients with an expiry time come first
                return ComparisonsKt.compareValues(((ClientInfo) obj).expiryTime > 0L ? Integer.valueOf(0) : Integer.valueOf(1),
                        ((ClientInfo) obj2).expiryTime > 0L ? Integer.valueOf(0) : Integer.valueOf(1));
            // Emails are lowered with the root locale, so the order does not change with the
            // device language; equal emails compare as 0.
            case 2:
                {
                    String lowerCase = ((ClientInfo) obj).email.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    String lowerCase2 = ((ClientInfo) obj2).email.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    return ComparisonsKt.compareValues(lowerCase, lowerCase2);
                }
            case 3:
                // Swapped again, so the client with more used traffic comes first.
                return ComparisonsKt.compareValues(((ClientInfo) obj2).usedTraffic(), ((ClientInfo) obj).usedTraffic());
            default:
                // Any sortKind other than 0 to 3 compares inbound ids in ascending order.
                return ComparisonsKt.compareValues(((XuiInbound) obj).id, ((XuiInbound) obj2).id);
        }
    }
}
