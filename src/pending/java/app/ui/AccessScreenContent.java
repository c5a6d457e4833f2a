package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.access.AccessLevel;
import app.access.AccessLevel2;
import app.screens.UiStateAction;

import java.util.Map;

/**
 * Composable content for the access list (mode 0), the three text fields (mode 1)
 * and the Home Assistant setup hint (mode 2).
 */
public final class AccessScreenContent implements o3.e_2 {
    /**
     * Chooses the branch of i(). The scope/context constructor always sets 2. The four-arg
     * constructor takes the mode as given, and any value other than 0 or 1 falls into the default
     * branch, which casts payload to F3.c_2 and extraState to Context and fails at composition.
     */
    public final int mode;
    public final L.c0_2 state;
    public final Object payload; // F3.c_2 scope (mode 2) or L.c0_2 (other modes)
    public final Object extraState; // Context (mode 2) or L.c0_2 (other modes)


    public AccessScreenContent(F3.c_2 scope, Context context, L.c0_2 state) {
        this.mode = 2;
        this.payload = scope;
        this.extraState = context;
        this.state = state;
    }

    /**
     * For mode 0, state holds the level-to-access map, phoneState the switch flag and codeState
     * the nullable error text. For mode 1 the three are the first, second and third text field, in
     * that order.
     */
    public AccessScreenContent(L.c0_2 state, L.c0_2 phoneState, L.c0_2 codeState, int mode) {
        this.mode = mode;
        this.state = state;
        this.payload = phoneState;
        this.extraState = codeState;
    }

    @Override
    public final Object i(Object o, Object o1) {
        switch (mode) {
            case 0:
                {
                    L.p composer = (L.p) o;
                    // Low bits equal to 2 with composer.y() true means the inputs are unchanged
                    // and skipping is allowed, so the whole body is skipped with composer.M().
                    if ((((Number) o1).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        X.l_2 modifier = X.l_2.a;
                        // Only mode 0 wraps the column in a vertical scroll; the other modes lay
                        // out at natural height.
                        X.o_2 scrollModifier = W1.a_2.Z(modifier, W1.a_2.S(composer));
                        r.t_2 columnPolicy = r.r_2.a(r.k_2.c, X.b_2.o, composer, 0);
                        int columnKey = composer.P;
                        L.n0_2 columnLocals = composer.n();
                        X.o_2 columnModifier = X.a_2.d(composer, scrollModifier);
                        u0.k_2.c.getClass();
                        u0.i_2 nodeFactory = u0.j_2.b;
                        // On first insertion (composer.O) a new node comes from the factory;
                        // otherwise the existing node is reused. The setters that follow must run
                        // in this order: measure policy, locals, key, modifier.
                        composer.V();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        u0.h_2 setMeasurePolicy = u0.j_2.f;
                        L.d_2.S(composer, columnPolicy, setMeasurePolicy);
                        u0.h_2 setLocalMap = u0.j_2.e;
                        L.d_2.S(composer, columnLocals, setLocalMap);
                        u0.h_2 setKey = u0.j_2.g;
                        // The compound key is written only on insertion or when the stored value
                        // differs from columnKey.
                        if (composer.O || !p3.i_2.a(composer.H(), columnKey)) {
                            A2.o_2.q(columnKey, composer, columnKey, setKey);
                        }
                        u0.h_2 setModifier = u0.j_2.d;
                        L.d_2.S(composer, columnModifier, setModifier);
                        X.f centerVertically = X.b_2.n;
                        r.e0_2 rowPolicy = r.d0_2.b(r.k_2.a, centerVertically, composer, 48);
                        int rowKey = composer.P;
                        L.n0_2 rowLocals = composer.n();
                        X.o_2 rowModifier = X.a_2.d(composer, modifier);
                        composer.V();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        L.d_2.S(composer, rowPolicy, setMeasurePolicy);
                        L.d_2.S(composer, rowLocals, setLocalMap);
                        if (composer.O || !p3.i_2.a(composer.H(), rowKey)) {
                            A2.o_2.q(rowKey, composer, rowKey, setKey);
                        }
                        L.d_2.S(composer, rowModifier, setModifier);
                        D0.K_2 titleStyle = ((G.Y1_2) composer.l(G.Z1_2.a)).k;
                        G.Q1_2.b("Доступ разрешён (одобрен)",
                                r.f0_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 6, 0, 65532);
                        L.c0_2 switchState = (L.c0_2) payload;
                        boolean checked = (Boolean) switchState.getValue();
                        // Each composer.R(key) group is paired with composer.q(false). The fixed
                        // keys must stay distinct within this body, or groups from different
                        // places would be matched to each other.
                        composer.R(1246042440);
                        boolean switchChanged = composer.g(switchState);
                        Object switchHandler = composer.H();
                        L.W_2 empty = L.l_2.a;
                        // The handler is kept in the slot table. It is rebuilt only when
                        // switchState changed or the slot still holds the empty sentinel, so
                        // recomposition hands the switch the same instance.
                        if (switchChanged || switchHandler == empty) {
                            switchHandler = new StateSetterLambda2(switchState, 9);
                            composer.b0(switchHandler);
                        }
                        o3.c_2 onCheckedChange = (o3.c_2) switchHandler;
                        composer.q(false);
                        androidx.compose.material3.a_2.a(checked, onCheckedChange, null, null, false, null, null,
                                composer, 0);
                        // Closes the row node opened above, so the list below is laid out under
                        // the row, not beside it.
                        composer.q(true);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 10));
                        // This group encloses the whole loop and is closed after it, so the slot
                        // layout does not depend on where each iteration starts.
                        composer.R(1031981417);
                        for (AccessLevel2 level : AccessLevel2.values()) {
                            String title = level.title;
                            D0.K_2 labelStyle = ((G.Y1_2) composer.l(G.Z1_2.a)).k;
                            G.Q1_2.b(title, null, 0L, 0L, null, I0.k_2.g, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, labelStyle, composer, 196608, 0, 65502);
                            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 4));
                            L.c0_2 levelsState = state;
                            // The map may omit levels, and a missing entry is shown as
                            // AccessLevel.NONE.
                            AccessLevel current = (AccessLevel) ((Map) levelsState.getValue()).get(level);
                            if (current == null) {
                                current = AccessLevel.NONE;
                            }
                            composer.R(1031989811);
                            // The bitwise | makes both composer.g calls run every time. With ||
                            // the second call would be skipped, and the slots read afterwards
                            // would shift.
                            boolean levelChanged = composer.g(levelsState) | composer.g(level);
                            Object levelHandler = composer.H();
                            if (levelChanged || levelHandler == empty) {
                                levelHandler = new LevelUpdateAction(level, levelsState, 0);
                                composer.b0(levelHandler);
                            }
                            o3.c_2 onPick = (o3.c_2) levelHandler;
                            composer.q(false);
                            AuthScreensKt.showAccessLevelPicker(current, false, onPick, composer, 0);
                            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 12));
                        }
                        composer.q(false);
                        String error = (String) ((L.c0_2) this.extraState).getValue();
                        composer.R(1031995665);
                        // The error line appears only when the text is non-null, but the group
                        // around it is opened and closed either way.
                        if (error != null) {
                            G.Q1_2.b(error, null, ((G.j0_2) composer.l(G.l0_2.a)).w, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                        }
                        composer.q(false);
                        // Closes the column opened at the top of this branch.
                        composer.q(true);
                    }
                    return c3.A_2.a;
                }
            case 1:
                {
                    L.p composer = (L.p) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        X.l_2 modifier = X.l_2.a;
                        r.t_2 columnPolicy = r.r_2.a(r.k_2.c, X.b_2.o, composer, 0);
                        int columnKey = composer.P;
                        L.n0_2 columnLocals = composer.n();
                        X.o_2 columnModifier = X.a_2.d(composer, modifier);
                        u0.k_2.c.getClass();
                        u0.i_2 nodeFactory = u0.j_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        L.d_2.S(composer, columnPolicy, u0.j_2.f);
                        L.d_2.S(composer, columnLocals, u0.j_2.e);
                        u0.h_2 setKey = u0.j_2.g;
                        if (composer.O || !p3.i_2.a(composer.H(), columnKey)) {
                            A2.o_2.q(columnKey, composer, columnKey, setKey);
                        }
                        L.d_2.S(composer, columnModifier, u0.j_2.d);
                        L.c0_2 firstInput = state;
                        // Each field state must hold a String; the cast fails on anything else.
                        String firstValue = (String) firstInput.getValue();
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        composer.R(118617914);
                        boolean firstChanged = composer.g(firstInput);
                        Object firstHandler = composer.H();
                        L.W_2 empty = L.l_2.a;
                        if (firstChanged || firstHandler == empty) {
                            firstHandler = new StateSetterLambda2(firstInput, 16);
                            composer.b0(firstHandler);
                        }
                        o3.c_2 onFirstChange = (o3.c_2) firstHandler;
                        composer.q(false);
                        G.Z0_2.a(firstValue, onFirstChange, fillMaxWidth, false, false, null,
                                TextFieldSingletons.firstLabel, null, null, null, null, null, null, false,
                                null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257464);
                        // The same 8-unit gap separates the first and second fields and the second
                        // and third.
                        float spacing = 8;
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacing));
                        L.c0_2 secondInput = (L.c0_2) payload;
                        String secondValue = (String) secondInput.getValue();
                        composer.R(118630393);
                        boolean secondChanged = composer.g(secondInput);
                        Object secondHandler = composer.H();
                        if (secondChanged || secondHandler == empty) {
                            secondHandler = new StateSetterLambda2(secondInput, 17);
                            composer.b0(secondHandler);
                        }
                        o3.c_2 onSecondChange = (o3.c_2) secondHandler;
                        composer.q(false);
                        G.Z0_2.a(secondValue, onSecondChange, fillMaxWidth, false, false, null,
                                TextFieldSingletons.secondLabel, null, null, null, null, null, null, false,
                                null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257464);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacing));
                        L.c0_2 thirdInput = (L.c0_2) this.extraState;
                        String thirdValue = (String) thirdInput.getValue();
                        composer.R(118643100);
                        boolean thirdChanged = composer.g(thirdInput);
                        Object thirdHandler = composer.H();
                        if (thirdChanged || thirdHandler == empty) {
                            thirdHandler = new StateSetterLambda2(thirdInput, 18);
                            composer.b0(thirdHandler);
                        }
                        o3.c_2 onThirdChange = (o3.c_2) thirdHandler;
                        composer.q(false);
                        G.Z0_2.a(thirdValue, onThirdChange, fillMaxWidth, false, false, null,
                                TextFieldSingletons.thirdLabel, null, null, null, null, null, null, false,
                                null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257464);
                        composer.q(true);
                    }
                    return c3.A_2.a;
                }
            default:
                {
                    L.p composer = (L.p) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        L.c0_2 readyState = state;
                        Boolean ready = (Boolean) readyState.getValue();
                        String message;
                        // Three states: TRUE means responding but no owner account exists yet,
                        // FALSE means not responding, and null means the check is still running. A
                        // non-null Boolean is always TRUE or FALSE, so the throw below cannot be
                        // reached.
                        if (p3.i_2.a(ready, Boolean.TRUE)) {
                            message = "Home Assistant отвечает на 192.168.1.103:8123 (через шлюз), но аккаунт владельца ещё не создан.";
                        } else if (p3.i_2.a(ready, Boolean.FALSE)) {
                            message = "Home Assistant сейчас не отвечает.";
                        } else {
                            if (ready != null) {
                                throw new A3.p();
                            }
                            message = "Проверяем доступность…";
                        }
                        G.Q1_2.b(message, null, 0L, 0L, null, null, null,
                                0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                        X.l_2 modifier = X.l_2.a;
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 10));
                        G.Q1_2.b("Сначала создайте аккаунт владельца в веб-интерфейсе Home Assistant из домашней сети (http://192.168.1.103:8123). Управление светом, датчиками и сценами появится во второй версии приложения.",
                                null, 0L, 0L, null, null, null,
                                0L, null, null, 0L,
                                0, false, 0, 0,
                                null, null, composer,
                                6, 0, 131070);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 12));
                        composer.R(130050405);
                        F3.c_2 scope = (F3.c_2) payload;
                        // Both checks run, because | does not short-circuit. The button action is
                        // rebuilt when either the scope or the context changes.
                        boolean scopeChanged = composer.i(scope);
                        Context context = (Context) extraState;
                        boolean invalid = scopeChanged | composer.i(context);
                        Object handler = composer.H();
                        if (invalid || handler == L.l_2.a) {
                            // The action gets the same readyState that chose the message above.
                            handler = new UiStateAction(scope, context, readyState);
                            composer.b0(handler);
                        }
                        o3.a_2 action = (o3.a_2) handler;
                        composer.q(false);
                        G.o1_2.f(
                                action,
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                HomeAssistantSingletons.buttonContent,
                                composer,
                                805306368,
                                510
                        );
                    }
                    return c3.A_2.a;
                }
        }
    }
}
