package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.compose.JavaBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

/**
 * Button label content. kind 0, 1 and 2 each choose their own pair of labels, and any other kind
 * uses the default pair. The Boolean in busyState picks which label of the pair is shown.
 */
public final class ActionButtonContent implements Function3 {
    public final int kind;
    public final MutableState busyState;

    public ActionButtonContent(MutableState busyState, int kind) {
        this.kind = kind;
        this.busyState = busyState;
    }

    /**
     * arg1 must be a RowScope, arg2 a Composer and arg3 a Number, or the casts throw
     * ClassCastException. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        State busyState = this.busyState;
        // Any kind outside 0 to 2 falls to the default branch, so an out-of-range kind still draws
        // a label instead of throwing.
        switch (this.kind) {
            case 0: {
                RowScope composable = (RowScope) arg1;
                Composer composable_1 = (Composer) arg2;
                int i = ((Number) arg3).intValue();

                Intrinsics.checkNotNullParameter(composable, "$this$Button");

                // Only when i has bit 4 set and bit 0 clear (i & 17 == 16, e.g. i = 16) and getSkipping() is
                // true does skipToGroupEnd() run in place of the text. Values such as 0 or 17 always draw the
                // label.
                if ((i & 17) == 16 && composable_1.getSkipping()) {
                    composable_1.skipToGroupEnd();
                } else {
                    Regex pattern = InputPatterns.pattern;
                    // busyState must hold a non-null Boolean, or unboxing throws. True selects
                    // the first string and false the second.
                    JavaBridge.Text(((Boolean) busyState.getValue()).booleanValue() ? "\u0421\u043c\u0435\u043d\u0430\u2026"
                            : "\u0421\u043c\u0435\u043d\u0438\u0442\u044c", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composable_1, 0, 0, 131070);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                RowScope composable = (RowScope) arg1;
                Composer composable_1 = (Composer) arg2;
                int i = ((Number) arg3).intValue();

                Intrinsics.checkNotNullParameter(composable, "$this$Button");

                if ((i & 17) == 16 && composable_1.getSkipping()) {
                    composable_1.skipToGroupEnd();
                } else {
                    JavaBridge.Text(((Boolean) busyState.getValue()).booleanValue()
                            ? "\u0421\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u0435\u2026"
                            : "\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c", null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composable_1, 0, 0, 131070);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                RowScope composable = (RowScope) arg1;
                Composer composable_1 = (Composer) arg2;
                int i = ((Number) arg3).intValue();

                Intrinsics.checkNotNullParameter(composable, "$this$Button");

                if ((i & 17) == 16 && composable_1.getSkipping()) {
                    composable_1.skipToGroupEnd();
                } else {
                    JavaBridge.Text(((Boolean) busyState.getValue()).booleanValue() ? "\u0417\u0430\u0434\u0430\u0451\u043c\u2026"
                            : "\u0417\u0430\u0434\u0430\u0442\u044c", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composable_1, 0, 0, 131070);
                }

                return Unit.INSTANCE;
            }
            default: {
                RowScope composable = (RowScope) arg1;
                Composer composable_1 = (Composer) arg2;
                int i = ((Number) arg3).intValue();

                Intrinsics.checkNotNullParameter(composable, "$this$Button");

                if ((i & 17) == 16 && composable_1.getSkipping()) {
                    composable_1.skipToGroupEnd();
                } else {
                    JavaBridge.Text(((Boolean) busyState.getValue()).booleanValue()
                            ? "\u0421\u043e\u0437\u0434\u0430\u043d\u0438\u0435\u2026"
                            : "\u0421\u043e\u0437\u0434\u0430\u0442\u044c", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composable_1, 0, 0, 131070);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
