/*
 * Supplies a per-index function over a list. It indexes into items and always returns null,
 * whatever the kind. All kinds take the same steps, so returning null for every index means no
 * item is told apart from another by this value. The only effects are the list read and the
 * exceptions it can throw.
 */
package app.ui;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A list item's content type: reads the item at the given index and returns none (null).
 */
public final class ItemContentType extends Lambda implements Function1 {
    /**
     * Stored but never changes the result. Any int selects a branch, and unknown values take the
     * default.
     */
    public final int kind;
    /**
     * Kept by reference, not copied. Later changes to the list's size therefore change which
     * indexes throw.
     */
    public final List items;

    public ItemContentType(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    /**
     * Every kind does the same thing: it calls get(index) and returns null, so only the call's
     * side effects matter. An index out of range throws IndexOutOfBoundsException, and an argument
     * that is not a Number throws ClassCastException.
     */
    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0 -> {
                // intValue truncates a fractional Number, so 2.7 reads item 2.
                int index = ((Number) o).intValue();
                items.get(index);
            }
            case 1 -> {
                int index = ((Number) o).intValue();
                items.get(index);
            }
            case 2 -> {
                int index = ((Number) o).intValue();
                items.get(index);
            }
            case 3 -> {
                int index = ((Number) o).intValue();
                items.get(index);
            }
            case 4 -> {
                int index = ((Number) o).intValue();
                items.get(index);
            }
            case 5 -> {
                int index = ((Number) o).intValue();
                items.get(index);
            }
            default -> {
                int index = ((Number) o).intValue();
                items.get(index);
            }
        }
        // Reached only when the get above did not throw. The result is null for every kind and
        // every index.
        return null;
    }
}
