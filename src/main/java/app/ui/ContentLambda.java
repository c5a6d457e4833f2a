/*
 * Supplies fixed Compose UI content as shared two-argument function objects: Russian labels,
 * prompts and status texts drawn through JavaBridge.Text, and three icons drawn through
 * JavaBridge.Icon. The static block builds one ContentLambda for each selector from 0 to 24 and
 * stores it in a public static field. Callers hand a field to code that expects a content
 * function, and that code later calls invoke with a Composer and an int-valued flags argument.
 * invoke switches on the selector fixed at construction and reads no other state, so one shared
 * instance per selector is enough. The Composer passed to invoke is the only thing each draw call
 * writes into.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import app.compose.JavaBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless renderer keyed by an int, with one shared instance per piece of fixed content, all
 * created in the static block below. The texts are literal strings inside invoke(), so equal texts
 * still get separate instances. Selectors 4, 18 and 22 all draw the same "didn't work" text, and
 * 11 and 16 draw the same comment label.
 */
public final class ContentLambda implements Function2 {
    /**
     * Each field is assigned exactly once in the static block, to the instance whose selector
     * draws the content the field's name describes. The JVM runs that block before any of these
     * fields can be read from outside.
     */
    public static final ContentLambda emptyContent;
    public static final ContentLambda downloadingUpdateText;
    public static final ContentLambda installPermissionNeededText;
    public static final ContentLambda installPermissionHintText;
    public static final ContentLambda updateFailedText;
    public static final ContentLambda newUserText;
    public static final ContentLambda loginText;
    public static final ContentLambda passwordText;
    public static final ContentLambda newPasswordText;
    public static final ContentLambda deleteUserQuestionText;
    public static final ContentLambda addClientButtonContent;
    public static final ContentLambda commentText;
    public static final ContentLambda newClientText;
    public static final ContentLambda clientEmailOrNameText;
    public static final ContentLambda trafficLimitOptionalText;
    public static final ContentLambda durationDaysOptionalText;
    /**
     * Draws the same text as commentText yet is a separate object, and ContentLambda does not
     * override equals, so commentText.equals(newClientCommentText) is false.
     */
    public static final ContentLambda newClientCommentText;
    public static final ContentLambda refreshButtonContent;
    public static final ContentLambda refreshFailedText;
    public static final ContentLambda backButtonContent;
    public static final ContentLambda nodePanelUnavailableText;
    public static final ContentLambda doneText;
    /**
     * refreshFailedText, actionFailedText and updateFailedText draw identical text, but each is
     * its own object, so identity and equals comparisons between them all return false.
     */
    public static final ContentLambda actionFailedText;
    public static final ContentLambda trafficLimitUnlimitedText;
    public static final ContentLambda durationFromTodayText;

    /**
     * Picks the case in invoke. Values 0 through 23 each have their own case, and every other
     * value, including 24, negatives and anything larger, falls into default and draws the
     * duration-from-today text.
     */
    public final int selector;

    /**
     * Accepts any int without checking. new ContentLambda(99) draws exactly what
     * durationFromTodayText draws, and new ContentLambda(4) draws what updateFailedText draws, yet
     * both are distinct objects.
     */
    public ContentLambda(final int selector) {
        this.selector = selector;
    }

    // Each selector renders one fixed piece of content; skipped when the composer reports no changes.
    @Override
    public final Object invoke(Object o, Object o2) {
        // Every case follows one rule. When the low two bits of the second argument equal 2 (for
        // example 6 & 3 == 2) and composer.getSkipping() returns true, only composer.skipToGroupEnd() is called.
        // Otherwise the content is drawn. Every path returns Unit.INSTANCE.
        switch (selector) {
            case 0: {
                // Each case casts o to Composer and unboxes o2 through Number. A first argument
                // that is not a Composer throws ClassCastException, and a null second argument
                // throws NullPointerException before anything is drawn.
                final Composer composer = (Composer) o;
                // Selector 0 draws nothing in either outcome. It makes only the same getSkipping()/skipToGroupEnd()
                // check, so it is content that adds nothing to the screen.
                if ((((Number) o2).intValue() & 3) == 2) {
                    // These nested ifs behave like the && used in the other cases: getSkipping()
                    // is consulted only when the low two bits are 2.
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer2 = (Composer) o;
                // With o2 = 1, 1 & 3 == 1, so the text is drawn even if getSkipping() would return
                // true. With o2 = 2 or 6 the composer decides. Because && short-circuits,
                // getSkipping() is not called at all in the first case.
                if ((((Number) o2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Apart from the string and the composer, this argument list is repeated
                    // verbatim in every Text case except 20, so changing how all labels are drawn
                    // means editing each case separately.
                    JavaBridge.Text("Загрузка обновления…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer3 = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    JavaBridge.Text("Нужно разрешение на установку", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer4 = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    JavaBridge.Text("Разрешите установку из приложения в настройках — открою нужный экран. После этого вернитесь и снова проверьте обновления.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final Composer composer5 = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    JavaBridge.Text("Не получилось", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final Composer composer6 = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    JavaBridge.Text("Новый пользователь", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final Composer composer7 = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    JavaBridge.Text("Логин", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final Composer composer8 = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    JavaBridge.Text("Пароль", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final Composer composer9 = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    JavaBridge.Text("Новый пароль", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final Composer composer10 = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    JavaBridge.Text("Удалить пользователя?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Icons.Filled.INSTANCE is the receiver passed to AddKt.getAdd, which is the Java form
            // of the Kotlin extension property Icons.Filled.Add. Case 17 reads Refresh the same
            // way.
            case 10: {
                final Composer composer11 = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    // Cases 10, 17 and 19 call Icon with a material icon (Add, Refresh, ArrowBack) plus
                    // the label, instead of the single-string call the other cases use.
                    JavaBridge.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Добавить клиента", null, 0L, composer11, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final Composer composer12 = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    JavaBridge.Text("Комментарий", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                final Composer composer13 = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    JavaBridge.Text("Новый клиент", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                final Composer composer14 = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    JavaBridge.Text("Email / имя клиента", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                final Composer composer15 = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    JavaBridge.Text("Лимит трафика, ГБ (необязательно)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                final Composer composer16 = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    JavaBridge.Text("Срок, дней (необязательно)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                final Composer composer17 = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    JavaBridge.Text("Комментарий", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                final Composer composer18 = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    // Like case 10, this case passes the label string together with the vector and
                    // ends with the same 48 and 12 trailing values. Only the vector and the string
                    // differ between the two cases.
                    JavaBridge.Icon(RefreshKt.getRefresh(Icons.Filled.INSTANCE), "Обновить", null, 0L, composer18, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                final Composer composer19 = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    JavaBridge.Text("Не получилось", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                final Composer composer20 = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    // ArrowBack comes from Icons.AutoMirrored.Filled, whose icons mirror
                    // horizontally in right-to-left layouts. Add and Refresh come from
                    // Icons.Filled and do not flip.
                    JavaBridge.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Назад", null, 0L, composer20, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // The consume call sits only in the drawing branch. When the group is skipped, the
                // typography is not read at all. When drawing, it takes the Typography provided by
                // the nearest enclosing provider of LocalTypography and passes its bodyMedium
                // style.
                final Composer composer21 = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    // This is the only call that passes a non-null value, read via
                    // composer21.consume(LocalTypography), in the second-to-last object position. It is also
                    // the only one whose last argument is 65534 rather than 131070. The two
                    // numbers differ only in bit 0x10000 (131070 - 65534 = 65536).
                    JavaBridge.Text("Собственная панель ноды сейчас не отвечает — ниже данные мастера.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer21.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer21, 6, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                final Composer composer22 = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    JavaBridge.Text("Готово", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                final Composer composer23 = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    JavaBridge.Text("Не получилось", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                final Composer composer24 = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                } else {
                    // Case 23's label says an empty field means unlimited, whereas case 14's label
                    // only marks the field optional. Both are plain strings, and this code
                    // attaches no behaviour to either.
                    JavaBridge.Text("Лимит трафика, ГБ (пусто = безлимит)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Reached by selector 24 and by every selector that no case above matches, so this
            // case doubles as the fallback for out-of-range values.
            default: {
                final Composer composer25 = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                } else {
                    // Like case 23, the text describes what an empty input means; here an empty
                    // input means no time limit. Nothing in this class reads or checks that input.
                    JavaBridge.Text("Срок, дней от сегодня (пусто = бессрочно)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }

    static {
        // Each field's number must equal the case in invoke() that draws its content. Reordering these
        // lines changes nothing, but renumbering one changes what that field shows.
        emptyContent = new ContentLambda(0);
        // Each instance is created during class initialization, which runs once. Every read of a
        // given field therefore returns the same object for the life of the class loader.
        downloadingUpdateText = new ContentLambda(1);
        installPermissionNeededText = new ContentLambda(2);
        installPermissionHintText = new ContentLambda(3);
        updateFailedText = new ContentLambda(4);
        newUserText = new ContentLambda(5);
        loginText = new ContentLambda(6);
        passwordText = new ContentLambda(7);
        newPasswordText = new ContentLambda(8);
        deleteUserQuestionText = new ContentLambda(9);
        addClientButtonContent = new ContentLambda(10);
        // Selectors 11 and 16 produce two objects that draw the same comment label. Code that
        // tells them apart can only do so by which field it holds, not by the text.
        commentText = new ContentLambda(11);
        newClientText = new ContentLambda(12);
        clientEmailOrNameText = new ContentLambda(13);
        trafficLimitOptionalText = new ContentLambda(14);
        durationDaysOptionalText = new ContentLambda(15);
        newClientCommentText = new ContentLambda(16);
        refreshButtonContent = new ContentLambda(17);
        refreshFailedText = new ContentLambda(18);
        backButtonContent = new ContentLambda(19);
        // Selector 20 is the only entry whose output depends on the surrounding composition,
        // through the typography its case consumes.
        nodePanelUnavailableText = new ContentLambda(20);
        doneText = new ContentLambda(21);
        actionFailedText = new ContentLambda(22);
        trafficLimitUnlimitedText = new ContentLambda(23);
        // Selector 24 has no case label of its own and is drawn only because it falls through to
        // default. Adding a case 24 above default would take this field away from the default
        // text.
        durationFromTodayText = new ContentLambda(24);
    }
}
