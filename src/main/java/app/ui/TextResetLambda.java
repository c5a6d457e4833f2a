/*
 * Sets a text state to a received string and clears a companion selection state, as a one-argument
 * callback. Every kind, inside or outside 0 to 10, makes the same two writes in the same order;
 * the kind only picks which branch runs.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

/**
 * Each instance holds two MutableState references that other code can share; the callback writes
 * to both on every call and reads neither.
 */
public final class TextResetLambda implements Function1 {
    public final int kind;
    public final MutableState selectedState;
    public final MutableState textState;

    /**
     * The constructor takes textState before selectedState, the reverse of the field order, so
     * callers must pass the text holder first.
     */
    public TextResetLambda(MutableState textState, MutableState selectedState, int kind) {
        this.kind = kind;
        this.textState = textState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        // The fields are copied to locals once, so every branch writes to the same two states.
        MutableState selectedState = this.selectedState;
        MutableState textState = this.textState;
        // Kinds above 10 and negative kinds take the default branch, which behaves like the rest.
        switch (this.kind) {
            case 0:
                // A non-String argument throws ClassCastException here, before either state
                // changes.
                String it = (String) value;
                // A null argument fails this check and throws, so neither state is touched.
                Intrinsics.checkNotNullParameter(it, "it");
                textState.setValue(it);
                // The selection is cleared after the text is stored; with input "abc", textState
                // ends as "abc" and selectedState as null.
                selectedState.setValue(null);
                return unit;
            case 1:
                String it2 = (String) value;
                Intrinsics.checkNotNullParameter(it2, "it");
                textState.setValue(it2);
                selectedState.setValue(null);
                return unit;
            case 2:
                String it3 = (String) value;
                Intrinsics.checkNotNullParameter(it3, "it");
                textState.setValue(it3);
                selectedState.setValue(null);
                return unit;
            case 3:
                String it4 = (String) value;
                Intrinsics.checkNotNullParameter(it4, "it");
                textState.setValue(it4);
                selectedState.setValue(null);
                return unit;
            case 4:
                String it5 = (String) value;
                Intrinsics.checkNotNullParameter(it5, "it");
                textState.setValue(it5);
                selectedState.setValue(null);
                return unit;
            case 5:
                String it6 = (String) value;
                Intrinsics.checkNotNullParameter(it6, "it");
                textState.setValue(it6);
                selectedState.setValue(null);
                return unit;
            case 6:
                String it7 = (String) value;
                Intrinsics.checkNotNullParameter(it7, "it");
                Regex regex = AuthScreens.USERNAME_REGEX;
                textState.setValue(it7);
                selectedState.setValue(null);
                return unit;
            case 7:
                String it8 = (String) value;
                Intrinsics.checkNotNullParameter(it8, "it");
                Regex regex2 = AuthScreens.USERNAME_REGEX;
                textState.setValue(it8);
                selectedState.setValue(null);
                return unit;
            case 8:
                String it9 = (String) value;
                Intrinsics.checkNotNullParameter(it9, "it");
                Regex regex3 = AuthScreens.USERNAME_REGEX;
                textState.setValue(it9);
                selectedState.setValue(null);
                return unit;
            case 9:
                String it10 = (String) value;
                Intrinsics.checkNotNullParameter(it10, "it");
                textState.setValue(it10);
                selectedState.setValue(null);
                return unit;
            case 10:
                String it11 = (String) value;
                Intrinsics.checkNotNullParameter(it11, "it");
                textState.setValue(it11);
                selectedState.setValue(null);
                return unit;
            default:
                String it12 = (String) value;
                Intrinsics.checkNotNullParameter(it12, "it");
                // The fallback makes the same two writes, so adding a kind that needs other
                // behaviour requires its own case above this one.
                textState.setValue(it12);
                selectedState.setValue(null);
                // Every branch returns the same Unit instance, so callers get no result beyond the
                // state changes.
                return unit;
        }
    }
}
