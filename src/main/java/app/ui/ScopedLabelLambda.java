/*
 * Defines thirty shared label lambdas for buttons and list items. A caller passes one into a
 * row-scoped button or a lazy list item, and when Compose runs it, invoke receives the scope, the
 * Composer and boxed change flags. The constant's index selects a branch. The branch checks the
 * receiver, then either skips the group when nothing changed or makes one JavaBridge.Text call. A
 * few branches add padding, a theme color, a weight or a text style to that call. Nothing is
 * cached between calls, and the result is always Unit.INSTANCE.
 */
package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.JavaBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Composable content (button labels and list headers), selected by index.
public final class ScopedLabelLambda implements Function3 {

	/**
	 * Each constant has its own index, and that index alone picks the branch in invoke. Constants with
	 * the same label, such as the CANCEL_LABEL_n and GOT_IT_LABEL_n groups, are still separate
	 * instances. No equals is overridden, so CANCEL_LABEL and CANCEL_LABEL_2 compare unequal.
	 * Renumbering a constant changes what it renders.
	 */
	public static final ScopedLabelLambda LATER_LABEL = new ScopedLabelLambda(0);
	/**
	 * Settings label on a Button receiver; index 1 is the only branch in this class with this
	 * text.
	 */
	public static final ScopedLabelLambda OPEN_SETTINGS_LABEL = new ScopedLabelLambda(1);
	/**
	 * CANCEL_LABEL and its numbered copies 2 to 7 use indices 2, 6, 7, 8, 15, 17 and 19. All seven
	 * branches are identical TextButton labels.
	 */
	public static final ScopedLabelLambda CANCEL_LABEL = new ScopedLabelLambda(2);
	public static final ScopedLabelLambda GOT_IT_LABEL = new ScopedLabelLambda(3);
	/**
	 * RETRY_LABEL is checked as an OutlinedButton receiver, while the got-it labels at 3, 5 and 20
	 * are checked as Button.
	 */
	public static final ScopedLabelLambda RETRY_LABEL = new ScopedLabelLambda(4);
	public static final ScopedLabelLambda GOT_IT_LABEL_2 = new ScopedLabelLambda(5);
	public static final ScopedLabelLambda CANCEL_LABEL_2 = new ScopedLabelLambda(6);
	public static final ScopedLabelLambda CANCEL_LABEL_3 = new ScopedLabelLambda(7);
	public static final ScopedLabelLambda CANCEL_LABEL_4 = new ScopedLabelLambda(8);
	/**
	 * APPROVE_LABEL at index 9 is followed by the outlined PERMISSIONS_LABEL and PASSWORD_LABEL at
	 * 10 and 11.
	 */
	public static final ScopedLabelLambda APPROVE_LABEL = new ScopedLabelLambda(9);
	public static final ScopedLabelLambda PERMISSIONS_LABEL = new ScopedLabelLambda(10);
	public static final ScopedLabelLambda PASSWORD_LABEL = new ScopedLabelLambda(11);
	/**
	 * Index 12 colors its text with the theme's error color. DELETE_LABEL at 14 shows the same
	 * word in the default color on a Button receiver.
	 */
	public static final ScopedLabelLambda DELETE_OUTLINED_LABEL = new ScopedLabelLambda(12);
	public static final ScopedLabelLambda ADD_USER_LABEL = new ScopedLabelLambda(13);
	public static final ScopedLabelLambda DELETE_LABEL = new ScopedLabelLambda(14);
	public static final ScopedLabelLambda CANCEL_LABEL_5 = new ScopedLabelLambda(15);
	public static final ScopedLabelLambda APPLY_LABEL = new ScopedLabelLambda(16);
	public static final ScopedLabelLambda CANCEL_LABEL_6 = new ScopedLabelLambda(17);
	public static final ScopedLabelLambda CREATE_LABEL = new ScopedLabelLambda(18);
	public static final ScopedLabelLambda CANCEL_LABEL_7 = new ScopedLabelLambda(19);
	public static final ScopedLabelLambda GOT_IT_LABEL_3 = new ScopedLabelLambda(20);
	/**
	 * Indices 21 to 23 are list items, not button content. Handing one of them to a button slot
	 * fails at the LazyItemScope cast.
	 */
	public static final ScopedLabelLambda DASHBOARD_HEADER = new ScopedLabelLambda(21);
	public static final ScopedLabelLambda CLIENTS_HEADER = new ScopedLabelLambda(22);
	public static final ScopedLabelLambda NO_CLIENTS_HINT = new ScopedLabelLambda(23);
	/**
	 * Indices 24 to 28 return to row-scoped button labels after the list-item block.
	 */
	public static final ScopedLabelLambda COPY_LINK_LABEL = new ScopedLabelLambda(24);
	public static final ScopedLabelLambda COPY_SUBSCRIPTION_LABEL = new ScopedLabelLambda(25);
	/**
	 * DISABLE_LABEL and ENABLE_LABEL are separate branches, checked under the OutlinedButton and
	 * Button names respectively.
	 */
	public static final ScopedLabelLambda DISABLE_LABEL = new ScopedLabelLambda(26);
	public static final ScopedLabelLambda ENABLE_LABEL = new ScopedLabelLambda(27);
	public static final ScopedLabelLambda EDIT_LABEL = new ScopedLabelLambda(28);
	/**
	 * Index 29 has no case of its own. It lands in the default branch, as does any index outside
	 * 0..28.
	 */
	public static final ScopedLabelLambda INBOUNDS_LABEL = new ScopedLabelLambda(29);

	/**
	 * Fixed at construction; every call to invoke for this instance takes the same branch.
	 */
	public final int index;

	/**
	 * Any int is accepted. An index without a matching case renders the default branch rather than
	 * failing.
	 */
	public ScopedLabelLambda(int index) {
		// Stored as given with no validation, so any value without a case is absorbed by the
		// default branch.
		this.index = index;
	}

	/**
	 * receiver must be a RowScope for every index except 21 to 23, which cast it to LazyItemScope. A receiver
	 * of the other type throws ClassCastException at the cast. changedArg must be a Number, or its
	 * cast fails the same way. Every branch returns the same Unit.INSTANCE.
	 */
	@Override
	public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
		// There is no bounds check: an unknown index falls through to default.
		switch (index) {
			case 0: {
				// The cast runs before the null check. A receiver of another type throws
				// ClassCastException here, while a null receiver passes the cast and is rejected
				// by checkNotNullParameter.
				RowScope buttonscope = (RowScope) receiver;
				Composer composer = (Composer) composerArg;
				// A null changedArg fails with NullPointerException at intValue, before the
				// receiver null check has run.
				int flags = ((Number) changedArg).intValue();
				// The name string only appears in the failure message. TextButton, Button and
				// OutlinedButton checks all guard the same RowScope receiver.
				Intrinsics.checkNotNullParameter(buttonscope, "$this$TextButton");
				// The mask test passes only when bit 0x10 is set and bit 0x01 is clear, and
				// composer.getSkipping() must also return true before skipToGroupEnd is taken. For example, flags 16 or
				// 18 give 16 and pass, while 17 gives 17 and 0 gives 0, so both fail. The same
				// test guards every branch.
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// 131070 is 0x1FFFE: bits 1 through 16 are set and bit 0 is clear. A set bit n
					// marks argument n as left at its default, so only the label string counts as
					// passed. Passing another argument means clearing its bit.
					JavaBridge.Text("Позже", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				// Unit.INSTANCE is returned on both paths, so callers cannot tell a skip from an
				// emit by the result.
				return Unit.INSTANCE;
			}

			// Each case is wrapped in braces that give it its own scope, so every branch can reuse
			// the names buttonscope, composer and flags.
			case 1: {
				RowScope buttonscope = (RowScope) receiver;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(buttonscope, "$this$Button");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// flags is only tested, never forwarded: every button label passes the literal
					// 6 as its changed value, whatever flags held.
					JavaBridge.Text("Открыть настройки", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			}

			case 2: {
				RowScope buttonscope = (RowScope) receiver;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(buttonscope, "$this$TextButton");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// First of the seven identical cancel branches; a wording change must be
					// repeated in cases 6, 7, 8, 15, 17 and 19.
					JavaBridge.Text("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			}

			case 3: {
				RowScope buttonscope = (RowScope) receiver;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(buttonscope, "$this$Button");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// Same label as cases 5 and 20, each reached by a different GOT_IT constant.
					JavaBridge.Text("Понятно", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			}

			case 4: {
				RowScope buttonscope = (RowScope) receiver;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(buttonscope, "$this$OutlinedButton");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// Retry label on an OutlinedButton receiver. The call matches case 0 except
					// for the text.
					JavaBridge.Text("Повторить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			}

			case 5: {
				RowScope buttonscope = (RowScope) receiver;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(buttonscope, "$this$Button");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					JavaBridge.Text("Понятно", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			}

			case 6: {
				RowScope buttonscope = (RowScope) receiver;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(buttonscope, "$this$TextButton");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					JavaBridge.Text("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			}

			case 7: {
				RowScope buttonscope = (RowScope) receiver;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(buttonscope, "$this$TextButton");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					JavaBridge.Text("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			}

			case 8: {
				RowScope buttonscope = (RowScope) receiver;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(buttonscope, "$this$TextButton");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					JavaBridge.Text("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			}

			case 9: {
				RowScope buttonscope = (RowScope) receiver;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(buttonscope, "$this$Button");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// Approve label on a Button receiver, plain call.
					JavaBridge.Text("Одобрить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			}

			case 10: {
				RowScope buttonscope = (RowScope) receiver;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(buttonscope, "$this$OutlinedButton");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// Permissions label; the OutlinedButton check matches case 11, which sits next
					// to it.
					JavaBridge.Text("Права", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			}

			case 11: {
				RowScope buttonscope = (RowScope) receiver;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(buttonscope, "$this$OutlinedButton");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// Password label, same plain call and mask as the other outlined labels.
					JavaBridge.Text("Пароль", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			}

			case 12: {
				RowScope buttonscope = (RowScope) receiver;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(buttonscope, "$this$OutlinedButton");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// This is the only button branch that passes a third argument, read through
					// composer.consume(LocalColorScheme). Its bit 2 is therefore cleared: 131070 - 4 = 131066.
					// Dropping that argument without restoring the bit, or the reverse, breaks the
					// match between arguments and mask.
					JavaBridge.Text("Удалить", null, JavaBridge.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
				}
				return Unit.INSTANCE;
			}

			case 13: {
				RowScope buttonscope = (RowScope) receiver;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(buttonscope, "$this$Button");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// Add-user label on a Button receiver, plain call.
					JavaBridge.Text("Добавить пользователя", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			}

			case 14: {
				RowScope buttonscope = (RowScope) receiver;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(buttonscope, "$this$Button");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// Same word as case 12 but without the error color, so nothing extra is passed
					// and the mask stays 131070.
					JavaBridge.Text("Удалить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			}

			case 15: {
				RowScope buttonscope = (RowScope) receiver;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(buttonscope, "$this$TextButton");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					JavaBridge.Text("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			}

			case 16: {
				RowScope buttonscope = (RowScope) receiver;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(buttonscope, "$this$Button");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// Apply label on a Button receiver.
					JavaBridge.Text("Применить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			}

			case 17: {
				RowScope buttonscope = (RowScope) receiver;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(buttonscope, "$this$TextButton");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					JavaBridge.Text("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			}

			case 18: {
				RowScope buttonscope = (RowScope) receiver;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(buttonscope, "$this$Button");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// Create label on a Button receiver.
					JavaBridge.Text("Создать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			}

			case 19: {
				RowScope buttonscope = (RowScope) receiver;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(buttonscope, "$this$TextButton");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					JavaBridge.Text("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			}

			case 20: {
				RowScope buttonscope = (RowScope) receiver;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(buttonscope, "$this$Button");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// Third got-it branch, reached by GOT_IT_LABEL_3.
					JavaBridge.Text("Понятно", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			}

			case 21: {
				LazyItemScope itemScope = (LazyItemScope) receiver;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(itemScope, "$this$item");
				// For list items the receiver is not used after its check. Only the emit path
				// differs from the button branches.
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// The headers pass arguments 1 (padding), 5 (fontWeight) and 16 (textstyle).
					// Those bits are cleared from the full mask: 131070 - 2 - 32 - 65536 = 65500.
					// The changed value 196662 also differs from the 6 used by the buttons.
					TextStyle textstyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
					FontWeight fontWeight = FontWeight.Companion.getBold();
					// The padding call has five numeric arguments, with zeros in the first and
					// third positions. Case 22 uses the same form, so a change to one header's
					// padding shape should be mirrored in the other.
					JavaBridge.Text("Дашборд", JavaBridge.padding(Modifier.Companion, 0.0F, 6, 0.0F, 10, 5), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textstyle, composer, 196662, 0, 65500);
				}
				return Unit.INSTANCE;
			}

			case 22: {
				LazyItemScope itemScope = (LazyItemScope) receiver;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(itemScope, "$this$item");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// Read fresh on each emit, so a theme change reaches this header the next time
					// it is composed.
					TextStyle textstyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
					FontWeight fontWeight = FontWeight.Companion.getBold();
					// Same as the Дашборд header except the two padding numbers, 14 and 6 instead
					// of 6 and 10.
					JavaBridge.Text("Клиенты", JavaBridge.padding(Modifier.Companion, 0.0F, 14, 0.0F, 6, 5), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textstyle, composer, 196662, 0, 65500);
				}
				return Unit.INSTANCE;
			}

			// The empty-clients hint is also a list item. Unlike the headers, it keeps the default
			// weight and style and is only padded.
			case 23: {
				LazyItemScope itemScope = (LazyItemScope) receiver;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(itemScope, "$this$item");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// Only argument 1 (padding) is passed here, so bit 1 is cleared: 131070 - 2 =
					// 131068. The changed value is 54, not 6.
					JavaBridge.Text("Клиентов пока нет. Добавьте кнопкой «+».", JavaBridge.padding(Modifier.Companion, 16), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
				}
				return Unit.INSTANCE;
			}

			case 24: {
				RowScope buttonscope = (RowScope) receiver;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(buttonscope, "$this$Button");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// Copy-link label on a Button receiver.
					JavaBridge.Text("Копировать ссылку", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			}

			case 25: {
				RowScope buttonscope = (RowScope) receiver;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(buttonscope, "$this$OutlinedButton");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// Copy-subscription label on an OutlinedButton receiver, next to the
					// Button-styled copy-link label at 24.
					JavaBridge.Text("Копировать подписку", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			}

			case 26: {
				RowScope buttonscope = (RowScope) receiver;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(buttonscope, "$this$OutlinedButton");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// Disable label; it shares the OutlinedButton check with the edit label at 28.
					JavaBridge.Text("Отключить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			}

			case 27: {
				RowScope buttonscope = (RowScope) receiver;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(buttonscope, "$this$Button");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// Enable label on a Button receiver.
					JavaBridge.Text("Включить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			}

			case 28: {
				RowScope buttonscope = (RowScope) receiver;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(buttonscope, "$this$OutlinedButton");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// Edit label. This is the last explicit case, so INBOUNDS_LABEL at 29 is the
					// first index that lands in default.
					JavaBridge.Text("Изменить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			}

			// Reached for index 29 and for any other value without a case, including negatives.
			// Changing this into an explicit case 29 would leave other indices with no branch, so
			// the switch would need a default again.
			default: {
				// The default branch casts to RowScope, so an unknown index invoked with a
				// LazyItemScope receiver fails here.
				RowScope buttonscope = (RowScope) receiver;
				Composer composer = (Composer) composerArg;
				int flags = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(buttonscope, "$this$OutlinedButton");
				if ((flags & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// The label mixes Latin and Cyrillic letters in one literal and uses the plain
					// call, mask 131070 and changed value 6.
					JavaBridge.Text("Inbound-ы", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
