package app.ui;

/**
 * Stateless renderer keyed by an int, with one shared instance per piece of fixed content, all
 * created in the static block below. The texts are literal strings inside i(), so equal texts
 * still get separate instances. Selectors 4, 18 and 22 all draw the same "didn't work" text, and
 * 11 and 16 draw the same comment label.
 */
public final class ContentLambda implements o3.e_2 {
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
    public static final ContentLambda newClientCommentText;
    public static final ContentLambda refreshButtonContent;
    public static final ContentLambda refreshFailedText;
    public static final ContentLambda backButtonContent;
    public static final ContentLambda nodePanelUnavailableText;
    public static final ContentLambda doneText;
    public static final ContentLambda actionFailedText;
    public static final ContentLambda trafficLimitUnlimitedText;
    public static final ContentLambda durationFromTodayText;

    /**
     * Set once in the constructor and never changed. Values 0 to 23 pick their own case, and every
     * other value, including negatives, falls to the default case, which draws the
     * duration-from-today text.
     */
    public final int selector;

    /**
     * There is no range check, so new ContentLambda(99) is accepted and behaves exactly like
     * selector 24.
     */
    public ContentLambda(final int n) {
        selector = n;
    }

    // Each selector renders one fixed piece of content; skipped when the composer reports no changes.
    @Override
    public final Object i(Object o, Object o2) {
        // Every case follows one rule. When the low two bits of the second argument equal 2 (for
        // example 6 & 3 == 2) and composer.y() returns true, only composer.M() is called.
        // Otherwise the content is drawn. Every path returns c3.A_2.a.
        switch (selector) {
            case 0: {
                final L.p composer = (L.p) o;
                // Selector 0 draws nothing in either outcome. It makes only the same y()/M()
                // check, so it is content that adds nothing to the screen.
                if ((((Number) o2).intValue() & 3) == 2) {
                    if (composer.y()) {
                        composer.M();
                    }
                }
                return c3.A_2.a;
            }
            case 1: {
                final L.p composer2 = (L.p) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer2.y()) {
                    composer2.M();
                } else {
                    // The plain text cases pass identical literals apart from the string, always
                    // ending with composer, 6, 0, 131070.
                    G.Q1_2.b("Загрузка обновления…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return c3.A_2.a;
            }
            case 2: {
                final L.p composer3 = (L.p) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer3.y()) {
                    composer3.M();
                } else {
                    G.Q1_2.b("Нужно разрешение на установку", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                return c3.A_2.a;
            }
            case 3: {
                final L.p composer4 = (L.p) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer4.y()) {
                    composer4.M();
                } else {
                    G.Q1_2.b("Разрешите установку из приложения в настройках — открою нужный экран. После этого вернитесь и снова проверьте обновления.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                }
                return c3.A_2.a;
            }
            case 4: {
                final L.p composer5 = (L.p) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer5.y()) {
                    composer5.M();
                } else {
                    G.Q1_2.b("Не получилось", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                }
                return c3.A_2.a;
            }
            case 5: {
                final L.p composer6 = (L.p) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer6.y()) {
                    composer6.M();
                } else {
                    G.Q1_2.b("Новый пользователь", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                }
                return c3.A_2.a;
            }
            case 6: {
                final L.p composer7 = (L.p) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer7.y()) {
                    composer7.M();
                } else {
                    G.Q1_2.b("Логин", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                }
                return c3.A_2.a;
            }
            case 7: {
                final L.p composer8 = (L.p) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer8.y()) {
                    composer8.M();
                } else {
                    G.Q1_2.b("Пароль", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                }
                return c3.A_2.a;
            }
            case 8: {
                final L.p composer9 = (L.p) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer9.y()) {
                    composer9.M();
                } else {
                    G.Q1_2.b("Новый пароль", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                }
                return c3.A_2.a;
            }
            case 9: {
                final L.p composer10 = (L.p) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer10.y()) {
                    composer10.M();
                } else {
                    G.Q1_2.b("Удалить пользователя?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                }
                return c3.A_2.a;
            }
            case 10: {
                final L.p composer11 = (L.p) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer11.y()) {
                    composer11.M();
                } else {
                    // Cases 10, 17 and 19 call G.L0_2.a with a value from W1.a_2 or Z3.l_2 plus
                    // the label, instead of the single-string call the other cases use.
                    G.L0_2.a(W1.a_2.z(), "Добавить клиента", null, 0L, composer11, 48);
                }
                return c3.A_2.a;
            }
            case 11: {
                final L.p composer12 = (L.p) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer12.y()) {
                    composer12.M();
                } else {
                    G.Q1_2.b("Комментарий", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                }
                return c3.A_2.a;
            }
            case 12: {
                final L.p composer13 = (L.p) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer13.y()) {
                    composer13.M();
                } else {
                    G.Q1_2.b("Новый клиент", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                }
                return c3.A_2.a;
            }
            case 13: {
                final L.p composer14 = (L.p) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer14.y()) {
                    composer14.M();
                } else {
                    G.Q1_2.b("Email / имя клиента", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                }
                return c3.A_2.a;
            }
            case 14: {
                final L.p composer15 = (L.p) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer15.y()) {
                    composer15.M();
                } else {
                    G.Q1_2.b("Лимит трафика, ГБ (необязательно)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                }
                return c3.A_2.a;
            }
            case 15: {
                final L.p composer16 = (L.p) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer16.y()) {
                    composer16.M();
                } else {
                    G.Q1_2.b("Срок, дней (необязательно)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                }
                return c3.A_2.a;
            }
            case 16: {
                final L.p composer17 = (L.p) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer17.y()) {
                    composer17.M();
                } else {
                    G.Q1_2.b("Комментарий", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
                }
                return c3.A_2.a;
            }
            case 17: {
                final L.p composer18 = (L.p) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer18.y()) {
                    composer18.M();
                } else {
                    G.L0_2.a(W1.a_2.E(), "Обновить", null, 0L, composer18, 48);
                }
                return c3.A_2.a;
            }
            case 18: {
                final L.p composer19 = (L.p) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer19.y()) {
                    composer19.M();
                } else {
                    G.Q1_2.b("Не получилось", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 131070);
                }
                return c3.A_2.a;
            }
            case 19: {
                final L.p composer20 = (L.p) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer20.y()) {
                    composer20.M();
                } else {
                    G.L0_2.a(Z3.l_2.n0(), "Назад", null, 0L, composer20, 48);
                }
                return c3.A_2.a;
            }
            case 20: {
                final L.p composer21 = (L.p) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer21.y()) {
                    composer21.M();
                } else {
                    // This is the only call that passes a non-null value, read via
                    // composer21.l(G.Z1_2.a), in the second-to-last object position. It is also
                    // the only one whose last argument is 65534 rather than 131070. The two
                    // numbers differ only in bit 0x10000 (131070 - 65534 = 65536).
                    G.Q1_2.b("Собственная панель ноды сейчас не отвечает — ниже данные мастера.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((G.Y1_2) composer21.l(G.Z1_2.a)).k, composer21, 6, 0, 65534);
                }
                return c3.A_2.a;
            }
            case 21: {
                final L.p composer22 = (L.p) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer22.y()) {
                    composer22.M();
                } else {
                    G.Q1_2.b("Готово", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 131070);
                }
                return c3.A_2.a;
            }
            case 22: {
                final L.p composer23 = (L.p) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer23.y()) {
                    composer23.M();
                } else {
                    G.Q1_2.b("Не получилось", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 131070);
                }
                return c3.A_2.a;
            }
            case 23: {
                final L.p composer24 = (L.p) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer24.y()) {
                    composer24.M();
                } else {
                    G.Q1_2.b("Лимит трафика, ГБ (пусто = безлимит)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 131070);
                }
                return c3.A_2.a;
            }
            default: {
                final L.p composer25 = (L.p) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer25.y()) {
                    composer25.M();
                } else {
                    G.Q1_2.b("Срок, дней от сегодня (пусто = бессрочно)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 131070);
                }
                return c3.A_2.a;
            }
        }
    }

    static {
        // Each field's number must equal the case in i() that draws its content. Reordering these
        // lines changes nothing, but renumbering one changes what that field shows.
        emptyContent = new ContentLambda(0);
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
        commentText = new ContentLambda(11);
        newClientText = new ContentLambda(12);
        clientEmailOrNameText = new ContentLambda(13);
        trafficLimitOptionalText = new ContentLambda(14);
        durationDaysOptionalText = new ContentLambda(15);
        newClientCommentText = new ContentLambda(16);
        refreshButtonContent = new ContentLambda(17);
        refreshFailedText = new ContentLambda(18);
        backButtonContent = new ContentLambda(19);
        nodePanelUnavailableText = new ContentLambda(20);
        doneText = new ContentLambda(21);
        actionFailedText = new ContentLambda(22);
        trafficLimitUnlimitedText = new ContentLambda(23);
        durationFromTodayText = new ContentLambda(24);
    }
}
