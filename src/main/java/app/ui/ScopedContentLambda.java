/*
 * Supplies the inner content for buttons and lazy-list items as Kotlin three-argument functions. A
 * caller holds one of the thirty shared instances and invokes it with a scope receiver, the
 * current Composer and a boxed int of change flags. The instance's fixed index picks which label,
 * header or icon row is emitted. Every branch unboxes the flags and null-checks the receiver. It
 * then either skips the group when Compose reports nothing to redo, or emits through
 * JavaBridge.Text or ByteFormatter.SectionHeader. Every branch returns Unit, and no state is kept
 * between calls beyond the constants themselves.
 */
package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.JavaBridge;
import app.util.ByteFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class backs thirty singleton lambdas. Behaviour is chosen only by the index passed in, so
 * several constants (2, 3 and 4, for example) render the same text while remaining distinct
 * instances.
 */
public final class ScopedContentLambda implements Function3 {
    /**
     * The field names hint at where each instance is used, but only the number passed to the
     * constructor decides what invoke draws; registerButton, for example, always runs case 0.
     */
    public static final ScopedContentLambda registerButton = new ScopedContentLambda(0);
    public static final ScopedContentLambda createAdminButton = new ScopedContentLambda(1);
    /**
     * registerBackButton, createAdminBackButton and pendingBackButton keep separate indices and
     * separate branches, so one of them can be reworded without touching the other two.
     */
    public static final ScopedContentLambda registerBackButton = new ScopedContentLambda(2);
    public static final ScopedContentLambda createAdminBackButton = new ScopedContentLambda(3);
    public static final ScopedContentLambda pendingBackButton = new ScopedContentLambda(4);
    public static final ScopedContentLambda cancelButton = new ScopedContentLambda(5);
    public static final ScopedContentLambda retryButtonFirst = new ScopedContentLambda(6);
    /**
     * Indices 7, 8 and 9 are list headers: they expect a LazyItemScope receiver and draw through
     * ByteFormatter.SectionHeader rather than JavaBridge.Text, so their look is set inside
     * ByteFormatter and not in this class.
     */
    public static final ScopedContentLambda downloadsHeader = new ScopedContentLambda(7);
    public static final ScopedContentLambda mediaHeader = new ScopedContentLambda(8);
    public static final ScopedContentLambda otherHeader = new ScopedContentLambda(9);
    public static final ScopedContentLambda retryButtonSecond = new ScopedContentLambda(10);
    public static final ScopedContentLambda cancelButtonFourth = new ScopedContentLambda(11);
    /**
     * Index 12 is the only branch that emits more than one element: an icon, a spacer and a label.
     * deleteStreamButton at index 14 shows the same label without the icon and spacer.
     */
    public static final ScopedContentLambda deleteStreamIconButton = new ScopedContentLambda(12);
    public static final ScopedContentLambda updateButton = new ScopedContentLambda(13);
    public static final ScopedContentLambda deleteStreamButton = new ScopedContentLambda(14);
    public static final ScopedContentLambda closeButton = new ScopedContentLambda(15);
    public static final ScopedContentLambda addButton = new ScopedContentLambda(16);
    public static final ScopedContentLambda streamCancelButton = new ScopedContentLambda(17);
    public static final ScopedContentLambda deleteButton = new ScopedContentLambda(18);
    public static final ScopedContentLambda checkAgainButton = new ScopedContentLambda(19);
    public static final ScopedContentLambda retryButton = new ScopedContentLambda(20);
    /**
     * Indices 21 to 25 are list items again, each built from a padded modifier plus a theme color,
     * a bold weight or a typography style, so their Text calls carry more than the label.
     */
    public static final ScopedContentLambda staleDataHint = new ScopedContentLambda(21);
    public static final ScopedContentLambda repeatersHeader = new ScopedContentLambda(22);
    public static final ScopedContentLambda emptyHouseHint = new ScopedContentLambda(23);
    public static final ScopedContentLambda clientsSection = new ScopedContentLambda(24);
    public static final ScopedContentLambda clientsEmptyHint = new ScopedContentLambda(25);
    /**
     * editIcon draws a single pencil glyph as button content in the titleMedium style; the hint at
     * index 23 refers to the user by that same glyph.
     */
    public static final ScopedContentLambda editIcon = new ScopedContentLambda(26);
    public static final ScopedContentLambda reloadButton = new ScopedContentLambda(27);
    public static final ScopedContentLambda mediaCancelButton = new ScopedContentLambda(28);
    /**
     * okButton's index has no case of its own, so it renders through the default branch; adding an
     * explicit case 29 would move okButton onto that new case.
     */
    public static final ScopedContentLambda okButton = new ScopedContentLambda(29);
    /**
     * Read once per invoke to choose a switch branch; it is final, so a given instance always
     * draws the same thing.
     */
    public final int index;

    /**
     * Any int is accepted. Only 0 to 28 select their own case; 29 and every other value, including
     * negatives, fall to the default branch and render "OK".
     */
    public ScopedContentLambda(int index) {
        this.index = index;
    }

    /**
     * receiver is the scope the content runs in, composerObject the active Composer, and
     * changedObject a boxed int of change flags. A receiver of the wrong scope type, or a composer
     * or changed value of the wrong type, ends in ClassCastException. A null changed value ends in
     * NullPointerException when intValue is called.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        // Both values are read once before the switch. The modifier is used only by cases 21 to
        // 25; unit is the return value of every branch.
        final Modifier modifier = Modifier.Companion;
        final Unit unit = Unit.INSTANCE;
        // No case falls through: every branch ends in return unit. A new case added without its
        // own return would run straight into the next case's casts and emit twice.
        switch (this.index) {
            case 0:
                // The cases share one block scope, so each declares uniquely named locals (it, it2
                // and so on). Reusing a name from an earlier case in a later one would not
                // compile.
                Composer it = (Composer) composerObject;
                // The flags are only tested by the skip check below and are never forwarded. The
                // Text call receives the literal 6 as its changed value instead.
                int $changed = ((Number) changedObject).intValue();
                // The name string only labels the failure. A null receiver passes the cast above
                // and is rejected here. The check name varies between TextButton, Button,
                // OutlinedButton and item, but a non-null receiver behaves the same in all of
                // them.
                Intrinsics.checkNotNullParameter((RowScope) receiver, "$this$TextButton");
                // The mask 17 is 0b10001 (bits 0 and 4). The test holds only when bit 4 is set and
                // bit 0 is clear: 16 and 18 pass, 17 and 0 do not. getSkipping() is called only when the
                // mask matches, because && short-circuits. When both hold, skipToGroupEnd() is called and
                // nothing is emitted.
                if (($changed & 17) == 16 && it.getSkipping()) {
                    it.skipToGroupEnd();
                } else {
                    // 131070 is 0x1FFFE. Across these calls, each set bit matches an argument
                    // position left null or zero. Bit 0 is clear because the text is always
                    // supplied.
                    JavaBridge.Text("Зарегистрироваться", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it, 6, 0, 131070);
                }
                // Returning the shared Unit meets the Function3 contract. Callers cannot tell from
                // the result whether the group was skipped or emitted.
                return unit;
            // Index 1 follows the case 0 pattern but styles its label with the bodySmall text
            // style taken from the current theme.
            case 1:
                Composer it2 = (Composer) composerObject;
                int $changed2 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter((RowScope) receiver, "$this$TextButton");
                if (($changed2 & 17) == 16 && it2.getSkipping()) {
                    // On the skip path nothing else in this branch runs, so the theme typography
                    // is read only when the label is actually emitted.
                    it2.skipToGroupEnd();
                } else {
                    // 65534 (0xFFFE) differs from 131070 only in bit 16. That matches the non-null
                    // 17th argument this call passes. Changing which arguments are supplied means
                    // changing this mask to match.
                    JavaBridge.Text("Первый запуск: создать администратора", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, ((Typography) it2.consume(TypographyKt.getLocalTypography())).getBodySmall(), it2, 6, 0, 65534);
                }
                return unit;
            case 2:
                Composer it3 = (Composer) composerObject;
                int $changed3 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter((RowScope) receiver, "$this$TextButton");
                if (($changed3 & 17) == 16 && it3.getSkipping()) {
                    it3.skipToGroupEnd();
                } else {
                    // Same label and mask as cases 3 and 4; a change to this wording has to be
                    // made in all three branches to keep the back buttons consistent.
                    JavaBridge.Text("Назад ко входу", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it3, 6, 0, 131070);
                }
                return unit;
            case 3:
                Composer it4 = (Composer) composerObject;
                int $changed4 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter((RowScope) receiver, "$this$TextButton");
                if (($changed4 & 17) == 16 && it4.getSkipping()) {
                    it4.skipToGroupEnd();
                } else {
                    JavaBridge.Text("Назад ко входу", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it4, 6, 0, 131070);
                }
                return unit;
            case 4:
                Composer it5 = (Composer) composerObject;
                int $changed5 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter((RowScope) receiver, "$this$TextButton");
                if (($changed5 & 17) == 16 && it5.getSkipping()) {
                    it5.skipToGroupEnd();
                } else {
                    JavaBridge.Text("Назад ко входу", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it5, 6, 0, 131070);
                }
                return unit;
            case 5:
                Composer it6 = (Composer) composerObject;
                int $changed6 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter((RowScope) receiver, "$this$TextButton");
                if (($changed6 & 17) == 16 && it6.getSkipping()) {
                    it6.skipToGroupEnd();
                } else {
                    // This cancel label also appears in cases 11, 17 and 28. Each is a separate
                    // branch, so the text is kept in four places.
                    JavaBridge.Text("Отмена", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it6, 6, 0, 131070);
                }
                return unit;
            case 6:
                Composer it7 = (Composer) composerObject;
                int $changed7 = ((Number) changedObject).intValue();
                // Here the receiver is checked under the Button name rather than TextButton. Both
                // checks cast to RowScope, so the difference only shows in the failure message.
                Intrinsics.checkNotNullParameter((RowScope) receiver, "$this$Button");
                if (($changed7 & 17) == 16 && it7.getSkipping()) {
                    it7.skipToGroupEnd();
                } else {
                    // The retry label also appears in cases 10 and 20, all three with the plain
                    // 131070 call and changed value 6.
                    JavaBridge.Text("Повторить", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it7, 6, 0, 131070);
                }
                return unit;
            case 7:
                Composer it8 = (Composer) composerObject;
                int $changed8 = ((Number) changedObject).intValue();
                // Cases 7 to 9 and 21 to 25 cast the receiver to LazyItemScope, and the other cases cast
                // it to RowScope. A constant invoked with the wrong receiver type throws
                // ClassCastException before anything is emitted.
                Intrinsics.checkNotNullParameter((LazyItemScope) receiver, "$this$item");
                // For list items the same skip test applies, and the receiver is not used beyond
                // its null check.
                if (($changed8 & 17) == 16 && it8.getSkipping()) {
                    it8.skipToGroupEnd();
                } else {
                    // SectionHeader takes only the title, the Composer and 6 as its changed value.
                    // No padding, color or style is passed from here.
                    ByteFormatter.SectionHeader("Загрузки", it8, 6);
                }
                return unit;
            case 8:
                Composer it9 = (Composer) composerObject;
                int $changed9 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter((LazyItemScope) receiver, "$this$item");
                if (($changed9 & 17) == 16 && it9.getSkipping()) {
                    it9.skipToGroupEnd();
                } else {
                    ByteFormatter.SectionHeader("Медиатека", it9, 6);
                }
                return unit;
            case 9:
                Composer it10 = (Composer) composerObject;
                int $changed10 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter((LazyItemScope) receiver, "$this$item");
                if (($changed10 & 17) == 16 && it10.getSkipping()) {
                    it10.skipToGroupEnd();
                } else {
                    // The header set is fixed by these three branches. A new header needs both a
                    // new constant and a new case, since the index is the only selector.
                    ByteFormatter.SectionHeader("Прочее", it10, 6);
                }
                return unit;
            case 10:
                Composer it11 = (Composer) composerObject;
                int $changed11 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter((RowScope) receiver, "$this$Button");
                if (($changed11 & 17) == 16 && it11.getSkipping()) {
                    it11.skipToGroupEnd();
                } else {
                    JavaBridge.Text("Повторить", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it11, 6, 0, 131070);
                }
                return unit;
            case 11:
                Composer it12 = (Composer) composerObject;
                int $changed12 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter((RowScope) receiver, "$this$TextButton");
                if (($changed12 & 17) == 16 && it12.getSkipping()) {
                    it12.skipToGroupEnd();
                } else {
                    JavaBridge.Text("Отмена", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it12, 6, 0, 131070);
                }
                return unit;
            case 12:
                Composer composer = (Composer) composerObject;
                int $changed13 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter((RowScope) receiver, "$this$Button");
                // This case names its Composer local composer instead of it13. The itN numbering
                // therefore continues at it13 in case 13.
                if (($changed13 & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The material "Filled.Delete" vector (built once and cached by the icon library)
                    ImageVector deleteIcon = DeleteKt.getDelete(Icons.Filled.INSTANCE);
                    // The icon receives null as its second argument and 48 and 12 as its trailing
                    // ints. These differ from the 6 and 131070 of the label calls because Icon is
                    // a different function with its own parameter list.
                    JavaBridge.Icon(deleteIcon, null, null, 0, composer, 48, 12);
                    // The icon, this call and the text are emitted in this order. Reordering them
                    // changes the order of the button content.
                    SpacerKt.Spacer(JavaBridge.width(Modifier.Companion, 6), composer, 0);
                    // The label is a separate Text call made after the spacer. Removing the spacer
                    // would leave no gap between the icon and the text.
                    JavaBridge.Text("Удалить поток", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            case 13:
                Composer it13 = (Composer) composerObject;
                int $changed14 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter((RowScope) receiver, "$this$OutlinedButton");
                if (($changed14 & 17) == 16 && it13.getSkipping()) {
                    it13.skipToGroupEnd();
                } else {
                    // Update label under an OutlinedButton check, built as the plain
                    // single-argument call; case 19 uses the same receiver check.
                    JavaBridge.Text("Обновить", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it13, 6, 0, 131070);
                }
                return unit;
            case 14:
                Composer it14 = (Composer) composerObject;
                int $changed15 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter((RowScope) receiver, "$this$Button");
                if (($changed15 & 17) == 16 && it14.getSkipping()) {
                    it14.skipToGroupEnd();
                } else {
                    // Same label as case 12 but text only, so deleteStreamButton and
                    // deleteStreamIconButton differ by the icon and spacer alone.
                    JavaBridge.Text("Удалить поток", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it14, 6, 0, 131070);
                }
                return unit;
            case 15:
                Composer it15 = (Composer) composerObject;
                int $changed16 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter((RowScope) receiver, "$this$TextButton");
                if (($changed16 & 17) == 16 && it15.getSkipping()) {
                    it15.skipToGroupEnd();
                } else {
                    JavaBridge.Text("Закрыть", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it15, 6, 0, 131070);
                }
                return unit;
            case 16:
                Composer it16 = (Composer) composerObject;
                int $changed17 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter((RowScope) receiver, "$this$Button");
                if (($changed17 & 17) == 16 && it16.getSkipping()) {
                    it16.skipToGroupEnd();
                } else {
                    // Add label for a Button receiver, using the default mask and changed value.
                    JavaBridge.Text("Добавить", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it16, 6, 0, 131070);
                }
                return unit;
            case 17:
                Composer it17 = (Composer) composerObject;
                int $changed18 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter((RowScope) receiver, "$this$TextButton");
                if (($changed18 & 17) == 16 && it17.getSkipping()) {
                    it17.skipToGroupEnd();
                } else {
                    // Third of the four identical cancel branches, reached by streamCancelButton.
                    JavaBridge.Text("Отмена", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it17, 6, 0, 131070);
                }
                return unit;
            case 18:
                Composer it18 = (Composer) composerObject;
                int $changed19 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter((RowScope) receiver, "$this$Button");
                if (($changed19 & 17) == 16 && it18.getSkipping()) {
                    it18.skipToGroupEnd();
                } else {
                    // The same word also exists in ScopedLabelLambda at indices 12 and 14, so a
                    // wording change needs edits in both classes.
                    JavaBridge.Text("Удалить", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it18, 6, 0, 131070);
                }
                return unit;
            case 19:
                Composer it19 = (Composer) composerObject;
                int $changed20 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter((RowScope) receiver, "$this$OutlinedButton");
                if (($changed20 & 17) == 16 && it19.getSkipping()) {
                    it19.skipToGroupEnd();
                } else {
                    // Check-again label, under the OutlinedButton receiver check like case 13.
                    JavaBridge.Text("Проверить ещё раз", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it19, 6, 0, 131070);
                }
                return unit;
            case 20:
                Composer it20 = (Composer) composerObject;
                int $changed21 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter((RowScope) receiver, "$this$Button");
                if (($changed21 & 17) == 16 && it20.getSkipping()) {
                    it20.skipToGroupEnd();
                } else {
                    // Third retry branch, reached by retryButton; it is identical to cases 6 and
                    // 10.
                    JavaBridge.Text("Повторить", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it20, 6, 0, 131070);
                }
                return unit;
            case 21:
                Composer it21 = (Composer) composerObject;
                int $changed22 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter((LazyItemScope) receiver, "$this$item");
                // The list-item branches use the same skip test. When they skip, the padding and
                // theme reads below are not performed.
                if (($changed22 & 17) == 16 && it21.getSkipping()) {
                    it21.skipToGroupEnd();
                } else {
                    // 65528 (0xFFF8) clears bits 1 and 2 of 0xFFFE, matching the modifier and the
                    // color read from the composition local, which are passed in the second and
                    // third positions. 54 is 6 | 48.
                    JavaBridge.Text("Данные устарели — сборщик на шлюзе давно не обновлялся.", JavaBridge.padding(modifier, 4, 4), JavaBridge.error((ColorScheme) it21.consume(ColorSchemeKt.getLocalColorScheme())), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, ((Typography) it21.consume(TypographyKt.getLocalTypography())).getBodySmall(), it21, 54, 0, 65528);
                }
                return unit;
            case 22:
                Composer it22 = (Composer) composerObject;
                int $changed23 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter((LazyItemScope) receiver, "$this$item");
                if (($changed23 & 17) == 16 && it22.getSkipping()) {
                    it22.skipToGroupEnd();
                } else {
                    // 65500 (0xFFDC) clears bits 1 and 5 of 0xFFFE, matching the padded modifier
                    // and FontWeight.Bold, which are passed in the second and sixth positions. 196614 is
                    // 6 | 0x30000.
                    JavaBridge.Text("Ретрансляторы (меш)", JavaBridge.padding(modifier, 4, 14, 4, 6), 0, 0, null, FontWeight.Companion.getBold(), null, 0, null, null, 0, 0, false, 0, 0, null, ((Typography) it22.consume(TypographyKt.getLocalTypography())).getTitleMedium(), it22, 196614, 0, 65500);
                }
                return unit;
            case 23:
                Composer it23 = (Composer) composerObject;
                int $changed24 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter((LazyItemScope) receiver, "$this$item");
                if (($changed24 & 17) == 16 && it23.getSkipping()) {
                    it23.skipToGroupEnd();
                } else {
                    // The text asks the user to mark phones with ✎. Case 26 renders the same
                    // glyph, so changing one without the other makes the hint point at nothing.
                    JavaBridge.Text("«Кто дома» пока пуст: отметьте телефоны кнопкой ✎ в карточках устройств ниже.", JavaBridge.padding(modifier, 4, 6), JavaBridge.onSurfaceVariant((ColorScheme) it23.consume(ColorSchemeKt.getLocalColorScheme())), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, ((Typography) it23.consume(TypographyKt.getLocalTypography())).getBodySmall(), it23, 54, 0, 65528);
                }
                return unit;
            case 24:
                Composer it24 = (Composer) composerObject;
                int $changed25 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter((LazyItemScope) receiver, "$this$item");
                if (($changed25 & 17) == 16 && it24.getSkipping()) {
                    it24.skipToGroupEnd();
                } else {
                    // Same padding shape, weight, style, changed value and mask as case 22, except
                    // the second padding number, 10 instead of 14. The two headers stay alike only
                    // while these values are kept in step.
                    JavaBridge.Text("Клиенты", JavaBridge.padding(modifier, 4, 10, 4, 6), 0, 0, null, FontWeight.Companion.getBold(), null, 0, null, null, 0, 0, false, 0, 0, null, ((Typography) it24.consume(TypographyKt.getLocalTypography())).getTitleMedium(), it24, 196614, 0, 65500);
                }
                return unit;
            case 25:
                Composer it25 = (Composer) composerObject;
                int $changed26 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter((LazyItemScope) receiver, "$this$item");
                if (($changed26 & 17) == 16 && it25.getSkipping()) {
                    it25.skipToGroupEnd();
                } else {
                    // 131064 (0x1FFF8) keeps bit 16 set because the 17th argument is null here,
                    // unlike cases 21 and 23, and clears bits 1 and 2 for the modifier and color.
                    JavaBridge.Text("Список клиентов пуст.", JavaBridge.padding(modifier, 4, 8), JavaBridge.onSurfaceVariant((ColorScheme) it25.consume(ColorSchemeKt.getLocalColorScheme())), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it25, 54, 0, 131064);
                }
                return unit;
            case 26:
                Composer it26 = (Composer) composerObject;
                int $changed27 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter((RowScope) receiver, "$this$TextButton");
                if (($changed27 & 17) == 16 && it26.getSkipping()) {
                    it26.skipToGroupEnd();
                } else {
                    // Like case 1 it passes a typography style with mask 65534, but it picks
                    // titleMedium rather than bodySmall, so the glyph is styled as a title, not as
                    // body text.
                    JavaBridge.Text("✎", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, ((Typography) it26.consume(TypographyKt.getLocalTypography())).getTitleMedium(), it26, 6, 0, 65534);
                }
                return unit;
            case 27:
                Composer it27 = (Composer) composerObject;
                int $changed28 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter((RowScope) receiver, "$this$Button");
                if (($changed28 & 17) == 16 && it27.getSkipping()) {
                    it27.skipToGroupEnd();
                } else {
                    // Reload label on a Button receiver, using the plain call.
                    JavaBridge.Text("Перезагрузить", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it27, 6, 0, 131070);
                }
                return unit;
            case 28:
                Composer it28 = (Composer) composerObject;
                int $changed29 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter((RowScope) receiver, "$this$TextButton");
                if (($changed29 & 17) == 16 && it28.getSkipping()) {
                    it28.skipToGroupEnd();
                } else {
                    // Fourth cancel branch, reached by mediaCancelButton.
                    JavaBridge.Text("Отмена", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it28, 6, 0, 131070);
                }
                return unit;
            // Index 29 (okButton) reaches this branch, and so does any index above 28 or below 0.
            default:
                // The default branch still casts to RowScope. An unknown index invoked with a
                // LazyItemScope receiver therefore fails here with ClassCastException.
                Composer it29 = (Composer) composerObject;
                int $changed30 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter((RowScope) receiver, "$this$TextButton");
                if (($changed30 & 17) == 16 && it29.getSkipping()) {
                    it29.skipToGroupEnd();
                } else {
                    // The only Latin-script label in this class, emitted with the same changed
                    // value and mask as the other plain labels.
                    JavaBridge.Text("OK", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, it29, 6, 0, 131070);
                }
                return unit;
        }
    }
}
