/*
 * Builds chained client and semantics-node orderings. Most kinds ask a wrapped comparator first
 * and break its ties with a field of their own, while kind 1 alone ranks by membership in the
 * wrapped set. Nesting these, as in a kind 3 wrapping a kind 1, yields multi-key sorts.
 */
package app.ui;

import java.util.Comparator;
import java.util.Locale;
import java.util.Set;

import app.api.ClientInfo;
import ru.velvomex.homeservices.net.NetClient;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNode;
import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {
    public final int sortKind;
    /**
     * Its type depends on sortKind: a NetClientComparator for 0 and 2, a Set for 1, another
     * SortComparator for 3 and the default, and any Comparator for 4.
     */
    public final Object wrapped;

    public SortComparator(int i, Object obj) {
        this.sortKind = i;
        this.wrapped = obj;
    }

    /**
     * Kind 4 breaks ties on the layout node, so the compared objects must be SemanticsNode.
     */
    public SortComparator(Comparator comparator) {
        this.sortKind = 4;
        this.wrapped = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.sortKind) {
            case 0:
                {
                    // Ties from the wrapped comparator fall back to the display name, compared
                    // case-insensitively.
                    int compare = ((NetClientComparator) this.wrapped).compare(obj, obj2);
                    if (compare != 0) {
                        return compare;
                    }
                    String lowerCase = ((NetClient) obj).displayName().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    String lowerCase2 = ((NetClient) obj2).displayName().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    return ComparisonsKt.compareValues(lowerCase, lowerCase2);
                }
            case 1:
                // Clients contained in the set come first
                return ComparisonsKt.compareValues((Boolean) ((Set) this.wrapped).contains(((ClientInfo) obj2).email), (Boolean) ((Set) this.wrapped).contains(((ClientInfo) obj).email));
            // Pairs that the wrapped NetClientComparator ranks equal are ordered by ascending
            // expiryTime, so among clients with an expiry the earliest comes first.
            case 2:
                {
                    int compare2 = ((NetClientComparator) this.wrapped).compare(obj, obj2);
                    if (compare2 != 0) {
                        return compare2;
                    }
                    return ComparisonsKt.compareValues(Long.valueOf(((ClientInfo) obj).expiryTime), Long.valueOf(((ClientInfo) obj2).expiryTime));
                }
            case 3:
                {
                    // For two online clients the wrapped set check returns 0, and the one with the
                    // larger lastOnline then comes first.
                    int compare3 = ((SortComparator) this.wrapped).compare(obj, obj2);
                    if (compare3 != 0) {
                        return compare3;
                    }
                    return ComparisonsKt.compareValues(Long.valueOf(((ClientInfo) obj2).lastOnline), Long.valueOf(((ClientInfo) obj).lastOnline));
                }
            case 4:
                {
                    // Pairs the wrapped comparator leaves tied are ordered by the layout nodes'
                    // z-order comparator.
                    int compare4 = ((Comparator) this.wrapped).compare(obj, obj2);
                    if (compare4 == 0) {
                        compare4 = LayoutNode.Companion.getZComparator$ui_release().compare(((SemanticsNode) obj).getLayoutNode$ui_release(), ((SemanticsNode) obj2).getLayoutNode$ui_release());
                    }
                    return compare4;
                }
            // Covers 5 and any other kind not listed above.
            default:
                {
                    int compare5 = ((SortComparator) this.wrapped).compare(obj, obj2);
                    if (compare5 != 0) {
                        return compare5;
                    }
                    // The default kind breaks ties on getId() after the wrapped comparator.
                    return ComparisonsKt.compareValues(Integer.valueOf(((SemanticsNode) obj).getId()), Integer.valueOf(((SemanticsNode) obj2).getId()));
                }
        }
    }
}
