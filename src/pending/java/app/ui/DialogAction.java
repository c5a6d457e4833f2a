package app.ui;

import D0.K_2;
import G.Q1_2;
import G.Y1_2;
import G.Z1_2;
import G.j0_2;
import G.l0_2;
import I0.k_2;
import L.p;
import X.l_2;
import c3.A_2;
import o3.f;
import p3.i_2;
import r.f0_2;
import s.c_2;

// Composable content (button labels and list headers), selected by index.
public final class DialogAction implements f {

	/**
	 * Each constant has its own index, and that index alone picks the branch in h. Constants with
	 * the same label, such as the CANCEL_LABEL_n and GOT_IT_LABEL_n groups, are still separate
	 * instances. No equals is overridden, so CANCEL_LABEL and CANCEL_LABEL_2 compare unequal.
	 * Renumbering a constant changes what it renders.
	 */
	public static final DialogAction LATER_LABEL = new DialogAction(0);
	public static final DialogAction OPEN_SETTINGS_LABEL = new DialogAction(1);
	public static final DialogAction CANCEL_LABEL = new DialogAction(2);
	public static final DialogAction GOT_IT_LABEL = new DialogAction(3);
	public static final DialogAction RETRY_LABEL = new DialogAction(4);
	public static final DialogAction GOT_IT_LABEL_2 = new DialogAction(5);
	public static final DialogAction CANCEL_LABEL_2 = new DialogAction(6);
	public static final DialogAction CANCEL_LABEL_3 = new DialogAction(7);
	public static final DialogAction CANCEL_LABEL_4 = new DialogAction(8);
	public static final DialogAction APPROVE_LABEL = new DialogAction(9);
	public static final DialogAction PERMISSIONS_LABEL = new DialogAction(10);
	public static final DialogAction PASSWORD_LABEL = new DialogAction(11);
	public static final DialogAction DELETE_OUTLINED_LABEL = new DialogAction(12);
	public static final DialogAction ADD_USER_LABEL = new DialogAction(13);
	public static final DialogAction DELETE_LABEL = new DialogAction(14);
	public static final DialogAction CANCEL_LABEL_5 = new DialogAction(15);
	public static final DialogAction APPLY_LABEL = new DialogAction(16);
	public static final DialogAction CANCEL_LABEL_6 = new DialogAction(17);
	public static final DialogAction CREATE_LABEL = new DialogAction(18);
	public static final DialogAction CANCEL_LABEL_7 = new DialogAction(19);
	public static final DialogAction GOT_IT_LABEL_3 = new DialogAction(20);
	public static final DialogAction DASHBOARD_HEADER = new DialogAction(21);
	public static final DialogAction CLIENTS_HEADER = new DialogAction(22);
	public static final DialogAction NO_CLIENTS_HINT = new DialogAction(23);
	public static final DialogAction COPY_LINK_LABEL = new DialogAction(24);
	public static final DialogAction COPY_SUBSCRIPTION_LABEL = new DialogAction(25);
	public static final DialogAction DISABLE_LABEL = new DialogAction(26);
	public static final DialogAction ENABLE_LABEL = new DialogAction(27);
	public static final DialogAction EDIT_LABEL = new DialogAction(28);
	/**
	 * Index 29 has no case of its own. It lands in the default branch, as does any index outside
	 * 0..28.
	 */
	public static final DialogAction INBOUNDS_LABEL = new DialogAction(29);

	/**
	 * Fixed at construction; every call to h for this instance takes the same branch.
	 */
	public final int index;

	/**
	 * Any int is accepted. An index without a matching case renders the default branch rather than
	 * failing.
	 */
	public DialogAction(int i) {
		this.index = i;
	}

	/**
	 * receiver must be an f0_2 for every index except 21 to 23, which cast it to c_2. A receiver
	 * of the other type throws ClassCastException at the cast. changedArg must be a Number, or its
	 * cast fails the same way. Every branch returns the same A_2.a.
	 */
	@Override
	public final Object h(Object receiver, Object composerArg, Object changedArg) {
		// There is no bounds check: an unknown index falls through to default.
		switch (index) {
			case 0: {
				f0_2 buttonscope = (f0_2) receiver;
				p composer = (p) composerArg;
				int flags = ((Number) changedArg).intValue();
				i_2.f(buttonscope, "$this$TextButton");
				// The mask test passes only when bit 0x10 is set and bit 0x01 is clear, and
				// composer.y() must also return true before M is taken. For example, flags 16 or
				// 18 give 16 and pass, while 17 gives 17 and 0 gives 0, so both fail. The same
				// test guards every branch.
				if ((flags & 0x11) == 16 && composer.y()) {
					composer.M();
				} else {
					// 131070 is 0x1FFFE: bits 1 through 16 are set and bit 0 is clear. A set bit n
					// marks argument n as left at its default, so only the label string counts as
					// passed. Passing another argument means clearing its bit.
					Q1_2.b("Позже", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return A_2.a;
			}

			case 1: {
				f0_2 buttonscope = (f0_2) receiver;
				p composer = (p) composerArg;
				int flags = ((Number) changedArg).intValue();
				i_2.f(buttonscope, "$this$Button");
				if ((flags & 0x11) == 16 && composer.y()) {
					composer.M();
				} else {
					Q1_2.b("Открыть настройки", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return A_2.a;
			}

			case 2: {
				f0_2 buttonscope = (f0_2) receiver;
				p composer = (p) composerArg;
				int flags = ((Number) changedArg).intValue();
				i_2.f(buttonscope, "$this$TextButton");
				if ((flags & 0x11) == 16 && composer.y()) {
					composer.M();
				} else {
					Q1_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return A_2.a;
			}

			case 3: {
				f0_2 buttonscope = (f0_2) receiver;
				p composer = (p) composerArg;
				int flags = ((Number) changedArg).intValue();
				i_2.f(buttonscope, "$this$Button");
				if ((flags & 0x11) == 16 && composer.y()) {
					composer.M();
				} else {
					Q1_2.b("Понятно", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return A_2.a;
			}

			case 4: {
				f0_2 buttonscope = (f0_2) receiver;
				p composer = (p) composerArg;
				int flags = ((Number) changedArg).intValue();
				i_2.f(buttonscope, "$this$OutlinedButton");
				if ((flags & 0x11) == 16 && composer.y()) {
					composer.M();
				} else {
					Q1_2.b("Повторить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return A_2.a;
			}

			case 5: {
				f0_2 buttonscope = (f0_2) receiver;
				p composer = (p) composerArg;
				int flags = ((Number) changedArg).intValue();
				i_2.f(buttonscope, "$this$Button");
				if ((flags & 0x11) == 16 && composer.y()) {
					composer.M();
				} else {
					Q1_2.b("Понятно", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return A_2.a;
			}

			case 6: {
				f0_2 buttonscope = (f0_2) receiver;
				p composer = (p) composerArg;
				int flags = ((Number) changedArg).intValue();
				i_2.f(buttonscope, "$this$TextButton");
				if ((flags & 0x11) == 16 && composer.y()) {
					composer.M();
				} else {
					Q1_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return A_2.a;
			}

			case 7: {
				f0_2 buttonscope = (f0_2) receiver;
				p composer = (p) composerArg;
				int flags = ((Number) changedArg).intValue();
				i_2.f(buttonscope, "$this$TextButton");
				if ((flags & 0x11) == 16 && composer.y()) {
					composer.M();
				} else {
					Q1_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return A_2.a;
			}

			case 8: {
				f0_2 buttonscope = (f0_2) receiver;
				p composer = (p) composerArg;
				int flags = ((Number) changedArg).intValue();
				i_2.f(buttonscope, "$this$TextButton");
				if ((flags & 0x11) == 16 && composer.y()) {
					composer.M();
				} else {
					Q1_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return A_2.a;
			}

			case 9: {
				f0_2 buttonscope = (f0_2) receiver;
				p composer = (p) composerArg;
				int flags = ((Number) changedArg).intValue();
				i_2.f(buttonscope, "$this$Button");
				if ((flags & 0x11) == 16 && composer.y()) {
					composer.M();
				} else {
					Q1_2.b("Одобрить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return A_2.a;
			}

			case 10: {
				f0_2 buttonscope = (f0_2) receiver;
				p composer = (p) composerArg;
				int flags = ((Number) changedArg).intValue();
				i_2.f(buttonscope, "$this$OutlinedButton");
				if ((flags & 0x11) == 16 && composer.y()) {
					composer.M();
				} else {
					Q1_2.b("Права", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return A_2.a;
			}

			case 11: {
				f0_2 buttonscope = (f0_2) receiver;
				p composer = (p) composerArg;
				int flags = ((Number) changedArg).intValue();
				i_2.f(buttonscope, "$this$OutlinedButton");
				if ((flags & 0x11) == 16 && composer.y()) {
					composer.M();
				} else {
					Q1_2.b("Пароль", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return A_2.a;
			}

			case 12: {
				f0_2 buttonscope = (f0_2) receiver;
				p composer = (p) composerArg;
				int flags = ((Number) changedArg).intValue();
				i_2.f(buttonscope, "$this$OutlinedButton");
				if ((flags & 0x11) == 16 && composer.y()) {
					composer.M();
				} else {
					// This is the only button branch that passes a third argument, read through
					// composer.l(l0_2.a). Its bit 2 is therefore cleared: 131070 - 4 = 131066.
					// Dropping that argument without restoring the bit, or the reverse, breaks the
					// match between arguments and mask.
					Q1_2.b("Удалить", null, ((j0_2) composer.l(l0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
				}
				return A_2.a;
			}

			case 13: {
				f0_2 buttonscope = (f0_2) receiver;
				p composer = (p) composerArg;
				int flags = ((Number) changedArg).intValue();
				i_2.f(buttonscope, "$this$Button");
				if ((flags & 0x11) == 16 && composer.y()) {
					composer.M();
				} else {
					Q1_2.b("Добавить пользователя", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return A_2.a;
			}

			case 14: {
				f0_2 buttonscope = (f0_2) receiver;
				p composer = (p) composerArg;
				int flags = ((Number) changedArg).intValue();
				i_2.f(buttonscope, "$this$Button");
				if ((flags & 0x11) == 16 && composer.y()) {
					composer.M();
				} else {
					Q1_2.b("Удалить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return A_2.a;
			}

			case 15: {
				f0_2 buttonscope = (f0_2) receiver;
				p composer = (p) composerArg;
				int flags = ((Number) changedArg).intValue();
				i_2.f(buttonscope, "$this$TextButton");
				if ((flags & 0x11) == 16 && composer.y()) {
					composer.M();
				} else {
					Q1_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return A_2.a;
			}

			case 16: {
				f0_2 buttonscope = (f0_2) receiver;
				p composer = (p) composerArg;
				int flags = ((Number) changedArg).intValue();
				i_2.f(buttonscope, "$this$Button");
				if ((flags & 0x11) == 16 && composer.y()) {
					composer.M();
				} else {
					Q1_2.b("Применить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return A_2.a;
			}

			case 17: {
				f0_2 buttonscope = (f0_2) receiver;
				p composer = (p) composerArg;
				int flags = ((Number) changedArg).intValue();
				i_2.f(buttonscope, "$this$TextButton");
				if ((flags & 0x11) == 16 && composer.y()) {
					composer.M();
				} else {
					Q1_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return A_2.a;
			}

			case 18: {
				f0_2 buttonscope = (f0_2) receiver;
				p composer = (p) composerArg;
				int flags = ((Number) changedArg).intValue();
				i_2.f(buttonscope, "$this$Button");
				if ((flags & 0x11) == 16 && composer.y()) {
					composer.M();
				} else {
					Q1_2.b("Создать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return A_2.a;
			}

			case 19: {
				f0_2 buttonscope = (f0_2) receiver;
				p composer = (p) composerArg;
				int flags = ((Number) changedArg).intValue();
				i_2.f(buttonscope, "$this$TextButton");
				if ((flags & 0x11) == 16 && composer.y()) {
					composer.M();
				} else {
					Q1_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return A_2.a;
			}

			case 20: {
				f0_2 buttonscope = (f0_2) receiver;
				p composer = (p) composerArg;
				int flags = ((Number) changedArg).intValue();
				i_2.f(buttonscope, "$this$Button");
				if ((flags & 0x11) == 16 && composer.y()) {
					composer.M();
				} else {
					Q1_2.b("Понятно", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return A_2.a;
			}

			case 21: {
				c_2 itemScope = (c_2) receiver;
				p composer = (p) composerArg;
				int flags = ((Number) changedArg).intValue();
				i_2.f(itemScope, "$this$item");
				if ((flags & 0x11) == 16 && composer.y()) {
					composer.M();
				} else {
					// The headers pass arguments 1 (padding), 5 (fontWeight) and 16 (textstyle).
					// Those bits are cleared from the full mask: 131070 - 2 - 32 - 65536 = 65500.
					// The changed value 196662 also differs from the 6 used by the buttons.
					K_2 textstyle = ((Y1_2) composer.l(Z1_2.a)).h;
					k_2 fontWeight = k_2.h;
					Q1_2.b("Дашборд", androidx.compose.foundation.layout.b_2.k(l_2.a, 0.0F, 6, 0.0F, 10, 5), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textstyle, composer, 196662, 0, 65500);
				}
				return A_2.a;
			}

			case 22: {
				c_2 itemScope = (c_2) receiver;
				p composer = (p) composerArg;
				int flags = ((Number) changedArg).intValue();
				i_2.f(itemScope, "$this$item");
				if ((flags & 0x11) == 16 && composer.y()) {
					composer.M();
				} else {
					K_2 textstyle = ((Y1_2) composer.l(Z1_2.a)).h;
					k_2 fontWeight = k_2.h;
					// Same as the Дашборд header except the two padding numbers, 14 and 6 instead
					// of 6 and 10.
					Q1_2.b("Клиенты", androidx.compose.foundation.layout.b_2.k(l_2.a, 0.0F, 14, 0.0F, 6, 5), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textstyle, composer, 196662, 0, 65500);
				}
				return A_2.a;
			}

			case 23: {
				c_2 itemScope = (c_2) receiver;
				p composer = (p) composerArg;
				int flags = ((Number) changedArg).intValue();
				i_2.f(itemScope, "$this$item");
				if ((flags & 0x11) == 16 && composer.y()) {
					composer.M();
				} else {
					// Only argument 1 (padding) is passed here, so bit 1 is cleared: 131070 - 2 =
					// 131068. The changed value is 54, not 6.
					Q1_2.b("Клиентов пока нет. Добавьте кнопкой «+».", androidx.compose.foundation.layout.b_2.g(l_2.a, 16), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
				}
				return A_2.a;
			}

			case 24: {
				f0_2 buttonscope = (f0_2) receiver;
				p composer = (p) composerArg;
				int flags = ((Number) changedArg).intValue();
				i_2.f(buttonscope, "$this$Button");
				if ((flags & 0x11) == 16 && composer.y()) {
					composer.M();
				} else {
					Q1_2.b("Копировать ссылку", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return A_2.a;
			}

			case 25: {
				f0_2 buttonscope = (f0_2) receiver;
				p composer = (p) composerArg;
				int flags = ((Number) changedArg).intValue();
				i_2.f(buttonscope, "$this$OutlinedButton");
				if ((flags & 0x11) == 16 && composer.y()) {
					composer.M();
				} else {
					Q1_2.b("Копировать подписку", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return A_2.a;
			}

			case 26: {
				f0_2 buttonscope = (f0_2) receiver;
				p composer = (p) composerArg;
				int flags = ((Number) changedArg).intValue();
				i_2.f(buttonscope, "$this$OutlinedButton");
				if ((flags & 0x11) == 16 && composer.y()) {
					composer.M();
				} else {
					Q1_2.b("Отключить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return A_2.a;
			}

			case 27: {
				f0_2 buttonscope = (f0_2) receiver;
				p composer = (p) composerArg;
				int flags = ((Number) changedArg).intValue();
				i_2.f(buttonscope, "$this$Button");
				if ((flags & 0x11) == 16 && composer.y()) {
					composer.M();
				} else {
					Q1_2.b("Включить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return A_2.a;
			}

			case 28: {
				f0_2 buttonscope = (f0_2) receiver;
				p composer = (p) composerArg;
				int flags = ((Number) changedArg).intValue();
				i_2.f(buttonscope, "$this$OutlinedButton");
				if ((flags & 0x11) == 16 && composer.y()) {
					composer.M();
				} else {
					Q1_2.b("Изменить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return A_2.a;
			}

			// Reached for index 29 and for any other value without a case, including negatives.
			// Changing this into an explicit case 29 would leave other indices with no branch, so
			// the switch would need a default again.
			default: {
				f0_2 buttonscope = (f0_2) receiver;
				p composer = (p) composerArg;
				int flags = ((Number) changedArg).intValue();
				i_2.f(buttonscope, "$this$OutlinedButton");
				if ((flags & 0x11) == 16 && composer.y()) {
					composer.M();
				} else {
					Q1_2.b("Inbound-ы", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				}
				return A_2.a;
			}
		}
	}
}
