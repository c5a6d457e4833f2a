package app.ui;

import common.ByteFormatter;
import java.util.ArrayList;

/**
 * One class backs thirty singleton lambdas. Behaviour is chosen only by the index passed in, so
 * several constants (2, 3 and 4, for example) render the same text while remaining distinct
 * instances.
 */
public final class ContentLambda2 implements o3.f {
    public static final ContentLambda2 registerButton = new ContentLambda2(0);
    public static final ContentLambda2 createAdminButton = new ContentLambda2(1);
    public static final ContentLambda2 backToLoginButton = new ContentLambda2(2);
    public static final ContentLambda2 backToLoginButtonSecond = new ContentLambda2(3);
    public static final ContentLambda2 backToLoginButtonThird = new ContentLambda2(4);
    public static final ContentLambda2 cancelButton = new ContentLambda2(5);
    public static final ContentLambda2 retryButtonFirst = new ContentLambda2(6);
    public static final ContentLambda2 downloadsHeader = new ContentLambda2(7);
    public static final ContentLambda2 mediaHeader = new ContentLambda2(8);
    public static final ContentLambda2 otherHeader = new ContentLambda2(9);
    public static final ContentLambda2 retryButtonSecond = new ContentLambda2(10);
    public static final ContentLambda2 cancelButtonFourth = new ContentLambda2(11);
    public static final ContentLambda2 deleteStreamIconButton = new ContentLambda2(12);
    public static final ContentLambda2 updateButton = new ContentLambda2(13);
    public static final ContentLambda2 deleteStreamButton = new ContentLambda2(14);
    public static final ContentLambda2 closeButton = new ContentLambda2(15);
    public static final ContentLambda2 addButton = new ContentLambda2(16);
    public static final ContentLambda2 cancelButtonSecond = new ContentLambda2(17);
    public static final ContentLambda2 deleteButton = new ContentLambda2(18);
    public static final ContentLambda2 checkAgainButton = new ContentLambda2(19);
    public static final ContentLambda2 retryButton = new ContentLambda2(20);
    public static final ContentLambda2 loadingLabel = new ContentLambda2(21);
    public static final ContentLambda2 transpondersSection = new ContentLambda2(22);
    public static final ContentLambda2 emptyHouseHint = new ContentLambda2(23);
    public static final ContentLambda2 clientsSection = new ContentLambda2(24);
    public static final ContentLambda2 clientsEmptyHint = new ContentLambda2(25);
    public static final ContentLambda2 editIcon = new ContentLambda2(26);
    public static final ContentLambda2 reloadButton = new ContentLambda2(27);
    public static final ContentLambda2 cancelButtonThird = new ContentLambda2(28);
    public static final ContentLambda2 okButton = new ContentLambda2(29);
    public final int index;

    /**
     * Any int is accepted. Only 0 to 28 select their own case; 29 and every other value, including
     * negatives, fall to the default branch and render "OK".
     */
    public ContentLambda2(int i2) {
        this.index = i2;
    }

    @Override
    public final Object h(Object receiver, Object composerObject, Object changedObject) {
        // Both values are read once before the switch. The modifier is used only by cases 21 to
        // 25; unit is the return value of every branch.
        final X.l_2 modifier = X.l_2.a;
        final c3.A_2 unit = c3.A_2.a;
        switch (this.index) {
            case 0:
                L.p it = (L.p) composerObject;
                int $changed = ((Number) changedObject).intValue();
                p3.i_2.f((r.f0_2) receiver, "$this$TextButton");
                // The mask 17 is 0b10001 (bits 0 and 4). The test holds only when bit 4 is set and
                // bit 0 is clear: 16 and 18 pass, 17 and 0 do not. y() is called only when the
                // mask matches, because && short-circuits. When both hold, M() is called and
                // nothing is emitted.
                if (($changed & 17) == 16 && it.y()) {
                    it.M();
                } else {
                    // 131070 is 0x1FFFE. Across these calls, each set bit matches an argument
                    // position left null or zero. Bit 0 is clear because the text is always
                    // supplied.
                    G.Q1_2.b("Зарегистрироваться", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it, 6, 0, 131070);
                }
                return unit;
            case 1:
                L.p it2 = (L.p) composerObject;
                int $changed2 = ((Number) changedObject).intValue();
                p3.i_2.f((r.f0_2) receiver, "$this$TextButton");
                if (($changed2 & 17) == 16 && it2.y()) {
                    it2.M();
                } else {
                    // 65534 (0xFFFE) differs from 131070 only in bit 16. That matches the non-null
                    // 17th argument this call passes. Changing which arguments are supplied means
                    // changing this mask to match.
                    G.Q1_2.b("Первый запуск: создать администратора", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, ((G.Y1_2) it2.l(G.Z1_2.a)).l, it2, 6, 0, 65534);
                }
                return unit;
            case 2:
                L.p it3 = (L.p) composerObject;
                int $changed3 = ((Number) changedObject).intValue();
                p3.i_2.f((r.f0_2) receiver, "$this$TextButton");
                if (($changed3 & 17) == 16 && it3.y()) {
                    it3.M();
                } else {
                    G.Q1_2.b("Назад ко входу", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it3, 6, 0, 131070);
                }
                return unit;
            case 3:
                L.p it4 = (L.p) composerObject;
                int $changed4 = ((Number) changedObject).intValue();
                p3.i_2.f((r.f0_2) receiver, "$this$TextButton");
                if (($changed4 & 17) == 16 && it4.y()) {
                    it4.M();
                } else {
                    G.Q1_2.b("Назад ко входу", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it4, 6, 0, 131070);
                }
                return unit;
            case 4:
                L.p it5 = (L.p) composerObject;
                int $changed5 = ((Number) changedObject).intValue();
                p3.i_2.f((r.f0_2) receiver, "$this$TextButton");
                if (($changed5 & 17) == 16 && it5.y()) {
                    it5.M();
                } else {
                    G.Q1_2.b("Назад ко входу", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it5, 6, 0, 131070);
                }
                return unit;
            case 5:
                L.p it6 = (L.p) composerObject;
                int $changed6 = ((Number) changedObject).intValue();
                p3.i_2.f((r.f0_2) receiver, "$this$TextButton");
                if (($changed6 & 17) == 16 && it6.y()) {
                    it6.M();
                } else {
                    G.Q1_2.b("Отмена", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it6, 6, 0, 131070);
                }
                return unit;
            case 6:
                L.p it7 = (L.p) composerObject;
                int $changed7 = ((Number) changedObject).intValue();
                p3.i_2.f((r.f0_2) receiver, "$this$Button");
                if (($changed7 & 17) == 16 && it7.y()) {
                    it7.M();
                } else {
                    G.Q1_2.b("Повторить", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it7, 6, 0, 131070);
                }
                return unit;
            case 7:
                L.p it8 = (L.p) composerObject;
                int $changed8 = ((Number) changedObject).intValue();
                // Cases 7 to 9 and 21 to 25 cast the receiver to s.c_2, and the other cases cast
                // it to r.f0_2. A constant invoked with the wrong receiver type throws
                // ClassCastException before anything is emitted.
                p3.i_2.f((s.c_2) receiver, "$this$item");
                if (($changed8 & 17) == 16 && it8.y()) {
                    it8.M();
                } else {
                    ByteFormatter.SectionHeader("Загрузки", it8, 6);
                }
                return unit;
            case 8:
                L.p it9 = (L.p) composerObject;
                int $changed9 = ((Number) changedObject).intValue();
                p3.i_2.f((s.c_2) receiver, "$this$item");
                if (($changed9 & 17) == 16 && it9.y()) {
                    it9.M();
                } else {
                    ByteFormatter.SectionHeader("Медиатека", it9, 6);
                }
                return unit;
            case 9:
                L.p it10 = (L.p) composerObject;
                int $changed10 = ((Number) changedObject).intValue();
                p3.i_2.f((s.c_2) receiver, "$this$item");
                if (($changed10 & 17) == 16 && it10.y()) {
                    it10.M();
                } else {
                    ByteFormatter.SectionHeader("Прочее", it10, 6);
                }
                return unit;
            case 10:
                L.p it11 = (L.p) composerObject;
                int $changed11 = ((Number) changedObject).intValue();
                p3.i_2.f((r.f0_2) receiver, "$this$Button");
                if (($changed11 & 17) == 16 && it11.y()) {
                    it11.M();
                } else {
                    G.Q1_2.b("Повторить", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it11, 6, 0, 131070);
                }
                return unit;
            case 11:
                L.p it12 = (L.p) composerObject;
                int $changed12 = ((Number) changedObject).intValue();
                p3.i_2.f((r.f0_2) receiver, "$this$TextButton");
                if (($changed12 & 17) == 16 && it12.y()) {
                    it12.M();
                } else {
                    G.Q1_2.b("Отмена", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it12, 6, 0, 131070);
                }
                return unit;
            case 12:
                L.p composer = (L.p) composerObject;
                int $changed13 = ((Number) changedObject).intValue();
                p3.i_2.f((r.f0_2) receiver, "$this$Button");
                if (($changed13 & 17) == 16 && composer.y()) {
                    composer.M();
                } else {
                    // Cached "Filled.Delete" vector, built on first use
                    j0.e_2 deleteIcon = Z3.d_2.a;
                    // The static field stays null until the first call reaches here. After that,
                    // every call reuses the stored vector and skips the building below.
                    if (deleteIcon == null) {
                        j0.d_2 builder = new j0.d_2("Filled.Delete", false);
                        int fillType = j0.y_2.a;
                        e0.P_2 fill = new e0.P_2(e0.r_2.b);
                        L.V0_2 path = new L.V0_2(2);
                        path.i(6.0f, 19.0f);
                        path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.f(8.0f);
                        path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        // nodes is the same list the path methods append to. Nodes added here land
                        // between the surrounding path calls in call order, so moving these add()
                        // lines changes the shape.
                        ArrayList nodes = path.d;
                        nodes.add(new j0.s_2(7.0f));
                        path.e(6.0f);
                        path.l(12.0f);
                        // Each c() ends one subpath. The builder receives two subpaths, the second
                        // starting at 19,4.
                        path.c();
                        path.i(19.0f, 4.0f);
                        path.f(-3.5f);
                        path.h(-1.0f, -1.0f);
                        path.f(-5.0f);
                        path.h(-1.0f, 1.0f);
                        path.e(5.0f);
                        path.l(2.0f);
                        path.f(14.0f);
                        nodes.add(new j0.s_2(4.0f));
                        path.c();
                        // The field is assigned only after build() returns. If anything above
                        // throws, the field stays null and the next call tries again.
                        j0.d_2.a(builder, nodes, fill);
                        j0.e_2 builtIcon = builder.b();
                        Z3.d_2.a = builtIcon;
                        deleteIcon = builtIcon;
                    }
                    G.L0_2.a(deleteIcon, null, null, 0, composer, 48);
                    // The icon, this call and the text are emitted in this order. Reordering them
                    // changes the order of the button content.
                    r.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(6));
                    G.Q1_2.b("Удалить поток", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            case 13:
                L.p it13 = (L.p) composerObject;
                int $changed14 = ((Number) changedObject).intValue();
                p3.i_2.f((r.f0_2) receiver, "$this$OutlinedButton");
                if (($changed14 & 17) == 16 && it13.y()) {
                    it13.M();
                } else {
                    G.Q1_2.b("Обновить", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it13, 6, 0, 131070);
                }
                return unit;
            case 14:
                L.p it14 = (L.p) composerObject;
                int $changed15 = ((Number) changedObject).intValue();
                p3.i_2.f((r.f0_2) receiver, "$this$Button");
                if (($changed15 & 17) == 16 && it14.y()) {
                    it14.M();
                } else {
                    G.Q1_2.b("Удалить поток", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it14, 6, 0, 131070);
                }
                return unit;
            case 15:
                L.p it15 = (L.p) composerObject;
                int $changed16 = ((Number) changedObject).intValue();
                p3.i_2.f((r.f0_2) receiver, "$this$TextButton");
                if (($changed16 & 17) == 16 && it15.y()) {
                    it15.M();
                } else {
                    G.Q1_2.b("Закрыть", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it15, 6, 0, 131070);
                }
                return unit;
            case 16:
                L.p it16 = (L.p) composerObject;
                int $changed17 = ((Number) changedObject).intValue();
                p3.i_2.f((r.f0_2) receiver, "$this$Button");
                if (($changed17 & 17) == 16 && it16.y()) {
                    it16.M();
                } else {
                    G.Q1_2.b("Добавить", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it16, 6, 0, 131070);
                }
                return unit;
            case 17:
                L.p it17 = (L.p) composerObject;
                int $changed18 = ((Number) changedObject).intValue();
                p3.i_2.f((r.f0_2) receiver, "$this$TextButton");
                if (($changed18 & 17) == 16 && it17.y()) {
                    it17.M();
                } else {
                    G.Q1_2.b("Отмена", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it17, 6, 0, 131070);
                }
                return unit;
            case 18:
                L.p it18 = (L.p) composerObject;
                int $changed19 = ((Number) changedObject).intValue();
                p3.i_2.f((r.f0_2) receiver, "$this$Button");
                if (($changed19 & 17) == 16 && it18.y()) {
                    it18.M();
                } else {
                    G.Q1_2.b("Удалить", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it18, 6, 0, 131070);
                }
                return unit;
            case 19:
                L.p it19 = (L.p) composerObject;
                int $changed20 = ((Number) changedObject).intValue();
                p3.i_2.f((r.f0_2) receiver, "$this$OutlinedButton");
                if (($changed20 & 17) == 16 && it19.y()) {
                    it19.M();
                } else {
                    G.Q1_2.b("Проверить ещё раз", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it19, 6, 0, 131070);
                }
                return unit;
            case 20:
                L.p it20 = (L.p) composerObject;
                int $changed21 = ((Number) changedObject).intValue();
                p3.i_2.f((r.f0_2) receiver, "$this$Button");
                if (($changed21 & 17) == 16 && it20.y()) {
                    it20.M();
                } else {
                    G.Q1_2.b("Повторить", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it20, 6, 0, 131070);
                }
                return unit;
            case 21:
                L.p it21 = (L.p) composerObject;
                int $changed22 = ((Number) changedObject).intValue();
                p3.i_2.f((s.c_2) receiver, "$this$item");
                if (($changed22 & 17) == 16 && it21.y()) {
                    it21.M();
                } else {
                    // 65528 (0xFFF8) clears bits 1 and 2 of 0xFFFE, matching the modifier and the
                    // color read from the composition local, which are passed in the second and
                    // third positions. 54 is 6 | 48.
                    G.Q1_2.b("Данные устарели — сборщик на шлюзе давно не обновлялся.", androidx.compose.foundation.layout.b_2.h(modifier, 4, 4), ((G.j0_2) it21.l(G.l0_2.a)).w, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, ((G.Y1_2) it21.l(G.Z1_2.a)).l, it21, 54, 0, 65528);
                }
                return unit;
            case 22:
                L.p it22 = (L.p) composerObject;
                int $changed23 = ((Number) changedObject).intValue();
                p3.i_2.f((s.c_2) receiver, "$this$item");
                if (($changed23 & 17) == 16 && it22.y()) {
                    it22.M();
                } else {
                    // 65500 (0xFFDC) clears bits 1 and 5 of 0xFFFE, matching the padded modifier
                    // and I0.k_2.h, which are passed in the second and sixth positions. 196614 is
                    // 6 | 0x30000.
                    G.Q1_2.b("Ретрансляторы (меш)", androidx.compose.foundation.layout.b_2.j(modifier, 4, 14, 4, 6), 0, 0, null, I0.k_2.h, null, 0, null, null, 0, 0, false, 0, 0, null, ((G.Y1_2) it22.l(G.Z1_2.a)).h, it22, 196614, 0, 65500);
                }
                return unit;
            case 23:
                L.p it23 = (L.p) composerObject;
                int $changed24 = ((Number) changedObject).intValue();
                p3.i_2.f((s.c_2) receiver, "$this$item");
                if (($changed24 & 17) == 16 && it23.y()) {
                    it23.M();
                } else {
                    // The text asks the user to mark phones with ✎. Case 26 renders the same
                    // glyph, so changing one without the other makes the hint point at nothing.
                    G.Q1_2.b("«Кто дома» пока пуст: отметьте телефоны кнопкой ✎ в карточках устройств ниже.", androidx.compose.foundation.layout.b_2.h(modifier, 4, 6), ((G.j0_2) it23.l(G.l0_2.a)).s, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, ((G.Y1_2) it23.l(G.Z1_2.a)).l, it23, 54, 0, 65528);
                }
                return unit;
            case 24:
                L.p it24 = (L.p) composerObject;
                int $changed25 = ((Number) changedObject).intValue();
                p3.i_2.f((s.c_2) receiver, "$this$item");
                if (($changed25 & 17) == 16 && it24.y()) {
                    it24.M();
                } else {
                    G.Q1_2.b("Клиенты", androidx.compose.foundation.layout.b_2.j(modifier, 4, 10, 4, 6), 0, 0, null, I0.k_2.h, null, 0, null, null, 0, 0, false, 0, 0, null, ((G.Y1_2) it24.l(G.Z1_2.a)).h, it24, 196614, 0, 65500);
                }
                return unit;
            case 25:
                L.p it25 = (L.p) composerObject;
                int $changed26 = ((Number) changedObject).intValue();
                p3.i_2.f((s.c_2) receiver, "$this$item");
                if (($changed26 & 17) == 16 && it25.y()) {
                    it25.M();
                } else {
                    // 131064 (0x1FFF8) keeps bit 16 set because the 17th argument is null here,
                    // unlike cases 21 and 23, and clears bits 1 and 2 for the modifier and color.
                    G.Q1_2.b("Список клиентов пуст.", androidx.compose.foundation.layout.b_2.h(modifier, 4, 8), ((G.j0_2) it25.l(G.l0_2.a)).s, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it25, 54, 0, 131064);
                }
                return unit;
            case 26:
                L.p it26 = (L.p) composerObject;
                int $changed27 = ((Number) changedObject).intValue();
                p3.i_2.f((r.f0_2) receiver, "$this$TextButton");
                if (($changed27 & 17) == 16 && it26.y()) {
                    it26.M();
                } else {
                    G.Q1_2.b("✎", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, ((G.Y1_2) it26.l(G.Z1_2.a)).h, it26, 6, 0, 65534);
                }
                return unit;
            case 27:
                L.p it27 = (L.p) composerObject;
                int $changed28 = ((Number) changedObject).intValue();
                p3.i_2.f((r.f0_2) receiver, "$this$Button");
                if (($changed28 & 17) == 16 && it27.y()) {
                    it27.M();
                } else {
                    G.Q1_2.b("Перезагрузить", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it27, 6, 0, 131070);
                }
                return unit;
            case 28:
                L.p it28 = (L.p) composerObject;
                int $changed29 = ((Number) changedObject).intValue();
                p3.i_2.f((r.f0_2) receiver, "$this$TextButton");
                if (($changed29 & 17) == 16 && it28.y()) {
                    it28.M();
                } else {
                    G.Q1_2.b("Отмена", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it28, 6, 0, 131070);
                }
                return unit;
            // Index 29 (okButton) reaches this branch, and so does any index above 28 or below 0.
            default:
                L.p it29 = (L.p) composerObject;
                int $changed30 = ((Number) changedObject).intValue();
                p3.i_2.f((r.f0_2) receiver, "$this$TextButton");
                if (($changed30 & 17) == 16 && it29.y()) {
                    it29.M();
                } else {
                    G.Q1_2.b("OK", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it29, 6, 0, 131070);
                }
                return unit;
        }
    }
}
