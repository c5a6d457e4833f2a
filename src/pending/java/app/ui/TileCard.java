package app.ui;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.api.UserApi;
import app.features.FeatureScreens;
import app.model.AccessLevel2;
import app.model.DeviceItem;

/**
 * Card body for one user: a header with a name and badge, the access summary, an optional
 * registration date and a row of action buttons.
 */
public final class TileCard implements o3.f {
    public final DeviceItem user;
    public final F3.c_2 scope;
    public final UserApi api;
    public final DeviceItem currentUser;
    public final String token;
    public final L.c0_2 busyState;
    public final L.c0_2 messageState;
    public final L.c0_2 dialogState;

    public TileCard(DeviceItem user, F3.c_2 scope, UserApi api, DeviceItem currentUser, String token, L.c0_2 busyState, L.c0_2 messageState, L.c0_2 dialogState) {
        this.user = user;
        this.scope = scope;
        this.api = api;
        this.currentUser = currentUser;
        this.token = token;
        this.busyState = busyState;
        this.messageState = messageState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        r.u_2 cardScope = (r.u_2) obj;
        L.p composer = (L.p) obj2;
        int intValue = ((Number) obj3).intValue();
        p3.i_2.f(cardScope, "$this$Card");
        // A changed value of 16 in bits 0x11 with a skippable composer reuses the previous card.
        if ((intValue & 0x11) == 16 && composer.y()) {
            composer.M();
        } else {
            X.l_2 modifier = X.l_2.a;
            X.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(modifier, 12);
            // Every layout node below follows one order: start, create or reuse, set the measure
            // policy, set the locals, set the key, then set the modifier. Changing that order
            // breaks slot reuse.
            r.t_2 columnPolicy = r.r_2.a(r.k_2.c, X.b_2.o, composer, 0);
            int columnKey = composer.P;
            L.n0_2 columnLocals = composer.n();
            X.o_2 columnModifier = X.a_2.d(composer, paddedModifier);
            u0.k_2.c.getClass();
            u0.i_2 nodeFactory = u0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.e0();
            }
            u0.h_2 setMeasurePolicy = u0.j_2.f;
            L.d_2.S(composer, columnPolicy, setMeasurePolicy);
            u0.h_2 setLocals = u0.j_2.e;
            L.d_2.S(composer, columnLocals, setLocals);
            u0.h_2 setCompositeKey = u0.j_2.g;
            // The composite key is written only for a new node or when the stored key differs.
            if (composer.O || !p3.i_2.a(composer.H(), columnKey)) {
                A2.o_2.q(columnKey, composer, columnKey, setCompositeKey);
            }
            u0.h_2 setModifier = u0.j_2.d;
            L.d_2.S(composer, columnModifier, setModifier);
            X.f centerVertically = X.b_2.n;
            r.e0_2 headerPolicy = r.d0_2.b(r.k_2.a, centerVertically, composer, 48);
            int headerKey = composer.P;
            L.n0_2 headerLocals = composer.n();
            X.o_2 headerModifier = X.a_2.d(composer, modifier);
            composer.V();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.e0();
            }
            L.d_2.S(composer, headerPolicy, setMeasurePolicy);
            L.d_2.S(composer, headerLocals, setLocals);
            if (composer.O || !p3.i_2.a(composer.H(), headerKey)) {
                A2.o_2.q(headerKey, composer, headerKey, setCompositeKey);
            }
            L.d_2.S(composer, headerModifier, setModifier);
            DeviceItem user = this.user;
            String userName = user.name;
            L.X0 typography = G.Z1_2.a;
            D0.K_2 titleStyle = ((G.Y1_2) composer.l(typography)).i;
            G.Q1_2.b(userName, r.f0_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                    65532);
            boolean approved = user.approved;
            boolean admin = user.admin;
            // The admin badge takes priority. An unapproved admin still shows only the admin
            // badge.
            if (admin) {
                composer.R(-2050553167);
                D0.K_2 badgeStyle = ((G.Y1_2) composer.l(typography)).l;
                G.Q1_2.b("Администратор", null,
                        ((G.j0_2) composer.l(G.l0_2.a)).a, 0L, null, I0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        badgeStyle, composer, 196614, 0, 65498);
                composer.q(false);
            } else if (!approved) {
                composer.R(-2050201255);
                D0.K_2 badgeStyle = ((G.Y1_2) composer.l(typography)).l;
                G.Q1_2.b("Ожидает", null, ((G.j0_2) composer.l(G.l0_2.a)).w, 0L, null,
                        I0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 196614, 0, 65498);
                composer.q(false);
            } else {
                // Approved non-admins get no badge, but this empty group keeps the group structure
                // the same in every branch.
                composer.R(-2049892774);
                composer.q(false);
            }
            // Closes the header row opened above.
            composer.q(true);
            float spacing = 4;
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacing));
            String registeredDate = null;
            String accessText;
            if (admin) {
                accessText = "Полный доступ ко всем разделам";
            } else {
                AccessLevel2[] sections = AccessLevel2.values();
                ArrayList<String> entries = new ArrayList<>();
                for (AccessLevel2 section : sections) {
                    // Ordinal 0 means no entry, 1 adds a read suffix and 2 adds a full suffix. Any
                    // other ordinal throws.
                    int ordinal = FeatureScreens.permissionFor(user, section).ordinal();
                    String entry;
                    if (ordinal != 0) {
                        String title = section.title;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new A3.p();
                            }
                            entry = title.concat(" — полный");
                        } else {
                            entry = title.concat(" — чтение");
                        }
                    } else {
                        entry = null;
                    }
                    if (entry != null) {
                        entries.add(entry);
                    }
                }
                // Entries are joined with " · ". With no readable sections, one fixed no-access
                // line is shown.
                accessText = entries.isEmpty()
                        ? "Нет доступа ни к одному разделу"
                        : d3.l_2.s0(entries, " · ", null, null, null, 62);
            }
            L.X0 textStyles = G.Z1_2.a;
            D0.K_2 bodyStyle = ((G.Y1_2) composer.l(textStyles)).l;
            L.X0 colors = G.l0_2.a;
            G.Q1_2.b(accessText, null, ((G.j0_2) composer.l(colors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 0, 0, 65530);
            long registeredAt = user.registeredAt;
            // Zero or negative timestamps show no date line.
            if (registeredAt > 0L) {
                // Values up to 1e11 are taken as seconds, larger ones as milliseconds
                long millis = registeredAt <= 100000000000L ? registeredAt * 1000 : registeredAt;
                // Formats in the default time zone. Example: 1700000000 is at most 1e11, so it
                // becomes 1700000000000 ms.
                Locale locale = new Locale("ru");
                registeredDate = new SimpleDateFormat("dd.MM.yyyy", locale).format(new Date(millis));
            }
            // This group is opened even when there is no date, so the composition structure stays
            // stable.
            composer.R(1024867024);
            if (registeredDate != null) {
                String registeredText = "Зарегистрирован: ".concat(registeredDate);
                D0.K_2 dateStyle = ((G.Y1_2) composer.l(textStyles)).l;
                G.Q1_2.b(registeredText, null, ((G.j0_2) composer.l(colors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, dateStyle, composer, 0, 0, 65530);
            }
            composer.q(false);
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 8));
            r.e0_2 buttonRowPolicy = r.d0_2.b(r.k_2.a, X.b_2.m, composer, 0);
            int buttonRowKey = composer.P;
            L.n0_2 buttonRowLocals = composer.n();
            X.o_2 buttonRowModifier = X.a_2.d(composer, modifier);
            u0.k_2.c.getClass();
            u0.i_2 buttonRowFactory = u0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.m(buttonRowFactory);
            } else {
                composer.e0();
            }
            L.d_2.S(composer, buttonRowPolicy, u0.j_2.f);
            L.d_2.S(composer, buttonRowLocals, u0.j_2.e);
            u0.h_2 setButtonRowKey = u0.j_2.g;
            if (composer.O || !p3.i_2.a(composer.H(), buttonRowKey)) {
                A2.o_2.q(buttonRowKey, composer, buttonRowKey, setButtonRowKey);
            }
            L.d_2.S(composer, buttonRowModifier, u0.j_2.d);
            composer.R(1457918743);
            L.W_2 empty = L.l_2.a;
            // The client-list button appears only for users who are neither admin nor approved.
            if (!admin && !approved) {
                composer.R(1457921049);
                F3.c_2 scope = this.scope;
                boolean scopeChanged = composer.i(scope);
                UserApi api = this.api;
                // Only the scope, api and user trigger a rebuild. The token and both states are
                // captured when the action is first created.
                boolean invalid = scopeChanged | composer.i(api) | composer.i(user);
                Object remembered = composer.H();
                if (invalid || remembered == empty) {
                    L.c0_2 busyState = this.busyState;
                    L.c0_2 messageState = this.messageState;
                    String token = this.token;
                    remembered = new ClientListAction(user, scope, api, token, busyState, messageState);
                    composer.b0(remembered);
                }
                o3.a_2 onClick = (o3.a_2) remembered;
                composer.q(false);
                G.o1_2.b(onClick, null, false, null, null, null, null, null, null, TileCardLabels.clientListLabel, composer, 805306368, 510);
                r.c_2.a(composer, androidx.compose.foundation.layout.b_2.i(modifier, spacing, 0.0F, 2));
            }
            composer.q(false);
            composer.R(1457926043);
            L.c0_2 dialogState = this.dialogState;
            // Admins get no home button. The detail button below is always shown.
            if (!admin) {
                composer.R(1457928042);
                boolean userChanged = composer.i(user);
                Object remembered = composer.H();
                if (userChanged || remembered == empty) {
                    remembered = new ScreenSetter(user, dialogState, 0);
                    composer.b0(remembered);
                }
                o3.a_2 onClick = (o3.a_2) remembered;
                composer.q(false);
                G.o1_2.f(onClick, null, false, null, null, null, null, null, null, TileCardLabels.homeLabel, composer, 805306368, 510);
                r.c_2.a(composer, androidx.compose.foundation.layout.b_2.i(modifier, spacing, 0.0F, 2));
            }
            composer.q(false);
            composer.R(1457934099);
            boolean userChanged = composer.i(user);
            Object remembered = composer.H();
            if (userChanged || remembered == empty) {
                remembered = new ScreenSetter(user, dialogState, 1);
                composer.b0(remembered);
            }
            o3.a_2 onClick = (o3.a_2) remembered;
            composer.q(false);
            G.o1_2.f(onClick, null, false, null, null, null, null, null, null, TileCardLabels.detailLabel, composer, 805306368, 510);
            composer.R(1457937087);
            if (!admin) {
                // The own-card check compares names, so any user sharing the signed-in name also
                // loses the settings button.
                String currentName = this.currentUser.name;
                // No third action on the signed-in user's own card
                if (!p3.i_2.a(user.name, currentName)) {
                    r.c_2.a(composer, androidx.compose.foundation.layout.b_2.i(modifier, spacing, 0.0F, 2));
                    composer.R(1457942252);
                    boolean userChangedAgain = composer.i(user);
                    Object rememberedSettings = composer.H();
                    if (userChangedAgain || rememberedSettings == empty) {
                        rememberedSettings = new ScreenSetter(user, dialogState, 2);
                        composer.b0(rememberedSettings);
                    }
                    o3.a_2 onSettingsClick = (o3.a_2) rememberedSettings;
                    composer.q(false);
                    G.o1_2.f(onSettingsClick, null, false, null, null, null, null, null, null, TileCardLabels.settingsLabel, composer, 805306368, 510);
                }
            }
            // Closes the settings group, then the button row, then the column.
            composer.q(false);
            composer.q(true);
            composer.q(true);
        }
        return c3.A_2.a;
    }
}
