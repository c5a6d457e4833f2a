package app.ui;

/**
 * Every kind does the same thing: it stores the new text and clears selectedState.
 */
public final class TextResetLambda implements o3.c_2 {
    public final int kind;
    public final L.c0_2 selectedState;
    public final L.c0_2 textState;

    public TextResetLambda(L.c0_2 textState, L.c0_2 selectedState, int kind) {
        this.kind = kind;
        this.textState = textState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object j(Object value) {
        c3.A_2 unit = c3.A_2.a;
        L.c0_2 selectedState = this.selectedState;
        L.c0_2 textState = this.textState;
        switch (this.kind) {
            case 0:
                String it = (String) value;
                // A value that is not a String throws ClassCastException before either state
                // changes.
                p3.i_2.f(it, "it");
                textState.setValue(it);
                // selectedState is cleared on every edit, so a selection never outlives a text
                // change made through this lambda.
                selectedState.setValue(null);
                return unit;
            case 1:
                String it2 = (String) value;
                p3.i_2.f(it2, "it");
                textState.setValue(it2);
                selectedState.setValue(null);
                return unit;
            case 2:
                String it3 = (String) value;
                p3.i_2.f(it3, "it");
                textState.setValue(it3);
                selectedState.setValue(null);
                return unit;
            case 3:
                String it4 = (String) value;
                p3.i_2.f(it4, "it");
                textState.setValue(it4);
                selectedState.setValue(null);
                return unit;
            case 4:
                String it5 = (String) value;
                p3.i_2.f(it5, "it");
                textState.setValue(it5);
                selectedState.setValue(null);
                return unit;
            case 5:
                String it6 = (String) value;
                p3.i_2.f(it6, "it");
                textState.setValue(it6);
                selectedState.setValue(null);
                return unit;
            case 6:
                String it7 = (String) value;
                p3.i_2.f(it7, "it");
                x3.h_2 regex = AuthScreensKt.USERNAME_REGEX;
                textState.setValue(it7);
                selectedState.setValue(null);
                return unit;
            case 7:
                String it8 = (String) value;
                p3.i_2.f(it8, "it");
                x3.h_2 regex2 = AuthScreensKt.USERNAME_REGEX;
                textState.setValue(it8);
                selectedState.setValue(null);
                return unit;
            case 8:
                String it9 = (String) value;
                p3.i_2.f(it9, "it");
                x3.h_2 regex3 = AuthScreensKt.USERNAME_REGEX;
                textState.setValue(it9);
                selectedState.setValue(null);
                return unit;
            case 9:
                String it10 = (String) value;
                p3.i_2.f(it10, "it");
                textState.setValue(it10);
                selectedState.setValue(null);
                return unit;
            case 10:
                String it11 = (String) value;
                p3.i_2.f(it11, "it");
                textState.setValue(it11);
                selectedState.setValue(null);
                return unit;
            default:
                String it12 = (String) value;
                p3.i_2.f(it12, "it");
                textState.setValue(it12);
                selectedState.setValue(null);
                return unit;
        }
    }
}
