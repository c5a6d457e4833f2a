package app.ui;

import androidx.compose.foundation.layout.FillElement;

import app.model.AccessLevel;
import app.serial.ui.UiActionTask;
import app.screens.ComposableInvoker;
import app.ui.common.NetworkAction;
import app.ui.SwitchableContent;
import app.screens.TextBlock;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class AuthScreensKt {
    /**
     * Accepts 3 to 32 characters from a-z, A-Z, digits, underscore, dot and hyphen, so spaces and
     * Cyrillic letters never match. The pattern has no anchors, so whether the whole input must
     * match depends on the matching call used.
     */
    public static final Regex USERNAME_REGEX = new Regex("[a-zA-Z0-9_.-]{3,32}");

    public static final void showInfoCard(final String title, final String subtitle, L.p $composer, final int $changed) {
        $composer.T(163784173);
        int i;
        if (($changed & 6) == 0) {
            // The first parameter's slot is mask 6: 4 when g(title) is true, otherwise 2. It is
            // left as passed when the caller already set either bit.
            i = ($composer.g(title) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        // The second slot is mask 48, the same rule shifted up by 3 bits: 32 or 16.
        int $dirty = ($changed & 48) == 0 ? i | ($composer.g(subtitle) ? 32 : 16) : i;
        // 19 is 0b10011 and 18 is 0b10010. Both parameter slots must hold their low value (2 and
        // 16) and bit 0 must be clear; only then, and only if y() is true, does M() run instead of
        // the body. Any parameter that took the 4 or 32 branch forces the body to run.
        if (($dirty & 19) == 18 && $composer.y()) {
            $composer.M();
        } else {
            X.l_2 modifierCompanion = X.l_2.a;
            r.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 32));
            L.X0 localTypography = G.Z1_2.a;
            D0.K_2 headlineStyle = ((G.Y1_2) $composer.l(localTypography)).e;
            G.Q1_2.b(title, null, 0L, 0L, null, I0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, $composer,
                    ($dirty & 14) | 196608, 0, 65502);
            r.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 10));
            D0.K_2 bodyStyle = ((G.Y1_2) $composer.l(localTypography)).k;
            G.Q1_2.b(subtitle, null, ((G.j0_2) $composer.l(G.l0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, bodyStyle, $composer, ($dirty >> 3) & 14, 0, 65530);
            r.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 24));
        }
        L.s0_2 restartScope = $composer.s();
        if (restartScope != null) {
            // Captures $changed and the arguments exactly as passed to this call, not the computed
            // $dirty.
            restartScope.d = new ApiClient($changed, 0, title, subtitle);
        }
    }

    public static final void showChangePasswordDialog(final Function3 onChange, final Function0 onDismiss, L.p $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        $composer.T(-628897075);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.i(onChange) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.i(onDismiss) ? 32 : 16;
        }
        if (($dirty & 19) == 18 && $composer.y()) {
            $composer.M();
        } else {
            // Each remembered state lives in its own replace group.
            $composer.R(1569144423);
            // The five states start as three empty strings, error as null and busy as false. Each
            // is created only when H() returns the value held in empty.
            Object remembered = $composer.H();
            L.W_2 empty = L.l_2.a;
            L.W_2 policy = L.W_2.i;
            if (remembered == empty) {
                remembered = L.d_2.L("", policy);
                $composer.b0(remembered);
            }
            L.c0_2 oldPassword = (L.c0_2) remembered;
            Object remembered2 = A2.o_2.f(1569145991, $composer, false);
            if (remembered2 == empty) {
                remembered2 = L.d_2.L("", policy);
                $composer.b0(remembered2);
            }
            L.c0_2 newPassword = (L.c0_2) remembered2;
            Object remembered3 = A2.o_2.f(1569147623, $composer, false);
            if (remembered3 == empty) {
                remembered3 = L.d_2.L("", policy);
                $composer.b0(remembered3);
            }
            L.c0_2 repeatPassword = (L.c0_2) remembered3;
            Object remembered4 = A2.o_2.f(1569149202, $composer, false);
            if (remembered4 == empty) {
                remembered4 = L.d_2.L(null, policy);
                $composer.b0(remembered4);
            }
            L.c0_2 error = (L.c0_2) remembered4;
            Object remembered5 = A2.o_2.f(1569151082, $composer, false);
            if (remembered5 == empty) {
                remembered5 = L.d_2.L(Boolean.FALSE, policy);
                $composer.b0(remembered5);
            }
            L.c0_2 busy = (L.c0_2) remembered5;
            $composer.q(false);
            Object remembered6 = $composer.H();
            if (remembered6 == empty) {
                // The scope is created on the first pass only and then reused. Every recomposition
                // hands the same scope to SettingsScreen.
                F3.c_2 compositionScope = L.d_2.z($composer);
                L.z_2 scopeHolder = new L.z_2(compositionScope);
                $composer.b0(scopeHolder);
                remembered6 = scopeHolder;
            }
            F3.c_2 coroutineScope = ((L.z_2) remembered6).d;
            $composer.R(1569154914);
            // The dismiss action is rebuilt only when onDismiss is flagged (32 within mask 112).
            // Otherwise the remembered one is reused, still holding the earlier onDismiss and the
            // same busy state.
            boolean dismissChanged = ($dirty & 112) == 32;
            Object remembered7 = $composer.H();
            if (dismissChanged || remembered7 == empty) {
                remembered7 = new StateGatedAction(onDismiss, busy, 0);
                $composer.b0(remembered7);
            }
            Function0 dismissAction = (Function0) remembered7;
            $composer.q(false);
            G.o1_2.a(dismissAction, T.f.b(-1724894331, new SettingsScreen(coroutineScope, oldPassword, newPassword, repeatPassword, error, busy, onDismiss, onChange), $composer), null,
                    T.f.b(1985301315, new ActionBarButton(onDismiss, busy, 0), $composer), null, ListComposables.j,
                    T.f.b(1108143840, new PasswordFormContent(oldPassword, error, newPassword, repeatPassword, 0), $composer), null, 0L, 0L, 0L, 0L, 0.0f, null, $composer,
                    1772592, 0, 16276);
        }
        L.s0_2 restartScope = $composer.s();
        if (restartScope != null) {
            restartScope.d = new ComposableInvoker($changed, 1, onChange, onDismiss);
        }
    }

    public static final void showCreateAdminScreen(final String text, final boolean canCreate, final Function2 onCreate, final Function0 onBack, L.p $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(onCreate, "onCreate");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        $composer.T(-332422890);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.h(canCreate) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.i(onCreate) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.i(onBack) ? 2048 : 1024;
        }
        // The same skip test for four parameters. 1171 is 1024+128+16+2+1, one low bit per slot
        // plus bit 0, and 1170 is the same without bit 0.
        if (($dirty & 1171) == 1170 && $composer.y()) {
            $composer.M();
        } else {
            $composer.R(2140433042);
            Object remembered = $composer.H();
            L.W_2 empty = L.l_2.a;
            L.W_2 policy = L.W_2.i;
            if (remembered == empty) {
                // The login starts as "admin", and the two password fields start empty. Error
                // starts as null, so the text parameter is what shows until a local error is set.
                remembered = L.d_2.L("admin", policy);
                $composer.b0(remembered);
            }
            L.c0_2 login = (L.c0_2) remembered;
            Object remembered2 = A2.o_2.f(2140434861, $composer, false);
            if (remembered2 == empty) {
                remembered2 = L.d_2.L("", policy);
                $composer.b0(remembered2);
            }
            L.c0_2 password = (L.c0_2) remembered2;
            Object remembered3 = A2.o_2.f(2140436493, $composer, false);
            if (remembered3 == empty) {
                remembered3 = L.d_2.L("", policy);
                $composer.b0(remembered3);
            }
            L.c0_2 confirm = (L.c0_2) remembered3;
            Object remembered4 = A2.o_2.f(2140438232, $composer, false);
            if (remembered4 == empty) {
                remembered4 = L.d_2.L(null, policy);
                $composer.b0(remembered4);
            }
            L.c0_2 error = (L.c0_2) remembered4;
            $composer.q(false);
            X.l_2 modifierCompanion = X.l_2.a;
            X.o_2 modifier = androidx.compose.foundation.layout.b_2.g(W1.a_2.Z(androidx.compose.foundation.layout.c_2.c,
                    W1.a_2.S($composer)), 24);
            r.t_2 measurePolicy = r.r_2.a(r.k_2.c, X.b_2.o, $composer, 0);
            int compositeKeyHash = $composer.P;
            L.n0_2 localScope = $composer.n();
            X.o_2 materializedModifier = X.a_2.d($composer, modifier);
            u0.i_2 constructor = u0.j_2.b;
            $composer.V();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.e0();
            }
            L.d_2.S($composer, measurePolicy, u0.j_2.f);
            L.d_2.S($composer, localScope, u0.j_2.e);
            u0.h_2 setCompositeKeyHash = u0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.H(), compositeKeyHash)) {
                A2.o_2.q(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            L.d_2.S($composer, materializedModifier, u0.j_2.d);
            showInfoCard("Администратор приложения", "Первый запуск: на шлюзе пока нет ни одного пользователя. Создайте администратора — он видит все разделы и выдаёт права остальным в Настройках → Пользователи.", $composer, 54);
            String loginValue = (String) login.getValue();
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            // Inputs and both buttons are enabled only while canCreate is false.
            boolean enabled = !canCreate;
            $composer.R(1631250830);
            Object loginHandler = $composer.H();
            if (loginHandler == empty) {
                // This handler is created once and never rebuilt, because it captures only
                // remembered states and those stay the same across calls. Its trailing index
                // differs per field, 0 to 5 in this file.
                loginHandler = new StringInputHandler(login, error, 0);
                $composer.b0(loginHandler);
            }
            Function1 onLoginChange = (Function1) loginHandler;
            $composer.q(false);
            G.Z0_2.a(loginValue, onLoginChange, fillMaxWidth, enabled, false, null, ListComposables.f, null, null, null, null, null, null, false, null, null, null,
                    true, 0, 0, null, null, null, $composer, 1573296, 12582912, 0, 8257456);
            float spacing = 10;
            r.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, spacing));
            String passwordValue = (String) password.getValue();
            $composer.R(1631259729);
            Object passwordHandler = $composer.H();
            if (passwordHandler == empty) {
                passwordHandler = new StringInputHandler(password, error, 1);
                $composer.b0(passwordHandler);
            }
            Function1 onPasswordChange = (Function1) passwordHandler;
            $composer.q(false);
            // 432 is 256+128+48, which pre-marks the onValueChange and label slots. The handler is
            // remembered once and the label is a literal, so only the value slot is left for
            // passwordField to check.
            passwordField(passwordValue, onPasswordChange, "Пароль администратора", $composer, 432);
            r.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, spacing));
            String confirmValue = (String) confirm.getValue();
            $composer.R(1631263984);
            Object confirmHandler = $composer.H();
            if (confirmHandler == empty) {
                confirmHandler = new StringInputHandler(confirm, error, 2);
                $composer.b0(confirmHandler);
            }
            Function1 onConfirmChange = (Function1) confirmHandler;
            $composer.q(false);
            passwordField(confirmValue, onConfirmChange, "Пароль ещё раз", $composer, 432);
            // A local validation error wins over the error passed in.
            String message = (String) error.getValue();
            if (message == null) {
                message = text;
            }
            $composer.R(1631266821);
            if (message != null) {
                r.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 12));
                G.Q1_2.b(message, null, ((G.j0_2) $composer.l(G.l0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, $composer, 0, 0, 131066);
            }
            $composer.q(false);
            r.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 20));
            $composer.R(1631273415);
            // The action is rebuilt only when onCreate is flagged (256 within mask 896). The
            // states it captures are remembered, so they are the same instances on every call.
            boolean onCreateChanged = ($dirty & 896) == 256;
            Object createAction = $composer.H();
            if (onCreateChanged || createAction == empty) {
                createAction = new CredentialsValidator(onCreate, login, password, confirm, error, 0);
                $composer.b0(createAction);
            }
            Function0 onClick = (Function0) createAction;
            $composer.q(false);
            G.o1_2.b(onClick, fillMaxWidth, enabled, null, null, null, null, null, null, T.f.b(526182908, new ButtonLabels(0, canCreate), $composer), $composer,
                    805306416, 504);
            r.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, spacing));
            // onBack is the fourth parameter here too, so the same shift by 9 gives 2048 >> 9 = 4.
            G.o1_2.g(onBack, fillMaxWidth, enabled, null, null, null, null, null, null, ListComposables.g, $composer, (($dirty >> 9) & 14) | 805306416, 504);
            $composer.q(true);
        }
        L.s0_2 restartScope = $composer.s();
        if (restartScope != null) {
            // The trailing 1 sets this apart from the register screen, which builds the same class
            // with 0.
            restartScope.d = new ServiceContentWrapper(text, canCreate, onCreate, onBack, $changed, 1);
        }
    }

    public static final void showAccessLevelPicker(final AccessLevel current, boolean enabled, final Function1 onChange, L.p $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        $composer.T(-115770306);
        // The enabled slot is set to 48 with no h(enabled) call. Its 16 bit always matches what
        // the 146 test expects, so enabled never stops the body from being skipped.
        int i = (($changed & 6) == 0 ? ($composer.g(current) ? 4 : 2) | $changed : $changed) | 48;
        int $dirty = ($changed & 384) == 0 ? i | ($composer.i(onChange) ? 256 : 128) : i;
        // This is the skip test turned around, so the M() branch comes last. 147 is 128+16+2+1,
        // and the body runs unless the masked value equals 146 and y() is true.
        if (($dirty & 147) != 146 || !$composer.y()) {
            r.b_2 startArrangement = r.k_2.a;
            r.h_2 spacedBy = new r.h_2(6);
            X.l_2 modifierCompanion = X.l_2.a;
            r.e0_2 measurePolicy = r.d0_2.b(spacedBy, X.b_2.m, $composer, 6);
            int compositeKeyHash = $composer.P;
            L.n0_2 localScope = $composer.n();
            X.o_2 materializedModifier = X.a_2.d($composer, modifierCompanion);
            u0.i_2 constructor = u0.j_2.b;
            $composer.V();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.e0();
            }
            L.d_2.S($composer, measurePolicy, u0.j_2.f);
            L.d_2.S($composer, localScope, u0.j_2.e);
            u0.h_2 setCompositeKeyHash = u0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.H(), compositeKeyHash)) {
                A2.o_2.q(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            L.d_2.S($composer, materializedModifier, u0.j_2.d);
            $composer.R(-691622643);
            // The choices come in a fixed order: NONE, READ, FULL. Each pair couples a level with
            // the label shown for it.
            Pair[] choices = new Pair[3];
            AccessLevel none = AccessLevel.NONE;
            choices[0] = new Pair(none, "Нет");
            AccessLevel read = AccessLevel.READ;
            choices[1] = new Pair(read, "Чтение");
            AccessLevel full = AccessLevel.FULL;
            choices[2] = new Pair(full, "Полный");
            Iterator iterator = CollectionsKt.listOf(choices).iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                enabled = true;
                if (!hasNext) {
                    break;
                }
                Pair choice = (Pair) iterator.next();
                AccessLevel level = (AccessLevel) choice.getFirst();
                String label = (String) choice.getSecond();
                // Enum constants compare by identity, so a null current leaves all three choices
                // unselected.
                boolean selected = current == level;
                $composer.R(-691614684);
                // The non-short-circuit | makes g(level) run on every pass, even when the onChange
                // bit already forces a rebuild. Changing it to || would skip that call on some
                // passes. The handler is rebuilt when onChange is flagged (256 within mask 896) or
                // when g(level) returns true.
                boolean invalid = ($dirty & 896) == 256 | $composer.g(level);
                Object remembered = $composer.H();
                if (invalid || remembered == L.l_2.a) {
                    remembered = new UiActionTask(onChange, 2, level);
                    $composer.b0(remembered);
                }
                Function0 onClick = (Function0) remembered;
                $composer.q(false);
                G.i0_2.b(selected, onClick, T.f.b(1740129349, new TextBlock(label, 1), $composer), null, true, null, null, null, null, null,
                        null, null, $composer, (($dirty << 9) & 57344) | 384, 0, 4072);
            }
            $composer.q(false);
            $composer.q(true);
        } else {
            $composer.M();
        }
        L.s0_2 restartScope = $composer.s();
        if (restartScope != null) {
            restartScope.d = new DashboardContent(current, enabled, onChange, $changed, 0);
        }
    }

    public static final void showLoginScreen(final String error, final String hint, final boolean canLogin, final Function2 onLogin, final Function0 onRegister, final Function0 onCreateAdmin, L.p $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(onLogin, "onLogin");
        Intrinsics.checkNotNullParameter(onRegister, "onRegister");
        Intrinsics.checkNotNullParameter(onCreateAdmin, "onCreateAdmin");
        $composer.T(-1539971289);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(error) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.g(hint) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.h(canLogin) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.i(onLogin) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.i(onRegister) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.i(onCreateAdmin) ? 131072 : 65536;
        }
        // For six parameters the mask 74899 is 65536+8192+1024+128+16+2+1. 74898 requires every
        // low bit set and bit 0 clear.
        if (($dirty & 74899) == 74898 && $composer.y()) {
            $composer.M();
        } else {
            $composer.R(1878418147);
            Object remembered = $composer.H();
            L.W_2 empty = L.l_2.a;
            L.W_2 policy = L.W_2.i;
            if (remembered == empty) {
                remembered = L.d_2.L("", policy);
                $composer.b0(remembered);
            }
            L.c0_2 savedLogin = (L.c0_2) remembered;
            Object remembered2 = A2.o_2.f(1878419811, $composer, false);
            if (remembered2 == empty) {
                remembered2 = L.d_2.L("", policy);
                $composer.b0(remembered2);
            }
            L.c0_2 savedPassword = (L.c0_2) remembered2;
            $composer.q(false);
            X.l_2 modifierCompanion = X.l_2.a;
            X.o_2 modifier = androidx.compose.foundation.layout.b_2.g(W1.a_2.Z(androidx.compose.foundation.layout.c_2.c,
                    W1.a_2.S($composer)), 24);
            r.t_2 measurePolicy = r.r_2.a(r.k_2.c, X.b_2.o, $composer, 0);
            int compositeKeyHash = $composer.P;
            L.n0_2 localScope = $composer.n();
            X.o_2 materializedModifier = X.a_2.d($composer, modifier);
            u0.i_2 constructor = u0.j_2.b;
            $composer.V();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.e0();
            }
            L.d_2.S($composer, measurePolicy, u0.j_2.f);
            L.d_2.S($composer, localScope, u0.j_2.e);
            u0.h_2 setCompositeKeyHash = u0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.H(), compositeKeyHash)) {
                A2.o_2.q(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            L.d_2.S($composer, materializedModifier, u0.j_2.d);
            showInfoCard("Домашние сервисы", "Войдите под своей учётной записью. Учётки хранятся на домашнем шлюзе; доступ выдаёт администратор.", $composer, 54);
            String loginValue = (String) savedLogin.getValue();
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            // While canLogin is true, every field and button is disabled. The login button adds
            // its own checks further down.
            boolean enabled = !canLogin;
            $composer.R(-2037839535);
            Object loginHandler = $composer.H();
            if (loginHandler == empty) {
                // These handlers capture only the field state. The error shown on this screen
                // always comes from the error parameter.
                loginHandler = new LoginInputHandler(savedLogin, 0);
                $composer.b0(loginHandler);
            }
            Function1 onLoginChange = (Function1) loginHandler;
            $composer.q(false);
            G.Z0_2.a(loginValue, onLoginChange, fillMaxWidth, enabled, false, null, ListComposables.a, null, null, null, null, null, null, false, null, null, null,
                    true, 0, 0, null, null, null, $composer, 1573296, 12582912, 0, 8257456);
            float spacing = 10;
            r.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, spacing));
            String passwordValue = (String) savedPassword.getValue();
            $composer.R(-2037831724);
            Object passwordHandler = $composer.H();
            if (passwordHandler == empty) {
                passwordHandler = new LoginInputHandler(savedPassword, 1);
                $composer.b0(passwordHandler);
            }
            Function1 onPasswordChange = (Function1) passwordHandler;
            $composer.q(false);
            passwordField(passwordValue, onPasswordChange, "Пароль", $composer, 432);
            $composer.R(-2037830179);
            // The hint adds a gap of 12 and a line only when it is non-null. An empty string still
            // takes up that space.
            if (hint != null) {
                r.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 12));
                G.Q1_2.b(hint, null, ((G.j0_2) $composer.l(G.l0_2.a)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, $composer, 0, 0, 131066);
            }
            $composer.q(false);
            $composer.R(-2037825765);
            // The same rule applies to the error: a null error renders nothing, while an empty one
            // still leaves a gap of 12.
            if (error != null) {
                r.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 12));
                G.Q1_2.b(error, null, ((G.j0_2) $composer.l(G.l0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, $composer, 0, 0, 131066);
            }
            $composer.q(false);
            r.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 20));
            // A login made only of spaces is refused, but a password of spaces is accepted because
            // only its length is checked. The button is also off whenever canLogin is true.
            boolean loginEnabled = !canLogin && !StringsKt.isBlank((String) savedLogin.getValue()) && ((String) savedPassword.getValue()).length() > 0;
            $composer.R(-2037819514);
            // onLogin's slot spans 1024 to 4096 (mask 7168). Only the exact value 2048 rebuilds
            // the login action.
            boolean onLoginChanged = ($dirty & 7168) == 2048;
            Object loginAction = $composer.H();
            if (onLoginChanged || loginAction == empty) {
                loginAction = new NetworkAction(onLogin, savedLogin, savedPassword);
                $composer.b0(loginAction);
            }
            Function0 onClick = (Function0) loginAction;
            $composer.q(false);
            G.o1_2.b(onClick, fillMaxWidth, loginEnabled, null, null, null, null, null, null, T.f.b(-2096745855, new ButtonLabels(1, canLogin), $composer), $composer,
                    805306416, 504);
            r.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, spacing));
            // onRegister is the fifth parameter: 16384 >> 12 = 4.
            G.o1_2.g(onRegister, fillMaxWidth, enabled, null, null, null, null, null, null, ListComposables.b, $composer, (($dirty >> 12) & 14) | 805306416, 504);
            r.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 4));
            // onCreateAdmin is the sixth parameter: 131072 >> 15 = 4.
            G.o1_2.g(onCreateAdmin, fillMaxWidth, enabled, null, null, null, null, null, null, ListComposables.c, $composer, (($dirty >> 15) & 14) | 805306416, 504);
            $composer.q(true);
        }
        L.s0_2 restartScope = $composer.s();
        if (restartScope != null) {
            restartScope.d = new ScopedComposable(error, hint, canLogin, onLogin, onRegister, onCreateAdmin, $changed, 0);
        }
    }

    /**
     * Unlike the other functions here, $changed comes first. With no other parameters, the body is
     * skipped only when $changed is 0 and y() is true.
     */
    public static final void showNoAccessMessage(final int $changed, L.p $composer) {
        $composer.T(772560459);
        if ($changed == 0 && $composer.y()) {
            $composer.M();
        } else {
            X.o_2 modifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c, 24);
            s0.F_2 measurePolicy = r.o_2.e(X.b_2.h, false);
            int compositeKeyHash = $composer.P;
            L.n0_2 localScope = $composer.n();
            X.o_2 materializedModifier = X.a_2.d($composer, modifier);
            u0.i_2 constructor = u0.j_2.b;
            $composer.V();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.e0();
            }
            L.d_2.S($composer, measurePolicy, u0.j_2.f);
            L.d_2.S($composer, localScope, u0.j_2.e);
            u0.h_2 setCompositeKeyHash = u0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.H(), compositeKeyHash)) {
                A2.o_2.q(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            L.d_2.S($composer, materializedModifier, u0.j_2.d);
            D0.K_2 labelStyle = ((G.Y1_2) $composer.l(G.Z1_2.a)).j;
            G.Q1_2.b("\u041d\u0435\u0442 \u0434\u043e\u0441\u0442\u0443\u043f\u0430 \u043a \u044d\u0442\u043e\u043c\u0443 \u0440\u0430\u0437\u0434\u0435\u043b\u0443. \u041f\u0440\u0430\u0432\u0430 \u0432\u044b\u0434\u0430\u0451\u0442 \u0430\u0434\u043c\u0438\u043d\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f.",
                    null, ((G.j0_2) $composer.l(G.l0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, $composer, 6, 0, 65530);
            $composer.q(true);
        }
        L.s0_2 restartScope = $composer.s();
        if (restartScope != null) {
            restartScope.d = new SwitchableContent($changed, 1);
        }
    }

    public static final void passwordField(final String value, final Function1 onValueChange, final String label, L.p $composer, final int $changed) {
        $composer.T(1189554380);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(value) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.i(onValueChange) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.g(label) ? 256 : 128;
        }
        if (($dirty & 147) == 146 && $composer.y()) {
            $composer.M();
        } else {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            // A new instance is created on every run of the body.
            J0.t_2 visualTransformation = new J0.t_2();
            G.Z0_2.a(value, onValueChange, fillMaxWidth, false, false, null, T.f.b(-656130702, new TextBlock(label, 2), $composer), null, null, null, null,
                    null, null, false, visualTransformation, null, null, true, 0, 0, null, null, null, $composer,
                    ($dirty & 14) | 1573248 | ($dirty & 112), 12582912, 0, 8241080);
        }
        L.s0_2 restartScope = $composer.s();
        if (restartScope != null) {
            restartScope.d = new DelegatingComposable(value, onValueChange, label, $changed);
        }
    }

    public static final void showPendingApproval(final String login, final boolean pending, final Function0 onRecheck, final Function0 onBack, L.p $composer, final int $changed) {
        // login must be non-null because it is concatenated into the subtitle below.
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(onRecheck, "onRecheck");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        $composer.T(-558378052);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(login) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.h(pending) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.i(onRecheck) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.i(onBack) ? 2048 : 1024;
        }
        if (($dirty & 1171) == 1170 && $composer.y()) {
            $composer.M();
        } else {
            X.l_2 modifierCompanion = X.l_2.a;
            X.o_2 modifier = androidx.compose.foundation.layout.b_2.g(W1.a_2.Z(androidx.compose.foundation.layout.c_2.c,
                    W1.a_2.S($composer)), 24);
            r.t_2 measurePolicy = r.r_2.a(r.k_2.c, X.b_2.o, $composer, 0);
            int compositeKeyHash = $composer.P;
            L.n0_2 localScope = $composer.n();
            X.o_2 materializedModifier = X.a_2.d($composer, modifier);
            u0.i_2 constructor = u0.j_2.b;
            $composer.V();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.e0();
            }
            L.d_2.S($composer, measurePolicy, u0.j_2.f);
            L.d_2.S($composer, localScope, u0.j_2.e);
            u0.h_2 setCompositeKeyHash = u0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.H(), compositeKeyHash)) {
                A2.o_2.q(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            L.d_2.S($composer, materializedModifier, u0.j_2.d);
            // Passes 6, not 54. Only the title slot is pre-marked, because the subtitle is built
            // from login and can differ between calls, so showInfoCard must run its own g check on
            // it. The callers whose two strings are literals pass 54, which pre-marks both slots.
            showInfoCard("Ожидает подтверждения", "Ваша заявка ожидает подтверждения администратора. Как только он одобрит учётную запись «" + login + "» и выдаст права, вход откроется — проверьте позже.", $composer, 6);
            // Both buttons are disabled while pending is true.
            boolean enabled = !pending;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            G.o1_2.b(onRecheck, fillMaxWidth, enabled, null, null, null, null, null, null, T.f.b(-1408663646, new ButtonLabels(2, pending), $composer), $composer,
                    (($dirty >> 6) & 14) | 805306416, 504);
            r.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 10));
            // onBack is the fourth parameter: 2048 >> 9 = 4 and 1024 >> 9 = 2.
            G.o1_2.g(onBack, fillMaxWidth, enabled, null, null, null, null, null, null, ListComposables.h, $composer, (($dirty >> 9) & 14) | 805306416, 504);
            $composer.q(true);
        }
        L.s0_2 restartScope = $composer.s();
        if (restartScope != null) {
            restartScope.d = new PendingApprovalRestart(login, pending, onRecheck, onBack, $changed, 0);
        }
    }

    public static final void showRegisterScreen(final String error, final boolean canRegister, final Function2 onRegister, final Function0 onBack, L.p $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(onRegister, "onRegister");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        $composer.T(-1452562398);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(error) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.h(canRegister) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.i(onRegister) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.i(onBack) ? 2048 : 1024;
        }
        if (($dirty & 1171) == 1170 && $composer.y()) {
            $composer.M();
        } else {
            $composer.R(-860485569);
            Object remembered = $composer.H();
            L.W_2 empty = L.l_2.a;
            L.W_2 policy = L.W_2.i;
            if (remembered == empty) {
                remembered = L.d_2.L("", policy);
                $composer.b0(remembered);
            }
            L.c0_2 login = (L.c0_2) remembered;
            Object remembered2 = A2.o_2.f(-860483905, $composer, false);
            if (remembered2 == empty) {
                remembered2 = L.d_2.L("", policy);
                $composer.b0(remembered2);
            }
            L.c0_2 password = (L.c0_2) remembered2;
            Object remembered3 = A2.o_2.f(-860482273, $composer, false);
            if (remembered3 == empty) {
                remembered3 = L.d_2.L("", policy);
                $composer.b0(remembered3);
            }
            L.c0_2 confirm = (L.c0_2) remembered3;
            Object remembered4 = A2.o_2.f(-860480534, $composer, false);
            if (remembered4 == empty) {
                remembered4 = L.d_2.L(null, policy);
                $composer.b0(remembered4);
            }
            L.c0_2 localError = (L.c0_2) remembered4;
            $composer.q(false);
            X.l_2 modifierCompanion = X.l_2.a;
            X.o_2 modifier = androidx.compose.foundation.layout.b_2.g(W1.a_2.Z(androidx.compose.foundation.layout.c_2.c,
                    W1.a_2.S($composer)), 24);
            r.t_2 measurePolicy = r.r_2.a(r.k_2.c, X.b_2.o, $composer, 0);
            int compositeKeyHash = $composer.P;
            L.n0_2 localScope = $composer.n();
            X.o_2 materializedModifier = X.a_2.d($composer, modifier);
            u0.i_2 constructor = u0.j_2.b;
            $composer.V();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.e0();
            }
            L.d_2.S($composer, measurePolicy, u0.j_2.f);
            L.d_2.S($composer, localScope, u0.j_2.e);
            u0.h_2 setCompositeKeyHash = u0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.H(), compositeKeyHash)) {
                A2.o_2.q(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            L.d_2.S($composer, materializedModifier, u0.j_2.d);
            showInfoCard("Регистрация", "Придумайте логин и пароль. Заявка уйдёт администратору: доступ к разделам появится только после его подтверждения.", $composer, 54);
            String loginValue = (String) login.getValue();
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            // Inputs and both buttons are enabled only while canRegister is false.
            boolean enabled = !canRegister;
            $composer.R(-1732483936);
            Object loginHandler = $composer.H();
            if (loginHandler == empty) {
                loginHandler = new StringInputHandler(login, localError, 3);
                $composer.b0(loginHandler);
            }
            Function1 onLoginChange = (Function1) loginHandler;
            $composer.q(false);
            G.Z0_2.a(loginValue, onLoginChange, fillMaxWidth, enabled, false, null, ListComposables.d, null, null, null, null, null, null, false, null, null, null,
                    true, 0, 0, null, null, null, $composer, 1573296, 12582912, 0, 8257456);
            float spacing = 10;
            r.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, spacing));
            String passwordValue = (String) password.getValue();
            $composer.R(-1732474269);
            Object passwordHandler = $composer.H();
            if (passwordHandler == empty) {
                passwordHandler = new StringInputHandler(password, localError, 4);
                $composer.b0(passwordHandler);
            }
            Function1 onPasswordChange = (Function1) passwordHandler;
            $composer.q(false);
            passwordField(passwordValue, onPasswordChange, "Пароль", $composer, 432);
            r.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, spacing));
            String confirmValue = (String) confirm.getValue();
            $composer.R(-1732470494);
            Object confirmHandler = $composer.H();
            if (confirmHandler == empty) {
                confirmHandler = new StringInputHandler(confirm, localError, 5);
                $composer.b0(confirmHandler);
            }
            Function1 onConfirmChange = (Function1) confirmHandler;
            $composer.q(false);
            passwordField(confirmValue, onConfirmChange, "Пароль ещё раз", $composer, 432);
            // A local validation error wins over the error passed in.
            String message = (String) localError.getValue();
            if (message == null) {
                message = error;
            }
            $composer.R(-1732467657);
            if (message != null) {
                r.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 12));
                G.Q1_2.b(message, null, ((G.j0_2) $composer.l(G.l0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, $composer, 0, 0, 131066);
            }
            $composer.q(false);
            r.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 20));
            $composer.R(-1732461061);
            // The same rebuild rule applies to onRegister: 256 within mask 896.
            boolean onRegisterChanged = ($dirty & 896) == 256;
            Object registerAction = $composer.H();
            if (onRegisterChanged || registerAction == empty) {
                registerAction = new CredentialsValidator(onRegister, login, password, confirm, localError, 1);
                $composer.b0(registerAction);
            }
            Function0 onClick = (Function0) registerAction;
            $composer.q(false);
            G.o1_2.b(onClick, fillMaxWidth, enabled, null, null, null, null, null, null, T.f.b(-2041612036, new ButtonLabels(3, canRegister), $composer), $composer,
                    805306416, 504);
            r.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, spacing));
            G.o1_2.g(onBack, fillMaxWidth, enabled, null, null, null, null, null, null, ListComposables.e, $composer, (($dirty >> 9) & 14) | 805306416, 504);
            $composer.q(true);
        }
        L.s0_2 restartScope = $composer.s();
        if (restartScope != null) {
            // The trailing 0 sets this apart from the create-admin screen, which builds the same
            // class with 1.
            restartScope.d = new ServiceContentWrapper(error, canRegister, onRegister, onBack, $changed, 0);
        }
    }
}
