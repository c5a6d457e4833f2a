package app.ui;

import java.util.Comparator;
import java.util.Locale;
import java.util.Set;

import app.api.ClientInfo;
import ru.velvomex.homeservices.net.NetClient;

/**
 * wrapped must match sortKind: NetClientComparator for 0 and 2, a Set for 1, SortComparator for 3
 * and above 4, any Comparator for 4.
 */
public final class SortComparator implements Comparator {
    public final int sortKind;
    public final Object wrapped;

    public SortComparator(int i, Object obj) {
        this.sortKind = i;
        this.wrapped = obj;
    }

    /**
     * Kind 4 breaks ties on field c, so the compared objects must be B0.n_2.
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
                    int compare = ((NetClientComparator) this.wrapped).compare(obj, obj2);
                    if (compare != 0) {
                        return compare;
                    }
                    // Ties fall back to the displayName lowered with Locale.ROOT, so the result
                    // does not depend on the device locale.
                    String lowerCase = ((NetClient) obj).displayName().toLowerCase(Locale.ROOT);
                    p3.i_2.e(lowerCase, "toLowerCase(...)");
                    String lowerCase2 = ((NetClient) obj2).displayName().toLowerCase(Locale.ROOT);
                    p3.i_2.e(lowerCase2, "toLowerCase(...)");
                    return Z3.d_2.Y(lowerCase, lowerCase2);
                }
            case 1:
                // Clients contained in the set come first
                return Z3.d_2.Y((Boolean) ((Set) this.wrapped).contains(((ClientInfo) obj2).name), (Boolean) ((Set) this.wrapped).contains(((ClientInfo) obj).name));
            case 2:
                {
                    int compare2 = ((NetClientComparator) this.wrapped).compare(obj, obj2);
                    if (compare2 != 0) {
                        return compare2;
                    }
                    // Among ties, expiryTime is compared with obj first.
                    return Z3.d_2.Y(Long.valueOf(((ClientInfo) obj).expiryTime), Long.valueOf(((ClientInfo) obj2).expiryTime));
                }
            case 3:
                {
                    int compare3 = ((SortComparator) this.wrapped).compare(obj, obj2);
                    if (compare3 != 0) {
                        return compare3;
                    }
                    // lastOnline puts obj2 first, the reverse of the expiryTime case.
                    return Z3.d_2.Y(Long.valueOf(((ClientInfo) obj2).lastOnline), Long.valueOf(((ClientInfo) obj).lastOnline));
                }
            case 4:
                {
                    int compare4 = ((Comparator) this.wrapped).compare(obj, obj2);
                    if (compare4 == 0) {
                        compare4 = u0.E.O.compare(((B0.n_2) obj).c, ((B0.n_2) obj2).c);
                    }
                    return compare4;
                }
            default:
                {
                    int compare5 = ((SortComparator) this.wrapped).compare(obj, obj2);
                    if (compare5 != 0) {
                        return compare5;
                    }
                    // The default kind breaks ties on g after the wrapped comparator.
                    return Z3.d_2.Y(Integer.valueOf(((B0.n_2) obj).g), Integer.valueOf(((B0.n_2) obj2).g));
                }
        }
    }
}
